/*
 * Reply for one group's details, read under "groupDetails" as plain GroupDetails rather than the
 * Parcelable Group.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupInfo extends BaseResponse {

    @SerializedName("groupDetails")
    @Expose
    private GroupDetails groupDetails;

    public GroupDetails getGroupDetails() {
        return groupDetails;
    }
}
