/*
 * Same fields as MyProducts under another type name; EditPostDetails reads it from "products".
 */
package za.org.pelvolor.models;

public class Products extends MyProducts {
}
