/*
 * Server reply that adds a category list, read from the "category" key, to the BaseResponse
 * fields.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryResponse extends BaseResponse {

    @SerializedName("category")
    @Expose
    private ArrayList<Category> category;

    /**
     * Null when the reply has no "category" key; an empty JSON array gives an empty list.
     */
    public ArrayList<Category> getCategory() {
        return category;
    }
}
