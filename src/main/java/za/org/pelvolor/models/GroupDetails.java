/*
 * Holds one group record decoded by Gson: thirteen String fields, each bound to a JSON key by
 * @SerializedName. Plain getters and setters store and return the values with no checks or
 * conversion.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike Friends and EventInfo, this class does not implement Parcelable.
 */
public class GroupDetails {

    @SerializedName("groupID")
    @Expose
    private String groupID;
    @SerializedName("groupName")
    @Expose
    private String groupName;
    @SerializedName("groupImage")
    @Expose
    private String groupImage;
    @SerializedName("groupDescription")
    @Expose
    private String groupDescription;
    /**
     * groupMembers and groupMember are separate fields bound to separate keys; the one-letter
     * difference is easy to confuse when editing either accessor.
     */
    @SerializedName("groupMembers")
    @Expose
    private String groupMembers;
    /**
     * Bound to "groupCreatedby" with a lower-case b; the key's spelling must match the JSON
     * exactly or the field stays null.
     */
    @SerializedName("groupCreatedby")
    @Expose
    private String groupCreatedby;
    /**
     * Kept as a String, so this holds the raw JSON text; any check on it must compare strings, not
     * booleans or numbers.
     */
    @SerializedName("groupMemIsAdmin")
    @Expose
    private String groupMemIsAdmin;
    @SerializedName("groupMember")
    @Expose
    private String groupMember;
    @SerializedName("groupMemStatus")
    @Expose
    private String groupMemStatus;
    @SerializedName("groupMemId")
    @Expose
    private String groupMemId;
    @SerializedName("groupReportabuse")
    @Expose
    private String groupReportabuse;
    /**
     * The privacy id and the privacy name come from separate keys, and setting one does not update
     * the other.
     */
    @SerializedName("groupPrivacyId")
    @Expose
    private String groupPrivacyId;
    @SerializedName("groupPrivacyName")
    @Expose
    private String groupPrivacyName;

    /**
     * Each accessor only reads or writes its own field; none derives a value from another field.
     */
    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupImage() {
        return groupImage;
    }

    public void setGroupImage(String groupImage) {
        this.groupImage = groupImage;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    public String getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(String groupMembers) {
        this.groupMembers = groupMembers;
    }

    public String getGroupCreatedby() {
        return groupCreatedby;
    }

    public void setGroupCreatedby(String groupCreatedby) {
        this.groupCreatedby = groupCreatedby;
    }

    public String getGroupMemIsAdmin() {
        return groupMemIsAdmin;
    }

    public void setGroupMemIsAdmin(String groupMemIsAdmin) {
        this.groupMemIsAdmin = groupMemIsAdmin;
    }

    public String getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(String groupMember) {
        this.groupMember = groupMember;
    }

    public String getGroupMemStatus() {
        return groupMemStatus;
    }

    public void setGroupMemStatus(String groupMemStatus) {
        this.groupMemStatus = groupMemStatus;
    }

    public String getGroupMemId() {
        return groupMemId;
    }

    public void setGroupMemId(String groupMemId) {
        this.groupMemId = groupMemId;
    }

    public String getGroupReportabuse() {
        return groupReportabuse;
    }

    public void setGroupReportabuse(String groupReportabuse) {
        this.groupReportabuse = groupReportabuse;
    }

    public String getGroupPrivacyId() {
        return groupPrivacyId;
    }

    public void setGroupPrivacyId(String groupPrivacyId) {
        this.groupPrivacyId = groupPrivacyId;
    }

    public String getGroupPrivacyName() {
        return groupPrivacyName;
    }

    public void setGroupPrivacyName(String groupPrivacyName) {
        this.groupPrivacyName = groupPrivacyName;
    }
}
