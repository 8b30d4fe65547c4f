/*
 * Parcelable form of GroupDetails, so a group can travel in an Intent or Bundle between Android
 * components. writeToParcel writes six strings, and the Parcel constructor reads them back through
 * the GroupDetails setters. A Parcel stores no field names, so both must keep exactly the same
 * order.
 */
package za.org.pelvolor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Group extends GroupDetails implements Parcelable {

    public Group() {
    }

    /**
     * The read order must match writeToParcel one for one. A new field has to be added at the same
     * position in both methods, or every later value lands in the wrong setter.
     */
    protected Group(Parcel in) {
        setGroupID(in.readString());
        setGroupName(in.readString());
        setGroupImage(in.readString());
        setGroupDescription(in.readString());
        setGroupMembers(in.readString());
        setGroupPrivacyId(in.readString());
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getGroupID());
        dest.writeString(getGroupName());
        dest.writeString(getGroupImage());
        dest.writeString(getGroupDescription());
        dest.writeString(getGroupMembers());
        dest.writeString(getGroupPrivacyId());
    }
}
