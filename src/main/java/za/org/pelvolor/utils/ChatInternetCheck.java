/*
 * Abstract alias of NetworkChangeReceiver; concrete subclasses must still implement onReceive.
 */
package za.org.pelvolor.utils;

public abstract class ChatInternetCheck extends NetworkChangeReceiver {
}
