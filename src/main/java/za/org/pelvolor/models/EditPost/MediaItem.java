/*
 * Holds one media entry of an edit-post payload: Gson fills imageId, fileType and path from the
 * JSON keys named in the annotations, while the four boolean flags carry client-side state that
 * callers set through the accessors.
 */
package za.org.pelvolor.models.EditPost;

import com.google.gson.annotations.SerializedName;

public class MediaItem {

    public boolean isChanged() {
        return isChanged;
    }

    public void setChanged(boolean changed) {
        isChanged = changed;
    }

    public boolean isNetwork() {
        return isNetwork;
    }

    public void setNetwork(boolean network) {
        isNetwork = network;
    }

    private boolean isNetwork;
    public boolean isChanged;

    public boolean isFromActivityResult() {
        return fromActivityResult;
    }

    public void setFromActivityResult(boolean fromActivityResult) {
        this.fromActivityResult = fromActivityResult;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private boolean isSelect;

    @SerializedName("imageId")
    private String imageId;

    @SerializedName("fileType")
    private String fileType;

    private boolean fromActivityResult;

    @SerializedName("path")
    private String path;

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageId() {
        return imageId;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileType() {
        return fileType;
    }
}
