/*
 * Reply for a single content page, whose nested Pages object gives a page name and a description.
 * Despite the plural names, "pages" maps to one JSON object, not an array; an array there would
 * fail to parse.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageResponse extends BaseResponse {

    @SerializedName("pages")
    @Expose
    private Pages pages;

    public Pages getPages() {
        return pages;
    }

    public static class Pages {

        @SerializedName("pagename")
        @Expose
        private String pagename;
        @SerializedName("description")
        @Expose
        private String description;

        public String getPagename() {
            return pagename;
        }

        public String getDescription() {
            return description;
        }
    }
}
