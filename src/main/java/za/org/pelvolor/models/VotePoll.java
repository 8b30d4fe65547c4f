/*
 * Reply carrying a list of Polls under "polls", plus BaseResponse's fields; the list is null if
 * the key is missing.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VotePoll extends BaseResponse {

    @SerializedName("polls")
    @Expose
    private ArrayList<Polls> polls;

    public ArrayList<Polls> getPolls() {
        return polls;
    }
}
