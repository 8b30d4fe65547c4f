/*
 * Gson target for a paged list of EventDetail entries together with status and messages text; the
 * getters and setters only store and return fields, with no checks.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Events {

    @SerializedName("eventList")
    @Expose
    private ArrayList<EventDetail> eventList;
    @SerializedName("total_page")
    @Expose
    private Integer TotalPage;
    @SerializedName("messages")
    @Expose
    private String messages;
    @SerializedName("current_page")
    @Expose
    private Integer CurrentPage;
    @SerializedName("status")
    @Expose
    private String status;

    public void setEventList(ArrayList<EventDetail> eventList) {
        this.eventList = eventList;
    }

    public ArrayList<EventDetail> getEventList() {
        return eventList;
    }

    public Integer getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(Integer totalPage) {
        TotalPage = totalPage;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public Integer getCurrentPage() {
        return CurrentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        CurrentPage = currentPage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
