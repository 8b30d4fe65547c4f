/*
 * Gson target for a paged reply that lists users. It carries the paging numbers, a count in
 * likeuserCnt, status and messages text, and likeuserList, which reuses the Friends model for each
 * entry.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LikeResponse {

    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    @SerializedName("total_page")
    @Expose
    private Integer totalPage;
    /**
     * Read from its own key rather than computed from likeuserList, so nothing here keeps it equal
     * to the list's size.
     */
    @SerializedName("likeuserCnt")
    @Expose
    private Integer likeuserCnt;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("messages")
    @Expose
    private String messages;
    /**
     * Each entry is a Friends object, so it carries that class's isSelected flag and can be
     * parcelled.
     */
    @SerializedName("likeuserList")
    @Expose
    private ArrayList<Friends> likeuserList;

    public void setLikeuserCnt(Integer likeuserCnt) {
        this.likeuserCnt = likeuserCnt;
    }

    public Integer getLikeuserCnt() {
        return likeuserCnt;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public String getMessages() {
        return messages;
    }

    public ArrayList<Friends> getLikeuserList() {
        return likeuserList;
    }

    public void setLikeuserList(ArrayList<Friends> likeuserList) {
        this.likeuserList = likeuserList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
