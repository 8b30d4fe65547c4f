/*
 * Reply carrying one ProductDetail under "products"; the key is plural but holds a single object.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDetailResponse extends BaseResponse {

    @SerializedName("products")
    @Expose
    private ProductDetail products;

    public ProductDetail getProducts() {
        return products;
    }
}
