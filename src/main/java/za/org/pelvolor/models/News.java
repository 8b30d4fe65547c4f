/*
 * Models one page of a news-feed response as Gson maps it from JSON: status and message strings,
 * current and total page numbers, and the list of NewsFeed items for that page. The Java field
 * names differ from the JSON keys in places, so the @SerializedName values decide which key fills
 * each field.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class News {

    /**
     * Boxed Integer, so a missing "total_page" key leaves null here, and the getter returns that
     * null unchanged.
     */
    @SerializedName("total_page")
    @Expose
    private Integer totalPage;
    @SerializedName("messages")
    @Expose
    private String messages;
    /**
     * Filled from the JSON key "newsfeeds", not from a key matching the field name; renaming the
     * field has no effect on parsing, but changing this annotation does.
     */
    @SerializedName("newsfeeds")
    @Expose
    private ArrayList<NewsFeed> newsList;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("current_page")
    @Expose
    private Integer currentPage;

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public String getMessages() {
        return this.messages;
    }

    public ArrayList<NewsFeed> getNewsList() {
        return newsList;
    }

    public void setNewsList(ArrayList<NewsFeed> newsList) {
        this.newsList = newsList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }
}
