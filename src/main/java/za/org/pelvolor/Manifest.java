/*
 * Holds the app's custom permission name as a string constant.
 */
package za.org.pelvolor;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "za.org.pelvolor.permission.C2D_MESSAGE";
    }
}
