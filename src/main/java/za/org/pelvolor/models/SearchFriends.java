/*
 * Holds one page of user-search results as Gson maps it from JSON: status and message strings,
 * current and total page numbers, a user count and the list of Friends entries on this page. Each
 * field has its own plain getter and setter.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchFriends {

    @SerializedName("total_page")
    @Expose
    private Integer total_page;
    /**
     * A count sent separately by the response, so it can differ from userList.size(), which covers
     * only the current page.
     */
    @SerializedName("userCnt")
    @Expose
    private Integer userCnt;
    @SerializedName("messages")
    @Expose
    private String messages;
    @SerializedName("current_page")
    @Expose
    private Integer current_page;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Filled from the "userList" key; when the key is missing, this stays null rather than
     * becoming an empty list.
     */
    @SerializedName("userList")
    @Expose
    private ArrayList<Friends> userList;

    public void setUserCnt(Integer userCnt){
        this.userCnt = userCnt;
    }
    public Integer getUserCnt(){
        return this.userCnt;
    }
    public void setTotal_page(Integer total_page){
        this.total_page = total_page;
    }
    public Integer getTotal_page(){
        return this.total_page;
    }
    public void setMessages(String messages){
        this.messages = messages;
    }
    public String getMessages(){
        return this.messages;
    }
    public void setCurrent_page(Integer current_page){
        this.current_page = current_page;
    }
    public Integer getCurrent_page(){
        return this.current_page;
    }
    public void setStatus(String status){
        this.status = status;
    }
    public String getStatus(){
        return this.status;
    }

    public ArrayList<Friends> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<Friends> userList) {
        this.userList = userList;
    }
}
