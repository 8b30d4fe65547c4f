/*
 * Gson model for a single notification entry inside NotificationDetails.notifyList. Each field is
 * filled from the JSON key named in its annotation. Text, sender details, dates and the status
 * values are all kept as strings. The accessors only read and write the fields and do no
 * conversion or checking.
 */
package za.org.pelvolor.models.Model_Notification;

import com.google.gson.annotations.SerializedName;

public class NotifyListItem {

    /**
     * Both "message" and "messages" are separate JSON keys, and each is stored in its own field.
     * Reading one never falls back to the other.
     */
    @SerializedName("message")
    private String message;

    /**
     * The date is kept as the raw string from the server and is not parsed into a date type.
     */
    @SerializedName("updatedDate")
    private String updatedDate;

    @SerializedName("messages")
    private String messages;

    @SerializedName("notifyType")
    private String notifyType;

    @SerializedName("userId")
    private String userId;

    @SerializedName("userImg")
    private String userImg;

    /**
     * The lowercase "log" in the key must match the server's spelling exactly, or Gson leaves the
     * field null.
     */
    @SerializedName("notifylogId")
    private String notifylogId;

    /**
     * This is a primitive int, so a missing or null key reads as 0. The caller cannot tell that
     * apart from a real 0 status.
     */
    @SerializedName("readStatus")
    private int readStatus;

    @SerializedName("status")
    private String status;

    /**
     * This is a boxed Integer, so unlike readStatus it is null when the key is absent. Unboxing it
     * into an int would then throw a NullPointerException.
     */
    @SerializedName("notifyId")
    private Integer notifyId;

    @SerializedName("requestStatus")
    private String requestStatus;

    @SerializedName("userName")
    private String userName;

    public void setNotifylogId(String notifylogId) {
        this.notifylogId = notifylogId;
    }

    public String getNotifylogId() {
        return notifylogId;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setMessage (String message) {
        this.message = message;
    }

    public String getMessage () {
        return message;
    }

    public void setUserId (String userId) {
        this.userId = userId;
    }

    public String getUserId () {
        return userId;
    }


    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }


    public String getRequestStatus() {
        return requestStatus;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public Integer getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(Integer notifyId) {
        this.notifyId = notifyId;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }
}
