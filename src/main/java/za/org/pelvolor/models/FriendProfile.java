/*
 * Gson reply for a friend's profile page. Beside whatever BaseResponse carries, it holds the
 * friend's user record, the friendship status, a page of news feed entries and the paging
 * counters. There are no setters, so the fields are filled only by deserialisation.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FriendProfile extends BaseResponse {

    @SerializedName("newsfeeds")
    @Expose
    private ArrayList<NewsFeed> newsList;
    @SerializedName("friendStatusInfo")
    @Expose
    private FriendStatus friendStatusInfo;
    @SerializedName("user")
    @Expose
    private User user;
    /**
     * The page counters are boxed Integers, so they stay null when the reply omits them; unboxing
     * them directly would then throw.
     */
    @SerializedName("total_page")
    @Expose
    private Integer totalPage;
    @SerializedName("current_page")
    @Expose
    private Integer currentPage;

    public ArrayList<NewsFeed> getNewsList() {
        return newsList;
    }

    public FriendStatus getFriendStatusInfo() {
        return friendStatusInfo;
    }

    public User getUser() {
        return user;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }
}
