/*
 * Reply listing Location entries under "location" with BaseResponse's fields; the list is null
 * rather than empty when the key is absent.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SelectLocationResponse extends BaseResponse {

    @SerializedName("location")
    @Expose
    private ArrayList<Location> location;

    public ArrayList<Location> getLocation() {
        return location;
    }
}
