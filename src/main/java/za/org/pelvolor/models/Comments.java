/*
 * Holds one comment with its author's id, name and image, which Gson fills from the named JSON
 * keys and Android can pass as a Parcelable. The Parcel constructor and writeToParcel handle the
 * six strings in one fixed order, and that order is the only link between them, since a Parcel
 * carries values by position with no names. Null strings survive the round trip, because
 * writeString and readString accept and return null.
 */
package za.org.pelvolor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comments implements Parcelable {

    @SerializedName("commentId")
    @Expose
    private String commentId;
    @SerializedName("commentdesc")
    @Expose
    private String commentdesc;
    @SerializedName("commentDate")
    @Expose
    private String commentDate;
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
     * Used by Gson and by code that fills the fields through setters.
     */
    public Comments() {
    }

    /**
     * Reads commentId, commentdesc, commentDate, userId, userName, userImg in that order; swapping
     * two reads would put, for example, the date into the description without any error.
     */
    protected Comments(Parcel in) {
        commentId = in.readString();
        commentdesc = in.readString();
        commentDate = in.readString();
        userId = in.readString();
        userName = in.readString();
        userImg = in.readString();
    }

    /**
     * Parcelable unmarshalling finds this static field to rebuild one Comments or an array of
     * them.
     */
    public static final Creator<Comments> CREATOR = new Creator<Comments>() {
        @Override
        public Comments createFromParcel(Parcel in) {
            return new Comments(in);
        }

        @Override
        public Comments[] newArray(int size) {
            return new Comments[size];
        }
    };

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentdesc() {
        return commentdesc;
    }

    public void setCommentdesc(String commentdesc) {
        this.commentdesc = commentdesc;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay identical to the reads in the Parcel constructor; a field added here
        // needs a read at the same place.
        dest.writeString(commentId);
        dest.writeString(commentdesc);
        dest.writeString(commentDate);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userImg);
    }
}
