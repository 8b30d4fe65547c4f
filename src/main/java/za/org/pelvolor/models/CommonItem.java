/*
 * Gson model of a shared lookup reply: lists of BaseItem choices for mother tongue, job title,
 * country, religion, gender, privacy and group privacy, a status and a messages string, and a set
 * of strings for profile, newsfeed, group, event, product and category images and their
 * thumbnails. Each field maps to the JSON key in its SerializedName annotation; key and field name
 * differ only for jobtitle/jobTitle and productthumbimgUrl/productThumbImgUrl, so renaming a field
 * never changes the wire key. Nothing is validated or defaulted, so any key the server omits
 * leaves its field null.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CommonItem {

    /**
     * Each list holds BaseItem entries exactly as Gson builds them; a missing key gives null, not
     * an empty list.
     */
    @SerializedName("mothertongue")
    @Expose
    private ArrayList<BaseItem> mothertongue;

    @SerializedName("messages")
    @Expose
    private String messages;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * The JSON key is the lowercase "jobtitle" while the field and its accessors use jobTitle;
     * keep the annotation when renaming.
     */
    @SerializedName("jobtitle")
    @Expose
    private ArrayList<BaseItem> jobTitle;

    @SerializedName("country")
    @Expose
    private ArrayList<BaseItem> country;

    @SerializedName("religion")
    @Expose
    private ArrayList<BaseItem> religion;

    @SerializedName("gender")
    @Expose
    private ArrayList<BaseItem> gender;

    @SerializedName("privacy")
    @Expose
    private ArrayList<BaseItem> privacy;

    /**
     * A separate list from privacy, read from its own key "groupPrivacy"; the two are never merged
     * here.
     */
    @SerializedName("groupPrivacy")
    @Expose
    private ArrayList<BaseItem> groupPrivacy;

    /**
     * From here on every field is a plain string kept exactly as sent; nothing here joins these
     * with file names or checks their form.
     */
    @SerializedName("commonUrl")
    @Expose
    private String commonUrl;

    @SerializedName("newsfeedUrl")
    @Expose
    private String newsfeedUrl;

    @SerializedName("profileImgurl")
    @Expose
    private String profileImgurl;

    /**
     * Full-size and thumbnail strings come under separate keys, such as profileImgurl and
     * profileImgthumburl, so each must be read on its own; no thumbnail value is derived from its
     * full-size one.
     */
    @SerializedName("profileImgthumburl")
    @Expose
    private String profileImgthumburl;

    @SerializedName("groupimgUrl")
    @Expose
    private String groupimgUrl;

    @SerializedName("eventimgUrl")
    @Expose
    private String eventimgUrl;

    @SerializedName("eventimgthumbUrl")
    @Expose
    private String eventimgthumbUrl;

    @SerializedName("productimgUrl")
    @Expose
    private String productimgUrl;

    /**
     * The wire key is the all-lowercase "productthumbimgUrl", unlike the camel-cased field name
     * productThumbImgUrl.
     */
    @SerializedName("productthumbimgUrl")
    @Expose
    private String productThumbImgUrl;

    @SerializedName("categoryimgUrl")
    @Expose
    private String categoryimgUrl;

    @SerializedName("newsfeedthumbUrl")
    @Expose
    private String newsfeedthumbUrl;

    @SerializedName("groupthumbimgUrl")
    @Expose
    private String groupthumbimgUrl;


    /**
     * Setters store the given list reference as is and getters return that same reference, so
     * changes a caller makes to a returned list show in this object.
     */
    public void setCountry(ArrayList<BaseItem> country) {
        this.country = country;
    }

    public ArrayList<BaseItem> getCountry() {
        return country;
    }

    public void setMothertongue(ArrayList<BaseItem> mothertongue) {
        this.mothertongue = mothertongue;
    }

    public ArrayList<BaseItem> getMothertongue() {
        return mothertongue;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public String getMessages() {
        return messages;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setReligion(ArrayList<BaseItem> religion) {
        this.religion = religion;
    }

    public ArrayList<BaseItem> getReligion() {
        return religion;
    }

    public ArrayList<BaseItem> getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(ArrayList<BaseItem> jobTitle) {
        this.jobTitle = jobTitle;
    }

    public ArrayList<BaseItem> getPrivacy() {
        return privacy;
    }

    public void setPrivacy(ArrayList<BaseItem> privacy) {
        this.privacy = privacy;
    }

    public ArrayList<BaseItem> getGender() {
        return gender;
    }

    public void setGender(ArrayList<BaseItem> gender) {
        this.gender = gender;
    }


    public String getCommonUrl() {
        return commonUrl;
    }

    public void setCommonUrl(String commonUrl) {
        this.commonUrl = commonUrl;
    }

    public String getProfileImgurl() {
        return profileImgurl;
    }

    public void setProfileImgurl(String profileImgurl) {
        this.profileImgurl = profileImgurl;
    }

    public String getNewsfeedUrl() {
        return newsfeedUrl;
    }

    public void setNewsfeedUrl(String newsfeedUrl) {
        this.newsfeedUrl = newsfeedUrl;
    }

    public String getGroupimgUrl() {
        return groupimgUrl;
    }

    public void setGroupimgUrl(String groupimgUrl) {
        this.groupimgUrl = groupimgUrl;
    }

    public String getEventimgUrl() {
        return eventimgUrl;
    }

    public void setEventimgUrl(String eventimgUrl) {
        this.eventimgUrl = eventimgUrl;
    }

    public String getCategoryimgUrl() {
        return categoryimgUrl;
    }

    public void setCategoryimgUrl(String categoryimgUrl) {
        this.categoryimgUrl = categoryimgUrl;
    }

    public String getProductimgUrl() {
        return productimgUrl;
    }

    public void setProductimgUrl(String productimgUrl) {
        this.productimgUrl = productimgUrl;
    }

    public ArrayList<BaseItem> getGroupPrivacy() {
        return groupPrivacy;
    }

    public void setGroupPrivacy(ArrayList<BaseItem> groupPrivacy) {
        this.groupPrivacy = groupPrivacy;
    }

    public String getProductThumbImgUrl() {
        return productThumbImgUrl;
    }

    public void setProductThumbImgUrl(String productThumbImgUrl) {
        this.productThumbImgUrl = productThumbImgUrl;
    }

    public String getProfileImgthumburl() {
        return profileImgthumburl;
    }

    public void setProfileImgthumburl(String profileImgthumburl) {
        this.profileImgthumburl = profileImgthumburl;
    }

    public String getNewsfeedthumbUrl() {
        return newsfeedthumbUrl;
    }

    public void setNewsfeedthumbUrl(String newsfeedthumbUrl) {
        this.newsfeedthumbUrl = newsfeedthumbUrl;
    }

    public String getGroupthumbimgUrl() {
        return groupthumbimgUrl;
    }

    public void setGroupthumbimgUrl(String groupthumbimgUrl) {
        this.groupthumbimgUrl = groupthumbimgUrl;
    }

    public String getEventimgthumbUrl() {
        return eventimgthumbUrl;
    }

    public void setEventimgthumbUrl(String eventimgthumbUrl) {
        this.eventimgthumbUrl = eventimgthumbUrl;
    }
}
