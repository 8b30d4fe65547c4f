/*
 * One page of groups built as Parcelable Group objects, so items can be handed to other components
 * without conversion. It also carries the total and current page numbers, which are null when the
 * reply omits them.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Groups extends BaseResponse {

    @SerializedName("groupList")
    @Expose
    private ArrayList<Group> groupList;
    @SerializedName("total_page")
    @Expose
    private Integer totalPages;
    @SerializedName("current_page")
    @Expose
    private Integer currentPage;

    public ArrayList<Group> getGroupList() {
        return groupList;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }
}
