/*
 * Gson model of one event's detail: id, title, creator, location and venue text, start and end
 * dates and times, counts for interest, going and comments, and a list of Media items. Every
 * scalar, counts and dates included, arrives and stays a String, so callers parse them themselves;
 * nothing here converts, validates or checks that the start comes before the end.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Event Detail Model
 */

public class EventDetail {

    @SerializedName("eventId")
    @Expose
    private String eventId;

    /**
     * Counts stay strings as received; to add one, parse "4" to 4, add, and store "5". A
     * non-numeric value would make Integer.parseInt throw NumberFormatException.
     */
    @SerializedName("interestStatuscnt")
    @Expose
    private String interestStatuscnt;

    /**
     * List of Media objects from the key "media"; null when the key is absent, and passed by
     * reference through the accessors.
     */
    @SerializedName("media")
    @Expose
    private ArrayList<Media> media;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("createdBy")
    @Expose
    private String createdBy;

    @SerializedName("locationDetails")
    @Expose
    private String locationDetails;

    /**
     * Date and time come as separate strings (startDate with startTime, endDate with endTime);
     * joining them into one moment is left to callers, in whatever format the JSON carries.
     */
    @SerializedName("startTime")
    @Expose
    private String startTime;

    @SerializedName("goingStatuscnt")
    @Expose
    private String goingStatuscnt;

    @SerializedName("endTime")
    @Expose
    private String endTime;

    /**
     * Here the comment count is a String, while Attribute reads the same key "commentCnt" as an
     * Integer, so each model needs its own handling.
     */
    @SerializedName("commentCnt")
    @Expose
    private String commentCnt;

    @SerializedName("startDate")
    @Expose
    private String startDate;

    @SerializedName("endDate")
    @Expose
    private String endDate;
    /**
     * Kept apart from locationDetails under its own key "venueDetails"; neither falls back to the
     * other when empty.
     */
    @SerializedName("venueDetails")
    @Expose
    private String venueDetails;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getVenueDetails() {
        return venueDetails;
    }

    public void setVenueDetails(String venueDetails) {
        this.venueDetails = venueDetails;
    }

    public String getInterestStatuscnt() {
        return interestStatuscnt;
    }

    public void setInterestStatuscnt(String interestStatuscnt) {
        this.interestStatuscnt = interestStatuscnt;
    }

    public ArrayList<Media> getMedia() {
        return media;
    }

    public void setMedia(ArrayList<Media> media) {
        this.media = media;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getLocationDetails() {
        return locationDetails;
    }

    public void setLocationDetails(String locationDetails) {
        this.locationDetails = locationDetails;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getGoingStatuscnt() {
        return goingStatuscnt;
    }

    public void setGoingStatuscnt(String goingStatuscnt) {
        this.goingStatuscnt = goingStatuscnt;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(String commentCnt) {
        this.commentCnt = commentCnt;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
