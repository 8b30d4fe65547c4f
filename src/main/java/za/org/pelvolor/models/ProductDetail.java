/*
 * Holds the full details of one product listing together with its seller's name, image, phone and
 * Firebase id, filled by Gson from JSON. It is Parcelable so it can be passed between Android
 * components. The constructor reads back, by position, exactly what writeToParcel writes, and the
 * media list is delegated to Media's own Parcelable code.
 */
package za.org.pelvolor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductDetail implements Parcelable {

    @SerializedName("userImg")
    @Expose
    private String userImg;
    @SerializedName("userPhone")
    @Expose
    private String userPhone;
    /**
     * Kept as a plain string alongside the seller's other fields, so it travels with the rest of
     * the details when the object is parcelled.
     */
    @SerializedName("firebaseId")
    @Expose
    private String firebaseId;
    @SerializedName("proId")
    @Expose
    private String proId;
    @SerializedName("proDescription")
    @Expose
    private String proDescription;
    @SerializedName("proLocation")
    @Expose
    private String proLocation;
    @SerializedName("proName")
    @Expose
    private String proName;
    @SerializedName("userName")
    @Expose
    private String userName;
    /**
     * The price is a String, exactly as delivered, so any numeric use needs the caller to parse
     * it.
     */
    @SerializedName("proPrice")
    @Expose
    private String proPrice;
    @SerializedName("postedDate")
    @Expose
    private String postedDate;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * A nullable Integer that cannot go into a Parcel directly; it is encoded as a presence byte
     * plus the int when present.
     */
    @SerializedName("reportAbuse")
    @Expose
    private Integer reportAbuse;
    @SerializedName("media")
    @Expose
    private ArrayList<Media> media;

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getProDescription() {
        return proDescription;
    }

    public void setProDescription(String proDescription) {
        this.proDescription = proDescription;
    }

    public String getProLocation() {
        return proLocation;
    }

    public void setProLocation(String proLocation) {
        this.proLocation = proLocation;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProPrice() {
        return proPrice;
    }

    public void setProPrice(String proPrice) {
        this.proPrice = proPrice;
    }

    public String getPostedDate() {
        return postedDate;
    }

    public void setPostedDate(String postedDate) {
        this.postedDate = postedDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getReportAbuse() {
        return reportAbuse;
    }

    public void setReportAbuse(Integer reportAbuse) {
        this.reportAbuse = reportAbuse;
    }

    public ArrayList<Media> getMedia() {
        return media;
    }

    public void setMedia(ArrayList<Media> media) {
        this.media = media;
    }

    public String getFirebaseId() {
        return firebaseId;
    }

    public void setFirebaseId(String firebaseId) {
        this.firebaseId = firebaseId;
    }

    /**
     * The eleven strings are read in the same sequence writeToParcel uses, then reportAbuse, then
     * media. Changing the order on only one side misassigns every later field.
     */
    protected ProductDetail(Parcel in) {
        userImg = in.readString();
        userPhone = in.readString();
        firebaseId = in.readString();
        proId = in.readString();
        proDescription = in.readString();
        proLocation = in.readString();
        proName = in.readString();
        userName = in.readString();
        proPrice = in.readString();
        postedDate = in.readString();
        userId = in.readString();
        // A 0 byte means reportAbuse was null and no int follows. For example, a value of 0 is
        // still written as byte 1 followed by int 0, so it comes back as 0, not null.
        if (in.readByte() == 0) {
            reportAbuse = null;
        } else {
            reportAbuse = in.readInt();
        }
        // Paired with writeTypedList, so a null media list comes back as null, not empty, and
        // callers must still check for null.
        media = in.createTypedArrayList(Media.CREATOR);
    }

    /**
     * Writes each field in the fixed order the Parcel constructor expects. A new field must be
     * added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userImg);
        dest.writeString(userPhone);
        dest.writeString(firebaseId);
        dest.writeString(proId);
        dest.writeString(proDescription);
        dest.writeString(proLocation);
        dest.writeString(proName);
        dest.writeString(userName);
        dest.writeString(proPrice);
        dest.writeString(postedDate);
        dest.writeString(userId);
        // Writing the int without the presence byte would shift the reader by one byte and corrupt
        // media.
        if (reportAbuse == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reportAbuse);
        }
        dest.writeTypedList(media);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework finds this CREATOR by reflection, so it must stay public, static and
     * final.
     */
    public static final Creator<ProductDetail> CREATOR = new Creator<ProductDetail>() {
        @Override
        public ProductDetail createFromParcel(Parcel in) {
            return new ProductDetail(in);
        }

        @Override
        public ProductDetail[] newArray(int size) {
            return new ProductDetail[size];
        }
    };
}
