/*
 * Common envelope for server replies; Gson fills it from the status, messages, requestStatus and
 * groupMemberCnt keys, and subclasses add their payload fields. Only getters exist, so values come
 * solely from deserialization.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("messages")
    @Expose
    private String messages;
    /**
     * Boxed Integer, so a reply without this key leaves it null, and unboxing it into an int would
     * throw.
     */
    @SerializedName("requestStatus")
    @Expose
    private Integer requestStatus;
    @SerializedName("groupMemberCnt")
    @Expose
    private String groupMemberCnt;

    public String getStatus() {
        return status;
    }

    public String getMessages() {
        return messages;
    }

    public Integer getRequestStatus() {
        return requestStatus;
    }

    public String getGroupMemberCnt() {
        return groupMemberCnt;
    }
}
