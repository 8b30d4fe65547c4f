/*
 * Carries a user's privacy and notification preferences as Gson maps them from JSON. All eight
 * settings are kept as raw strings exactly as received, with no parsing or checking here, and each
 * one is read or replaced through its own getter and setter.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotifySettings {

    /**
     * The four privacy fields and the four notification fields share the same String shape, so
     * callers compare the string values themselves.
     */
    @SerializedName("dobPrivacy")
    @Expose
    private String dobPrivacy;
    @SerializedName("mobilenoPrivacy")
    @Expose
    private String mobilenoPrivacy;
    @SerializedName("mothertonguePrivacy")
    @Expose
    private String mothertonguePrivacy;
    @SerializedName("regionPrivacy")
    @Expose
    private String regionPrivacy;
    @SerializedName("likeNotification")
    @Expose
    private String likeNotification;
    /**
     * The JSON key is "commentNotification" but the field and its accessors use the shorter
     * cmtNotification. Only the annotation ties the two together.
     */
    @SerializedName("commentNotification")
    @Expose
    private String cmtNotification;
    @SerializedName("pushNotification")
    @Expose
    private String pushNotification;

    /**
     * Declared after the other notification fields, but Gson matches by key, not by position, so
     * field order does not affect parsing.
     */
    @SerializedName("pollNotification")
    @Expose
    private String pollNotification;

    public String getDobPrivacy() {
        return dobPrivacy;
    }

    public void setDobPrivacy(String dobPrivacy) {
        this.dobPrivacy = dobPrivacy;
    }

    public String getPollNotification() {
        return pollNotification;
    }

    public void setPollNotification(String pollNotification) {
        this.pollNotification = pollNotification;
    }

    public String getMobilenoPrivacy() {
        return mobilenoPrivacy;
    }

    public void setMobilenoPrivacy(String mobilenoPrivacy) {
        this.mobilenoPrivacy = mobilenoPrivacy;
    }

    public String getMothertonguePrivacy() {
        return mothertonguePrivacy;
    }

    public void setMothertonguePrivacy(String mothertonguePrivacy) {
        this.mothertonguePrivacy = mothertonguePrivacy;
    }

    public String getRegionPrivacy() {
        return regionPrivacy;
    }

    public void setRegionPrivacy(String regionPrivacy) {
        this.regionPrivacy = regionPrivacy;
    }

    public String getPushNotification() {
        return pushNotification;
    }

    public void setPushNotification(String pushNotification) {
        this.pushNotification = pushNotification;
    }

    public String getCmtNotification() {
        return cmtNotification;
    }

    public void setCmtNotification(String cmtNotification) {
        this.cmtNotification = cmtNotification;
    }

    public String getLikeNotification() {
        return likeNotification;
    }

    public void setLikeNotification(String likeNotification) {
        this.likeNotification = likeNotification;
    }
}
