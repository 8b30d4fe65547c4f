/*
 * Carries requestSenderID, friendID and friendStatus as read by Gson. friendStatus is an Integer,
 * so it stays null when its key is missing rather than defaulting to 0.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FriendStatus {

    @SerializedName("requestSenderID")
    @Expose
    private String requestSenderID;
    @SerializedName("friendID")
    @Expose
    private String friendID;
    @SerializedName("friendStatus")
    @Expose
    private Integer friendStatus;

    public String getRequestSenderID() {
        return requestSenderID;
    }

    public void setRequestSenderID(String requestSenderID) {
        this.requestSenderID = requestSenderID;
    }

    public String getFriendID() {
        return friendID;
    }

    public void setFriendID(String friendID) {
        this.friendID = friendID;
    }

    public Integer getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(Integer friendStatus) {
        this.friendStatus = friendStatus;
    }
}
