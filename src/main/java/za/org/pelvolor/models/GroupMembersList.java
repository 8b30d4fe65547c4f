/*
 * Paged reply listing group members, with a member count and page counters. totalGroupcnt arrives
 * as a String, while the page fields are boxed Integers that stay null when absent.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GroupMembersList extends BaseResponse {

    /**
     * It is null, not an empty list, when the reply lacks groupMemList, so callers must check
     * before iterating.
     */
    @SerializedName("groupMemList")
    @Expose
    private ArrayList<GroupMember> groupMemList;
    @SerializedName("totalGroupcnt")
    @Expose
    private String totalGroupcnt;
    @SerializedName("total_page")
    @Expose
    private Integer totalPages;
    @SerializedName("current_page")
    @Expose
    private Integer currentPage;

    public ArrayList<GroupMember> getGroupMemList() {
        return groupMemList;
    }

    public String getTotalGroupcnt() {
        return totalGroupcnt;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }
}
