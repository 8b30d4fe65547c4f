/*
 * Gson model of one category: id, image and name strings, a nested list of SubCategory objects,
 * and a local selection flag that is not read from JSON.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Category {

    @SerializedName("catId")
    @Expose
    private String catId;

    @SerializedName("catImg")
    @Expose
    private String catImg;

    @SerializedName("catName")
    @Expose
    private String catName;

    /**
     * Filled from the JSON key "subCat"; stays null when that key is missing, so check it before
     * iterating.
     */
    @SerializedName("subCat")
    @Expose
    private ArrayList<SubCategory> SubCategory;
    /**
     * Has no Gson annotation; starts false for each new object and changes only through setSelect.
     */
    private boolean isSelect = false;

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatImg(String catImg) {
        this.catImg = catImg;
    }

    public String getCatImg() {
        return catImg;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCatName() {
        return catName;
    }

    public ArrayList<SubCategory> getSubCategory() {
        return SubCategory;
    }

    public void setSubCategory(ArrayList<SubCategory> SubCategory) {
        this.SubCategory = SubCategory;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
