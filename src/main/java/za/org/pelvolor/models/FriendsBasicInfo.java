/*
 * Extends User with one more string read from "jobTitleTxt", while User maps its own lower-case
 * "jobTitletxt" key.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FriendsBasicInfo extends User {

    @SerializedName("jobTitleTxt")
    @Expose
    private String jobTitleTxt;

    public String getJobTitleTxt() {
        return jobTitleTxt;
    }
}
