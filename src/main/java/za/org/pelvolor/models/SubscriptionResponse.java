/*
 * Reply listing the user's Subscription entries. The serialized name must stay spelled
 * "mySubscripe", exactly as the JSON key reads.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubscriptionResponse extends BaseResponse {

    @SerializedName("mySubscripe")
    @Expose
    private ArrayList<Subscription> mySubscripe;

    public ArrayList<Subscription> getMySubscripe() {
        return mySubscripe;
    }
}
