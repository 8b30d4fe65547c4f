/*
 * Groups the ads of one reply into three lists under the JSON keys "Home", "Category" and "Both";
 * Gson fills each from its key, and a list whose key is absent stays null rather than empty.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdsList {

    @SerializedName("Home")
    @Expose
    private ArrayList<Ads> home;

    @SerializedName("Category")
    @Expose
    private ArrayList<Ads> category;

    @SerializedName("Both")
    @Expose
    private ArrayList<Ads> both;

    public ArrayList<Ads> getHome() {
        return home;
    }

    public void setHome(ArrayList<Ads> home) {
        this.home = home;
    }

    public ArrayList<Ads> getCategory() {
        return category;
    }

    public void setCategory(ArrayList<Ads> category) {
        this.category = category;
    }

    public ArrayList<Ads> getBoth() {
        return both;
    }

    public void setBoth(ArrayList<Ads> both) {
        this.both = both;
    }
}
