/*
 * Server reply to a comment action, adding the commentId key to the BaseResponse fields; Gson sets
 * it and no setter exists.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CmtResponse extends BaseResponse {

    @SerializedName("commentId")
    @Expose
    private String commentId;

    public String getCommentId() {
        return commentId;
    }
}
