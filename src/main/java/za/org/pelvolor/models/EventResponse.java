/*
 * Gson target for a paged event reply. current_page and total_page carry the paging numbers,
 * status and messages carry the reply's text, and events holds a single EventInfo.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventResponse {

    @SerializedName("current_page")
    @Expose
    private Integer current_page;
    @SerializedName("total_page")
    @Expose
    private Integer total_page;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("messages")
    @Expose
    private String messages;
    /**
     * Typed as a single EventInfo, so the "events" key must hold a JSON object, not an array; the
     * getter returns that same instance.
     */
    @SerializedName("events")
    @Expose
    private EventInfo events;

    public void setTotal_page(Integer total_page) {
        this.total_page = total_page;
    }

    public Integer getTotal_page() {
        return total_page;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public String getMessages() {
        return messages;
    }

    public void setCurrent_page(Integer current_page) {
        this.current_page = current_page;
    }

    public Integer getCurrent_page() {
        return current_page;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public EventInfo getEvents() {
        return events;
    }

    public void setEvents(EventInfo events) {
        this.events = events;
    }
}
