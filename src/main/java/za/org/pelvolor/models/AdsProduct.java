/*
 * Plain Gson model for one ad product, with name, id and image kept as strings from the matching
 * JSON keys; nothing is checked, so any key the JSON omits leaves its field null.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsProduct {

    @SerializedName("adsName")
    @Expose
    private String adsName;

    @SerializedName("adsId")
    @Expose
    private String adsId;

    @SerializedName("adsImage")
    @Expose
    private String adsImage;

    public void setAdsName(String adsName) {
        this.adsName = adsName;
    }

    public String getAdsName() {
        return adsName;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public String getAdsId() {
        return adsId;
    }

    public void setAdsImage(String adsImage) {
        this.adsImage = adsImage;
    }

    public String getAdsImage() {
        return adsImage;
    }

}
