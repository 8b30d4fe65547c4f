/*
 * Adds nothing to EventList, so it has the same fields and behaviour under another type.
 */
package za.org.pelvolor.models;

public class EventItems extends EventList {
}
