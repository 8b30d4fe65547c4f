/*
 * Describes one user in a friend listing; Gson fills it from JSON and it can be passed between
 * Android components as a Parcelable. writeToParcel and the protected constructor, reached through
 * CREATOR, must write and read the fields in the same fixed order. isSelected is not bound to a
 * JSON key, yet it is still carried through the parcel, so its value survives a round trip.
 */
package za.org.pelvolor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Friends implements Parcelable {

    @SerializedName("userImg")
    @Expose
    private String userImg;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("surName")
    @Expose
    private String surName;
    @SerializedName("requestSenderID")
    @Expose
    private String requestSenderID;
    @SerializedName("friendID")
    @Expose
    private String friendID;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * The field is named mutualFriends but bound to the key "mutualFri"; renaming the field leaves
     * the key unchanged.
     */
    @SerializedName("mutualFri")
    @Expose
    private String mutualFriends;
    @SerializedName("firebaseId")
    @Expose
    private String firebaseId;
    @SerializedName("friendStatus")
    @Expose
    private Integer friendStatus;
    private boolean isSelected = false;

    /**
     * Reads the Strings first, then friendStatus with its presence byte, then isSelected as one
     * byte, exactly mirroring writeToParcel.
     */
    protected Friends(Parcel in) {
        userImg = in.readString();
        userName = in.readString();
        surName = in.readString();
        requestSenderID = in.readString();
        friendID = in.readString();
        userId = in.readString();
        mutualFriends = in.readString();
        firebaseId = in.readString();
        // A 0 byte means writeToParcel saw null and wrote no int. For example, friendStatus = 2
        // arrives as byte 1 followed by int 2.
        if (in.readByte() == 0) {
            friendStatus = null;
        } else {
            friendStatus = in.readInt();
        }
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 for true and 0 for
        // false.
        isSelected = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild a Friends from a parcel; newArray returns an array
     * of the requested size with every slot null.
     */
    public static final Creator<Friends> CREATOR = new Creator<Friends>() {
        @Override
        public Friends createFromParcel(Parcel in) {
            return new Friends(in);
        }

        @Override
        public Friends[] newArray(int size) {
            return new Friends[size];
        }
    };

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMutualFriends() {
        return mutualFriends;
    }

    public void setMutualFriends(String mutualFriends) {
        this.mutualFriends = mutualFriends;
    }

    public String getFirebaseId() {
        return firebaseId;
    }

    public void setFirebaseId(String firebaseId) {
        this.firebaseId = firebaseId;
    }

    public Integer getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(Integer friendStatus) {
        this.friendStatus = friendStatus;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userImg);
        dest.writeString(userName);
        dest.writeString(surName);
        dest.writeString(requestSenderID);
        dest.writeString(friendID);
        dest.writeString(userId);
        dest.writeString(mutualFriends);
        dest.writeString(firebaseId);
        if (friendStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(friendStatus);
        }
        // The boolean is stored as a byte so that it pairs with the readByte at the end of the
        // constructor.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
