/*
 * Package subscription record mapped from JSON by Gson; every value, including dates, counts and
 * status, is kept as an unparsed String with a matching getter and setter.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscription {
    /**
     * activeStatus and status are separate keys; this class does not relate them, so callers
     * decide which one to test.
     */
    @SerializedName("activeStatus")
    @Expose
    private String activeStatus;

    /**
     * startDate and endDate are strings in whatever format the server sends; comparing them needs
     * parsing first.
     */
    @SerializedName("endDate")
    @Expose
    private String endDate;

    /**
     * totalProposted and remaingProduct hold numbers as text, so a caller must parse them and
     * handle null or non-numeric values.
     */
    @SerializedName("totalProposted")
    @Expose
    private String totalProposted;


    @SerializedName("packName")
    @Expose
    private String packName;

    @SerializedName("startDate")
    @Expose
    private String startDate;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("packID")
    @Expose
    private String packID;


    /**
     * Gson matches the key "remaingProduct" literally, so the annotation value must keep that
     * exact spelling even if the field is renamed.
     */
    @SerializedName("remaingProduct")
    @Expose
    private String remaingProduct;

    @SerializedName("userPackId")
    @Expose
    private String userPackId;

    public String getUserPackId() {
        return userPackId;
    }

    public void setUserPackId(String userPackId) {
        this.userPackId = userPackId;
    }

    public String getPackID() {
        return packID;
    }

    public void setPackID(String packID) {
        this.packID = packID;
    }

    public String getRemaingProduct() {
        return remaingProduct;
    }

    public void setRemaingProduct(String remaingProduct) {
        this.remaingProduct = remaingProduct;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTotalProposted() {
        return totalProposted;
    }

    public void setTotalProposted(String totalProposted) {
        this.totalProposted = totalProposted;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
