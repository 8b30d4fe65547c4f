/*
 * Represents one location with an image, a name, an id and a list of SubLocation entries from the
 * "subloc" key. It also has an isSelect flag that starts false and changes only through setSelect.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Location {

    @SerializedName("locImg")
    @Expose
    private String locImg;
    @SerializedName("locName")
    @Expose
    private String locName;
    @SerializedName("locId")
    @Expose
    private String locId;
    /**
     * The accessors are named getSubLocations/setSubLocations, the field sublocationList, and the
     * key "subloc"; only the annotation sets the key.
     */
    @SerializedName("subloc")
    @Expose
    private ArrayList<SubLocation> sublocationList;
    private boolean isSelect = false;

    public void setLocImg(String locImg) {
        this.locImg = locImg;
    }

    public String getLocImg() {
        return locImg;
    }

    public void setLocName(String locName) {
        this.locName = locName;
    }

    public String getLocName() {
        return locName;
    }

    public void setSubLocations(ArrayList<SubLocation> sublocationList) {
        this.sublocationList = sublocationList;
    }

    public ArrayList<SubLocation> getSubLocations() {
        return sublocationList;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getLocId() {
        return locId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
