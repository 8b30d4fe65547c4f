/*
 * Describes one picked media item: its path, an int type, a selected flag, whether it comes from
 * the network, and a media id. It is Parcelable so it can travel in Intents or Bundles.
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package za.org.pelvolor.dataModel;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectMedia implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to size typed arrays.
     */
    public static final Creator<SelectMedia> CREATOR = new Creator<SelectMedia>() {
        @Override
        public SelectMedia createFromParcel(Parcel in) {
            return new SelectMedia(in);
        }

        @Override
        public SelectMedia[] newArray(int size) {
            return new SelectMedia[size];
        }
    };
    String path;
    int type;
    boolean isSelect;
    boolean isNetwork;
    /**
     * This starts as "" rather than null, so a new item carries an empty id until one is set.
     */
    String mediaId = "";

    public SelectMedia() {
    }

    protected SelectMedia(Parcel in) {
        // The read order (path, type, isSelect, isNetwork, mediaId) must match writeToParcel
        // exactly, or later fields get the wrong bytes.
        path = in.readString();
        type = in.readInt();
        // Booleans travel as single bytes, and any nonzero byte reads back as true.
        isSelect = in.readByte() != 0;
        isNetwork = in.readByte() != 0;
        mediaId = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isNetwork() {
        return isNetwork;
    }

    public void setNetwork(boolean network) {
        isNetwork = network;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(type);
        // Each boolean is written as 1 for true and 0 for false to match the byte read in the
        // constructor.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeByte((byte) (isNetwork ? 1 : 0));
        dest.writeString(mediaId);
    }
}
