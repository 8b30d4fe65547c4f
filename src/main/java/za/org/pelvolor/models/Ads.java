/*
 * Holds one ad as Gson reads it from JSON: the five annotated string fields map to the keys in
 * their SerializedName annotations, while the selection flag carries no annotation.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ads {

    @SerializedName("adsDesc")
    @Expose
    private String adsDesc;

    @SerializedName("adsId")
    @Expose
    private String adsId;

    @SerializedName("adsPrice")
    @Expose
    private String adsPrice;

    /**
     * The price and its type arrive and stay as strings; nothing here parses them, so callers deal
     * with whatever format is sent.
     */
    @SerializedName("adsPricetype")
    @Expose
    private String adsPricetype;

    @SerializedName("adsTitle")
    @Expose
    private String adsTitle;
    /**
     * Has no Expose or SerializedName annotation; it starts false for every new object and changes
     * only through setSelect.
     */
    private boolean isSelect=false;

    public String getAdsId() {
        return adsId;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public String getAdsTitle() {
        return adsTitle;
    }

    public void setAdsTitle(String adsTitle) {
        this.adsTitle = adsTitle;
    }

    public String getAdsDesc() {
        return adsDesc;
    }

    public void setAdsDesc(String adsDesc) {
        this.adsDesc = adsDesc;
    }

    public String getAdsPrice() {
        return adsPrice;
    }

    public void setAdsPrice(String adsPrice) {
        this.adsPrice = adsPrice;
    }

    public String getAdsPricetype() {
        return adsPricetype;
    }

    public void setAdsPricetype(String adsPricetype) {
        this.adsPricetype = adsPricetype;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
