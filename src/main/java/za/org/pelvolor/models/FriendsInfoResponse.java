/*
 * Reply wrapping one FriendsBasicInfo under "friendsInfo", on top of BaseResponse's fields; it is
 * null when the key is absent.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FriendsInfoResponse extends BaseResponse {

    @SerializedName("friendsInfo")
    @Expose
    private FriendsBasicInfo friendsInfo;

    public FriendsBasicInfo getFriendsInfo() {
        return friendsInfo;
    }
}
