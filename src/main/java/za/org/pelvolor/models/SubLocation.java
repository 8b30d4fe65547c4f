/*
 * Sub-location model filled by Gson from the sublocName, sublocId and sublocImg keys, plus a
 * selection flag toggled through isSelect and setSelect.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubLocation {

    @SerializedName("sublocName")
    @Expose
    private String sublocName;

    @SerializedName("sublocId")
    @Expose
    private String sublocId;

    @SerializedName("sublocImg")
    @Expose
    private String sublocImg;

    private boolean isSelect = false;

    public void setSublocName(String sublocName) {
        this.sublocName = sublocName;
    }

    public String getSublocName() {
        return sublocName;
    }

    public void setSublocId(String sublocId) {
        this.sublocId = sublocId;
    }

    public String getSublocId() {
        return sublocId;
    }

    public void setSublocImg(String sublocImg) {
        this.sublocImg = sublocImg;
    }

    public String getSublocImg() {
        return sublocImg;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
