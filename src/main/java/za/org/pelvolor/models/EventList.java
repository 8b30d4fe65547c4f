/*
 * Groups event details under one date. Gson fills eventDetail from the "eventDetails" key, so only
 * the annotation links this field name to its JSON key.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventList {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("eventDetails")
    @Expose
    private ArrayList<EventDetail> eventDetail;

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setEventDetail(ArrayList<EventDetail> eventDetail) {
        this.eventDetail = eventDetail;
    }

    public ArrayList<EventDetail> getEventDetail() {
        return eventDetail;
    }
}
