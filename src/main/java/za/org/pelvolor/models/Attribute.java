/*
 * Carries per-item like and comment counts and a myLike value, read from JSON by Gson, and lets
 * them pass between Android components as a Parcelable. Two more fields, initLikeCnt and initLike,
 * have no Gson annotation and are set only through their setters, yet they travel in the parcel
 * too. writeToParcel and the Parcel constructor must handle all five fields in the same order with
 * the same null marker, or every later value is read from the wrong place.
 */
package za.org.pelvolor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attribute implements Parcelable {
    @Expose
    @SerializedName("likeCnt")
    private Integer likeCnt;
    /**
     * Not annotated for Gson; filled only through setInitLikeCnt but still written to and read
     * from the parcel.
     */
    private Integer initLikeCnt;

    @Expose
    @SerializedName("commentCnt")
    private Integer commentCnt;
    @Expose
    @SerializedName("myLike")
    private Integer myLike;
    /**
     * Not annotated for Gson; filled only through setInitLike and carried through the parcel like
     * the exposed fields.
     */
    private Integer initLike;

    /**
     * Reads the fields in the exact order writeToParcel wrote them: for each, a byte of 0 means
     * null, otherwise an int follows. E.g. likeCnt null and initLikeCnt 5 were written as 0, then
     * 1 followed by 5, and come back as null and 5.
     */
    protected Attribute(Parcel in) {
        if (in.readByte() == 0) {
            likeCnt = null;
        } else {
            likeCnt = in.readInt();
        }
        if (in.readByte() == 0) {
            initLikeCnt = null;
        } else {
            initLikeCnt = in.readInt();
        }
        if (in.readByte() == 0) {
            commentCnt = null;
        } else {
            commentCnt = in.readInt();
        }
        if (in.readByte() == 0) {
            myLike = null;
        } else {
            myLike = in.readInt();
        }
        if (in.readByte() == 0) {
            initLike = null;
        } else {
            initLike = in.readInt();
        }
    }

    public void setLikeCnt(Integer likeCnt) {
        this.likeCnt = likeCnt;
    }

    public Integer getLikeCnt() {
        return this.likeCnt;
    }

    public Integer getInitLikeCnt() {
        return initLikeCnt;
    }

    public void setInitLikeCnt(Integer initLikeCnt) {
        this.initLikeCnt = initLikeCnt;
    }

    public void setCommentCnt(Integer commentCnt) {
        this.commentCnt = commentCnt;
    }

    public Integer getCommentCnt() {
        return this.commentCnt;
    }

    public void setMyLike(Integer myLike) {
        this.myLike = myLike;
    }

    public Integer getMyLike() {
        return this.myLike;
    }

    public Integer getInitLike() {
        return initLike;
    }

    public void setInitLike(Integer initLike) {
        this.initLike = initLike;
    }

    /**
     * Each Integer is written as a presence byte, 0 for null and 1 otherwise, followed by its int
     * only when present; writing a null Integer straight to writeInt would throw
     * NullPointerException on unboxing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (likeCnt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(likeCnt);
        }
        if (initLikeCnt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(initLikeCnt);
        }
        if (commentCnt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(commentCnt);
        }
        if (myLike == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(myLike);
        }
        if (initLike == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(initLike);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable so the platform can rebuild instances and arrays; it hands the Parcel
     * to the protected constructor.
     */
    public static final Creator<Attribute> CREATOR = new Creator<Attribute>() {
        @Override
        public Attribute createFromParcel(Parcel in) {
            return new Attribute(in);
        }

        @Override
        public Attribute[] newArray(int size) {
            return new Attribute[size];
        }
    };
}
