/*
 * Fixed integer ids for the data-binding variables used in layouts; _all is zero, the others run
 * one to seven.
 */
package za.org.pelvolor;

public class BR {
    public static final int senderdata = 2;
    public static final int menu = 6;
    public static final int _all = 0;
    public static final int home = 7;
    public static final int item = 1;
    public static final int reg = 4;
    public static final int data2 = 5;
    public static final int data = 3;
}
