/*
 * Gson model for one entry in a group's member list, with ids, name, image and flags all kept as
 * strings. Only the admin flag and the membership status have setters. Code can therefore change
 * those two in place after a reply is read, while the rest stay as the server sent them.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupMember {

    @SerializedName("groupMemberId")
    @Expose
    private String groupMemberId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("userImg")
    @Expose
    private String userImg;
    /**
     * This admin flag is text, not a boolean, so it must be compared as a string against the
     * values the server sends.
     */
    @SerializedName("groupMemIsAdmin")
    @Expose
    private String groupMemIsAdmin;
    /**
     * The status is also plain text; a null means the reply had no groupMemStatus key.
     */
    @SerializedName("groupMemStatus")
    @Expose
    private String groupMemStatus;

    public String getGroupMemberId() {
        return groupMemberId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getGroupMemIsAdmin() {
        return groupMemIsAdmin;
    }

    public void setGroupMemIsAdmin(String groupMemIsAdmin) {
        this.groupMemIsAdmin = groupMemIsAdmin;
    }

    public String getGroupMemStatus() {
        return groupMemStatus;
    }

    public void setGroupMemStatus(String groupMemStatus) {
        this.groupMemStatus = groupMemStatus;
    }
}
