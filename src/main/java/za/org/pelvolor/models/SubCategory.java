/*
 * Second-level category model deserialized by Gson: id, name and image come from the annotated
 * keys, and the "thirdCat" array becomes a list of ThirdLevelCategory children. isSelect is a
 * local selection flag with no key.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubCategory {

    @SerializedName("subcatImg")
    @Expose
    private String subcatImg;

    @SerializedName("subcatId")
    @Expose
    private String subcatId;

    @SerializedName("subcatName")
    @Expose
    private String subcatName;

    /**
     * The JSON key is "thirdCat" while the field is ThirdCategory; the list is null when the key
     * is absent, and the accessors pass the same list reference in and out.
     */
    @SerializedName("thirdCat")
    @Expose
    private ArrayList<ThirdLevelCategory> ThirdCategory;



    private boolean isSelect = false;

    public void setSubcatImg(String subcatImg) {
        this.subcatImg = subcatImg;
    }

    public String getSubcatImg() {
        return subcatImg;
    }

    public void setSubcatId(String subcatId) {
        this.subcatId = subcatId;
    }

    public String getSubcatId() {
        return subcatId;
    }

    public void setSubcatName(String subcatName) {
        this.subcatName = subcatName;
    }

    public String getSubcatName() {
        return subcatName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public ArrayList<ThirdLevelCategory> getThirdCategory() {
        return ThirdCategory;
    }

    public void setThirdCategory(ArrayList<ThirdLevelCategory> thirdCategory) {
        ThirdCategory = thirdCategory;
    }
}
