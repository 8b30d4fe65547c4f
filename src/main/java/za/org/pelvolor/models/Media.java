/*
 * Parcelable MediaItem holding an image id, a file type and a path. The Parcel constructor reads
 * those three strings through the setters in the order writeToParcel writes them. Changing one
 * order without the other would swap the values silently, since all three are strings.
 */
package za.org.pelvolor.models;

import android.os.Parcel;
import android.os.Parcelable;

import za.org.pelvolor.models.EditPost.MediaItem;

public class Media extends MediaItem implements Parcelable {

    public Media() {
    }

    protected Media(Parcel in) {
        setImageId(in.readString());
        setFileType(in.readString());
        setPath(in.readString());
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getImageId());
        dest.writeString(getFileType());
        dest.writeString(getPath());
    }
}
