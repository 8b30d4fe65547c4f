/*
 * Reply listing Packages entries under "packages", plus BaseResponse's fields; the list is null if
 * the key is absent.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PackageResponse extends BaseResponse {

    @SerializedName("packages")
    @Expose
    private ArrayList<Packages> packages;

    public ArrayList<Packages> getPackages() {
        return packages;
    }
}
