/*
 * Holds one event decoded by Gson, with each field bound to a JSON key through @SerializedName,
 * and lets the event pass between Android components as a Parcelable. writeToParcel flattens the
 * fields in a fixed order, and the protected constructor, reached through CREATOR, reads them back
 * in that same order. The two Integer fields are preceded by a presence byte so that null survives
 * the round trip. The media and comments lists are written as typed lists whose element classes
 * supply their own CREATOR.
 */
package za.org.pelvolor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventInfo implements Parcelable {

    @SerializedName("eventId")
    @Expose
    private String eventId;
    /**
     * Integer rather than int, so a missing JSON key leaves it null; both parcel methods handle
     * that null explicitly.
     */
    @SerializedName("interestStatus")
    @Expose
    private Integer interestStatus;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("locationDetails")
    @Expose
    private String locationDetails;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("venueDetails")
    @Expose
    private String venueDetails;
    @SerializedName("hostOrganization")
    @Expose
    private String hostOrganization;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    @SerializedName("createdUser")
    @Expose
    private String createdUser;
    /**
     * Kept as Strings like the other text fields, so Gson stores the JSON text unchanged and does
     * no numeric parsing.
     */
    @SerializedName("phone_1")
    @Expose
    private String phone_1;
    @SerializedName("phone_2")
    @Expose
    private String phone_2;
    @SerializedName("ccode_1")
    @Expose
    private String ccode_1;
    @SerializedName("ccode_2")
    @Expose
    private String ccode_2;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("shareLink")
    @Expose
    private String shareLink;
    @SerializedName("goingStatus")
    @Expose
    private Integer goingStatus;
    /**
     * Media and Comments must be Parcelable with a CREATOR, because the parcel constructor and
     * writeToParcel pass them through typed-list calls.
     */
    @SerializedName("media")
    @Expose
    private ArrayList<Media> media;
    @SerializedName("comments")
    @Expose
    private ArrayList<Comments> comments;

    /**
     * Parcel stores values by position, so every read here must match the order of writes in
     * writeToParcel. One missing or reordered read shifts every later field, so a new field must
     * go in at the same position in both methods.
     */
    protected EventInfo(Parcel in) {
        eventId = in.readString();
        // A 0 byte means null was written and no int follows, so the int read is skipped. For
        // example, interestStatus = 5 is written as byte 1 then int 5, and is read back as 5.
        if (in.readByte() == 0) {
            interestStatus = null;
        } else {
            interestStatus = in.readInt();
        }
        endDate = in.readString();
        locationDetails = in.readString();
        description = in.readString();
        venueDetails = in.readString();
        hostOrganization = in.readString();
        createdBy = in.readString();
        createdUser = in.readString();
        phone_1 = in.readString();
        phone_2 = in.readString();
        ccode_1 = in.readString();
        ccode_2 = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        title = in.readString();
        startDate = in.readString();
        shareLink = in.readString();
        // This uses the same presence-byte scheme and must come right after shareLink, because
        // that is where writeToParcel writes it.
        if (in.readByte() == 0) {
            goingStatus = null;
        } else {
            goingStatus = in.readInt();
        }
        // The lists come last in both methods; a null list written by writeTypedList is read back
        // here as null, not as an empty list.
        media = in.createTypedArrayList(Media.CREATOR);
        comments = in.createTypedArrayList(Comments.CREATOR);
    }

    /**
     * Android uses this to rebuild instances and arrays; newArray only allocates, so every slot
     * starts null.
     */
    public static final Creator<EventInfo> CREATOR = new Creator<EventInfo>() {
        @Override
        public EventInfo createFromParcel(Parcel in) {
            return new EventInfo(in);
        }

        @Override
        public EventInfo[] newArray(int size) {
            return new EventInfo[size];
        }
    };

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setInterestStatus(Integer interestStatus) {
        this.interestStatus = interestStatus;
    }

    public Integer getInterestStatus() {
        return interestStatus;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setLocationDetails(String locationDetails) {
        this.locationDetails = locationDetails;
    }

    public String getLocationDetails() {
        return locationDetails;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setVenueDetails(String venueDetails) {
        this.venueDetails = venueDetails;
    }

    public String getVenueDetails() {
        return venueDetails;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setGoingStatus(Integer goingStatus) {
        this.goingStatus = goingStatus;
    }

    public Integer getGoingStatus() {
        return goingStatus;
    }

    /**
     * Returns the field itself, so a caller that changes the list changes this event's media.
     */
    public ArrayList<Media> getMedia() {
        return media;
    }

    public void setMedia(ArrayList<Media> media) {
        this.media = media;
    }

    public ArrayList<Comments> getComments() {
        return comments;
    }

    public void setComments(ArrayList<Comments> comments) {
        this.comments = comments;
    }

    public String getPhone_1() {
        return phone_1;
    }

    public void setPhone_1(String phone_1) {
        this.phone_1 = phone_1;
    }

    public String getPhone_2() {
        return phone_2;
    }

    public void setPhone_2(String phone_2) {
        this.phone_2 = phone_2;
    }

    public String getHostOrganization() {
        return hostOrganization;
    }

    public void setHostOrganization(String hostOrganization) {
        this.hostOrganization = hostOrganization;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getCcode_1() {
        return ccode_1;
    }

    public void setCcode_1(String ccode_1) {
        this.ccode_1 = ccode_1;
    }

    public String getCcode_2() {
        return ccode_2;
    }

    public void setCcode_2(String ccode_2) {
        this.ccode_2 = ccode_2;
    }


    /**
     * Writes the fields in the order the parcel constructor reads them; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventId);
        // Null is written as a single 0 byte, and a value as a 1 followed by the int, so the
        // reader can tell a missing status from 0.
        if (interestStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(interestStatus);
        }
        dest.writeString(endDate);
        dest.writeString(locationDetails);
        dest.writeString(description);
        dest.writeString(venueDetails);
        dest.writeString(hostOrganization);
        dest.writeString(createdBy);
        dest.writeString(createdUser);
        dest.writeString(phone_1);
        dest.writeString(phone_2);
        dest.writeString(ccode_1);
        dest.writeString(ccode_2);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(title);
        dest.writeString(startDate);
        dest.writeString(shareLink);
        if (goingStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(goingStatus);
        }
        dest.writeTypedList(media);
        dest.writeTypedList(comments);
    }

    /**
     * Returning 0 reports no special objects, such as file descriptors, in the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
