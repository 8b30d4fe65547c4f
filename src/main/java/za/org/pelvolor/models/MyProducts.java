/*
 * Holds one product entry decoded by Gson: eleven String fields, each bound to a JSON key by
 * @SerializedName, with getters and setters that store and return the raw text. Price and dates
 * are kept as unparsed Strings, so any arithmetic or date comparison must parse them first.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Does not implement Parcelable, unlike Friends, so it cannot be written to a Parcel as it stands.
 */
public class MyProducts {

    @SerializedName("proId")
    @Expose
    private String proId;
    @SerializedName("proImage")
    @Expose
    private String proImage;
    @SerializedName("proName")
    @Expose
    private String proName;
    @SerializedName("packName")
    @Expose
    private String packName;
    /**
     * A String, so a value such as "10.50" stays exactly as sent; turning it into a number is up
     * to the caller.
     */
    @SerializedName("proPrice")
    @Expose
    private String proPrice;
    @SerializedName("procategory")
    @Expose
    private String procategory;
    @SerializedName("proLocations")
    @Expose
    private String proLocations;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    /**
     * Read as text, so a check on it must compare strings, not numbers or booleans.
     */
    @SerializedName("activeStatus")
    @Expose
    private String activeStatus;
    /**
     * The field and its accessors are named proAdType, but the JSON key is "adsType"; renaming the
     * field does not change the key.
     */
    @SerializedName("adsType")
    @Expose
    private String proAdType;

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setProImage(String proImage) {
        this.proImage = proImage;
    }

    public String getProImage() {
        return proImage;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getProId() {
        return proId;
    }

    public void setProcategory(String procategory) {
        this.procategory = procategory;
    }

    public String getProcategory() {
        return procategory;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProName() {
        return proName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getPackName() {
        return packName;
    }

    public void setProPrice(String proPrice) {
        this.proPrice = proPrice;
    }

    public String getProPrice() {
        return proPrice;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setProLocations(String proLocations) {
        this.proLocations = proLocations;
    }

    public String getProLocations() {
        return proLocations;
    }

    public String getProAdType() {
        return proAdType;
    }

    public void setProAdType(String proAdType) {
        this.proAdType = proAdType;
    }
}
