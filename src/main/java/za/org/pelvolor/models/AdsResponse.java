/*
 * Top-level JSON wrapper read by Gson: a status and a messages string beside the nested AdsList
 * under the key "ads". Status stays text, so callers compare strings, not numbers.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsResponse {

    @SerializedName("messages")
    @Expose
    private String messages;

    @SerializedName("ads")
    @Expose
    private AdsList ads;

    @SerializedName("status")
    @Expose
    private String status;

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public String getMessages() {
        return messages;
    }

    public AdsList getAds() {
        return ads;
    }

    public void setAds(AdsList ads) {
        this.ads = ads;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
