/*
 * Maps one product listing from JSON via Gson: each field's @SerializedName gives the exact key,
 * and every field has a plain getter and setter with no checks or conversion. Entries in the
 * "media" array become MediaItem objects, so MediaItem's annotated keys apply inside that array.
 * Keys missing from the JSON leave String and List fields null and reportAbuse at 0.
 */
package za.org.pelvolor.models.EditPost;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Products {

    /**
     * Gson matches key strings literally, including mixed casing such as "proDisplaytype" and
     * "proadsID", so a field may be renamed freely but the annotation value must stay as the
     * server sends it.
     */
    @SerializedName("proType")
    private String proType;

    @SerializedName("proDisplaytype")
    private String proDisplaytype;

    @SerializedName("proadsID")
    private String proadsID;

    /**
     * Location data is spread over prolocId/prolocName, prosublocId/prosublocName and the separate
     * proLocation string; each setter updates only its own field, so changing a location means
     * setting both the id and the name.
     */
    @SerializedName("prosublocId")
    private String prosublocId;

    @SerializedName("prostatus")
    private String prostatus;

    @SerializedName("prosubcatName")
    private String prosubcatName;

    @SerializedName("proDescription")
    private String proDescription;

    /**
     * Gson builds the MediaItem objects in this list from the "media" array; the list is null when
     * the key is absent, so callers iterating it need a null check.
     */
    @SerializedName("media")
    private List<MediaItem> media;

    /**
     * Price is kept as the raw string from the JSON; any arithmetic or formatting needs the caller
     * to parse it and handle non-numeric text.
     */
    @SerializedName("proPrice")
    private String proPrice;

    /**
     * postedDate stays an unparsed string, so ordering or date math depends on whatever format the
     * server uses.
     */
    @SerializedName("postedDate")
    private String postedDate;

    /**
     * The category path is stored as three id and name pairs (procat, prosubcat, prothirdcat) that
     * are set independently; nothing here keeps an id consistent with its name.
     */
    @SerializedName("procatId")
    private String procatId;

    @SerializedName("prosubcatId")
    private String prosubcatId;

    @SerializedName("proLocation")
    private String proLocation;

    @SerializedName("proName")
    private String proName;

    @SerializedName("proCountryId")
    private String proCountryId;

    @SerializedName("updatedBy")
    private String updatedBy;

    @SerializedName("prothirdcatId")
    private String prothirdcatId;

    @SerializedName("propackageId")
    private String propackageId;

    @SerializedName("procatName")
    private String procatName;

    @SerializedName("prosublocName")
    private String prosublocName;

    /**
     * reportAbuse is the only primitive field: an absent key leaves it 0 rather than null, and
     * Gson rejects a value it cannot read as an int.
     */
    @SerializedName("reportAbuse")
    private int reportAbuse;

    @SerializedName("propackageUnique")
    private String propackageUnique;

    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("proId")
    private String proId;

    @SerializedName("prolocId")
    private String prolocId;

    @SerializedName("prothirdcatName")
    private String prothirdcatName;

    @SerializedName("prolocName")
    private String prolocName;

    public void setProType(String proType) {
        this.proType = proType;
    }

    public String getProType() {
        return proType;
    }

    public void setProDisplaytype(String proDisplaytype) {
        this.proDisplaytype = proDisplaytype;
    }

    public String getProDisplaytype() {
        return proDisplaytype;
    }

    public void setProadsID(String proadsID) {
        this.proadsID = proadsID;
    }

    public String getProadsID() {
        return proadsID;
    }

    public void setProsublocId(String prosublocId) {
        this.prosublocId = prosublocId;
    }

    public String getProsublocId() {
        return prosublocId;
    }

    public void setProstatus(String prostatus) {
        this.prostatus = prostatus;
    }

    public String getProstatus() {
        return prostatus;
    }

    public void setProsubcatName(String prosubcatName) {
        this.prosubcatName = prosubcatName;
    }

    public String getProsubcatName() {
        return prosubcatName;
    }

    public void setProDescription(String proDescription) {
        this.proDescription = proDescription;
    }

    public String getProDescription() {
        return proDescription;
    }

    /**
     * The setter stores the caller's list itself, and getMedia returns that same reference, so
     * changes made to either list show up in this object.
     */
    public void setMedia(List<MediaItem> media) {
        this.media = media;
    }

    public List<MediaItem> getMedia() {
        return media;
    }

    public void setProPrice(String proPrice) {
        this.proPrice = proPrice;
    }

    public String getProPrice() {
        return proPrice;
    }

    public void setPostedDate(String postedDate) {
        this.postedDate = postedDate;
    }

    public String getPostedDate() {
        return postedDate;
    }

    public void setProcatId(String procatId) {
        this.procatId = procatId;
    }

    public String getProcatId() {
        return procatId;
    }

    public void setProsubcatId(String prosubcatId) {
        this.prosubcatId = prosubcatId;
    }

    public String getProsubcatId() {
        return prosubcatId;
    }

    public void setProLocation(String proLocation) {
        this.proLocation = proLocation;
    }

    public String getProLocation() {
        return proLocation;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProName() {
        return proName;
    }

    public void setProCountryId(String proCountryId) {
        this.proCountryId = proCountryId;
    }

    public String getProCountryId() {
        return proCountryId;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setProthirdcatId(String prothirdcatId) {
        this.prothirdcatId = prothirdcatId;
    }

    public String getProthirdcatId() {
        return prothirdcatId;
    }

    public void setPropackageId(String propackageId) {
        this.propackageId = propackageId;
    }

    public String getPropackageId() {
        return propackageId;
    }

    public void setProcatName(String procatName) {
        this.procatName = procatName;
    }

    public String getProcatName() {
        return procatName;
    }

    public void setProsublocName(String prosublocName) {
        this.prosublocName = prosublocName;
    }

    public String getProsublocName() {
        return prosublocName;
    }

    /**
     * Accepts any int, including negatives; no bound is applied here.
     */
    public void setReportAbuse(int reportAbuse) {
        this.reportAbuse = reportAbuse;
    }

    public int getReportAbuse() {
        return reportAbuse;
    }

    public void setPropackageUnique(String propackageUnique) {
        this.propackageUnique = propackageUnique;
    }

    public String getPropackageUnique() {
        return propackageUnique;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getProId() {
        return proId;
    }

    public void setProlocId(String prolocId) {
        this.prolocId = prolocId;
    }

    public String getProlocId() {
        return prolocId;
    }

    public void setProthirdcatName(String prothirdcatName) {
        this.prothirdcatName = prothirdcatName;
    }

    public String getProthirdcatName() {
        return prothirdcatName;
    }

    public void setProlocName(String prolocName) {
        this.prolocName = prolocName;
    }

    public String getProlocName() {
        return prolocName;
    }
}
