/*
 * Gson model of an event list reply: the eventList array of EventItems with the status and
 * messages strings from the same JSON object. A missing eventList leaves the field null, so check
 * it before iterating.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventDates {
    @SerializedName("eventList")
    @Expose
    private ArrayList<EventItems> eventList;

    @SerializedName("messages")
    @Expose
    private String messages;

    @SerializedName("status")
    @Expose
    private String status;

    public void setEventList(ArrayList<EventItems> eventList) {
        this.eventList = eventList;
    }

    public ArrayList<EventItems> getEventList() {
        return eventList;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
