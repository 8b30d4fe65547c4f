/*
 * Reply holding the notification count as a String from "notifyCnt"; it must be parsed before any
 * arithmetic.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotifyCountResponse extends BaseResponse {

    @SerializedName("notifyCnt")
    @Expose
    private String notifyCnt;

    public String getNotifyCnt() {
        return notifyCnt;
    }
}
