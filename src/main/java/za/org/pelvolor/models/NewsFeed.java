/*
 * Represents one feed post, with its author, text, share link, group, polls, media, attribute and
 * comments, filled by Gson from JSON keys. It can also travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must stay in lockstep, because a Parcel
 * holds no field names: values are read back strictly by position. The nested Polls, Media,
 * Comments and Attribute objects are written and read through their own Parcelable code, so each
 * must be Parcelable too.
 */
package za.org.pelvolor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsFeed implements Parcelable {

    @SerializedName("feedcreateAt")
    @Expose
    private String createAt;
    @SerializedName("feedexpireAt")
    @Expose
    private String expireAt;
    @SerializedName("shareLink")
    @Expose
    private String shareLink;
    /**
     * A nullable Integer, which a Parcel cannot hold directly, so the parcel code stores it as a
     * presence byte followed by the int only when the value is non-null.
     */
    @SerializedName("reportAbuse")
    @Expose
    private Integer reportAbuse;
    @SerializedName("userImg")
    @Expose
    private String userImg;
    @SerializedName("feedID")
    @Expose
    private String feedID;
    @SerializedName("feedType")
    @Expose
    private String feedType;
    @SerializedName("privacyId")
    @Expose
    private String privacyId;
    @SerializedName("isAdmin")
    @Expose
    private String isAdmin;
    /**
     * Read back with Polls.CREATOR, so each answer keeps its id, text, count and selected strings
     * across parcelling.
     */
    @SerializedName("polls")
    @Expose
    private ArrayList<Polls> polls;
    @SerializedName("media")
    @Expose
    private ArrayList<Media> media;
    @SerializedName("attribute")
    @Expose
    private Attribute attribute;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("feedTitle")
    @Expose
    private String feedTitle;
    @SerializedName("feedDescription")
    @Expose
    private String feedDescription;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("groupName")
    @Expose
    private String groupName;

    @SerializedName("comments")
    @Expose
    private ArrayList<Comments> comments;

    /**
     * Has no JSON key annotation; it is a per-item flag kept only through setLoading and carried
     * across parcelling by the final byte.
     */
    private boolean isLoading;

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getExpireAt() {
        return expireAt;
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public Integer getReportAbuse() {
        return reportAbuse;
    }

    public void setReportAbuse(Integer reportAbuse) {
        this.reportAbuse = reportAbuse;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getFeedID() {
        return feedID;
    }

    public void setFeedID(String feedID) {
        this.feedID = feedID;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getPrivacyId() {
        return privacyId;
    }

    public void setPrivacyId(String privacyId) {
        this.privacyId = privacyId;
    }

    public String getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public ArrayList<Polls> getPolls() {
        return polls;
    }

    public void setPolls(ArrayList<Polls> polls) {
        this.polls = polls;
    }

    public ArrayList<Media> getMedia() {
        return media;
    }

    public void setMedia(ArrayList<Media> media) {
        this.media = media;
    }

    public Attribute getAttribute() {
        return attribute;
    }

    public void setAttribute(Attribute attribute) {
        this.attribute = attribute;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFeedTitle() {
        return feedTitle;
    }

    public void setFeedTitle(String feedTitle) {
        this.feedTitle = feedTitle;
    }

    public String getFeedDescription() {
        return feedDescription;
    }

    public void setFeedDescription(String feedDescription) {
        this.feedDescription = feedDescription;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ArrayList<Comments> getComments() {
        return comments;
    }

    public void setComments(ArrayList<Comments> comments) {
        this.comments = comments;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Inserting, removing or
     * reordering a field on one side only shifts every later read and corrupts the rest of the
     * object.
     */
    protected NewsFeed(Parcel in) {
        createAt = in.readString();
        expireAt = in.readString();
        shareLink = in.readString();
        // The presence byte written for reportAbuse: 0 means null and no int follows. For example,
        // a value of 3 was written as byte 1 and then int 3, so this branch reads the int back.
        if (in.readByte() == 0) {
            reportAbuse = null;
        } else {
            reportAbuse = in.readInt();
        }
        userImg = in.readString();
        feedID = in.readString();
        feedType = in.readString();
        privacyId = in.readString();
        isAdmin = in.readString();
        // createTypedArrayList pairs with writeTypedList. A list written as null comes back null,
        // and an empty list comes back empty.
        polls = in.createTypedArrayList(Polls.CREATOR);
        media = in.createTypedArrayList(Media.CREATOR);
        // Passing Attribute's class loader lets the framework find the concrete class named in the
        // parcel when it rebuilds the nested object.
        attribute = in.readParcelable(Attribute.class.getClassLoader());
        userName = in.readString();
        feedTitle = in.readString();
        feedDescription = in.readString();
        userId = in.readString();
        groupId = in.readString();
        groupName = in.readString();
        comments = in.createTypedArrayList(Comments.CREATOR);
        // Any non-zero byte counts as true, matching the 1 or 0 that writeToParcel stores last.
        isLoading = in.readByte() != 0;
    }

    /**
     * Writes every field, including the list and nested objects, in the fixed order the Parcel
     * constructor expects. Any new field must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createAt);
        dest.writeString(expireAt);
        dest.writeString(shareLink);
        // A null reportAbuse writes only the 0 byte, so the reader must not try to read an int
        // after it.
        if (reportAbuse == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reportAbuse);
        }
        dest.writeString(userImg);
        dest.writeString(feedID);
        dest.writeString(feedType);
        dest.writeString(privacyId);
        dest.writeString(isAdmin);
        dest.writeTypedList(polls);
        dest.writeTypedList(media);
        // writeParcelable records the class name before the object's own data, which is why the
        // reader needs a class loader to restore it.
        dest.writeParcelable(attribute, flags);
        dest.writeString(userName);
        dest.writeString(feedTitle);
        dest.writeString(feedDescription);
        dest.writeString(userId);
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeTypedList(comments);
        // The boolean is stored as a single byte, 1 or 0, because it is written with writeByte.
        dest.writeByte((byte) (isLoading ? 1 : 0));
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static CREATOR is what the Android framework looks up to rebuild instances. Single
     * objects go through the protected Parcel constructor, and newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<NewsFeed> CREATOR = new Creator<NewsFeed>() {
        @Override
        public NewsFeed createFromParcel(Parcel in) {
            return new NewsFeed(in);
        }

        @Override
        public NewsFeed[] newArray(int size) {
            return new NewsFeed[size];
        }
    };
}
