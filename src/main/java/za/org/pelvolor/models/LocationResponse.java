/*
 * Location tree from the server: provinces hold suburbs, and suburbs hold cities as BaseItem
 * entries. Gson builds the whole tree from the "province" array in one pass, and each level
 * exposes getters only.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LocationResponse extends BaseResponse {

    @SerializedName("province")
    @Expose
    private ArrayList<Province> province;

    public ArrayList<Province> getProvince() {
        return province;
    }

    /**
     * One province with its suburbs. Ids are strings as sent, and the suburb list is null when the
     * key is missing.
     */
    public static class Province {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("suburb")
        @Expose
        private ArrayList<Suburb> suburb;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ArrayList<Suburb> getSuburb() {
            return suburb;
        }
    }

    /**
     * Middle level of the tree, whose city list reuses BaseItem rather than a dedicated type.
     */
    public static class Suburb {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("city")
        @Expose
        private ArrayList<BaseItem> city;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ArrayList<BaseItem> getCity() {
            return city;
        }
    }
}
