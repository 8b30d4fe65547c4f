/*
 * Third-level category model that Gson fills from the thirdCat* keys and that can also travel
 * between Android components as a Parcelable. CREATOR rebuilds instances through the Parcel
 * constructor, which reads the fields in the same order writeToParcel writes them.
 */
package za.org.pelvolor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThirdLevelCategory implements Parcelable {

    /**
     * Android looks up this static field by name to unparcel the type, so it must stay public
     * static final and named CREATOR.
     */
    public static final Creator<ThirdLevelCategory> CREATOR = new Creator<ThirdLevelCategory>() {
        @Override
        public ThirdLevelCategory createFromParcel(Parcel in) {
            return new ThirdLevelCategory(in);
        }

        @Override
        public ThirdLevelCategory[] newArray(int size) {
            return new ThirdLevelCategory[size];
        }
    };

    @SerializedName("thirdCatImg")
    @Expose
    private String thirdCatImg;

    @SerializedName("thirdCatId")
    @Expose
    private String thirdCatId;

    @SerializedName("thirdCatName")
    @Expose
    private String thirdCatName;

    private boolean isSelect = false;

    /**
     * Reads three strings and then one byte, in exactly writeToParcel's order; adding or
     * reordering a field in one method without the other would misalign every later value.
     */
    protected ThirdLevelCategory(Parcel in) {
        thirdCatImg = in.readString();
        thirdCatId = in.readString();
        thirdCatName = in.readString();
        isSelect = in.readByte() != 0;
    }

    public String getThirdCatImg() {
        return thirdCatImg;
    }

    public void setThirdCatImg(String thirdCatImg) {
        this.thirdCatImg = thirdCatImg;
    }

    public String getThirdCatId() {
        return thirdCatId;
    }

    public void setThirdCatId(String thirdCatId) {
        this.thirdCatId = thirdCatId;
    }

    public String getThirdCatName() {
        return thirdCatName;
    }

    public void setThirdCatName(String thirdCatName) {
        this.thirdCatName = thirdCatName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thirdCatImg);
        dest.writeString(thirdCatId);
        dest.writeString(thirdCatName);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }
}
