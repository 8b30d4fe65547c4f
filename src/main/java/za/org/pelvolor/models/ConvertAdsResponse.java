/*
 * Reuses ProductSaveResponse unchanged, so a conversion reply carries the same product id and
 * payment URLs.
 */
package za.org.pelvolor.models;

public class ConvertAdsResponse extends ProductSaveResponse {
}
