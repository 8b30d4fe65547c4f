/*
 * Gson model with one exposed Products object, read from the JSON key "products" and exposed
 * through a getter.
 */
package za.org.pelvolor.models.EditPost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditPostDetails {

    @SerializedName("products")
    @Expose
    private Products products;

    public Products getProducts() {
        return products;
    }
}
