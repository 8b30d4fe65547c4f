/*
 * Represents one answer of a poll attached to a feed post: its id, its text, a count and a
 * selected marker, all strings taken from JSON. It implements Parcelable so NewsFeed can carry a
 * list of these through a Parcel with createTypedArrayList.
 */
package za.org.pelvolor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Polls implements Parcelable {

    @SerializedName("answerId")
    @Expose
    private String answerId;
    @SerializedName("answer")
    @Expose
    private String answer;
    /**
     * The count arrives as a String, so callers must parse it before any numeric use.
     */
    @SerializedName("likecnt")
    @Expose
    private String likecnt;
    @SerializedName("selected")
    @Expose
    private String selected;

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getLikecnt() {
        return likecnt;
    }

    public void setLikecnt(String likecnt) {
        this.likecnt = likecnt;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    /**
     * Reads the four strings in the same order writeToParcel writes them. Any new field must go
     * into both methods at matching positions.
     */
    protected Polls(Parcel in) {
        answerId = in.readString();
        answer = in.readString();
        likecnt = in.readString();
        selected = in.readString();
    }

    /**
     * Only strings are written, so null values need no presence byte: writeString and readString
     * already carry null through.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(answerId);
        dest.writeString(answer);
        dest.writeString(likecnt);
        dest.writeString(selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by NewsFeed when it rebuilds its polls list. createFromParcel hands each entry to the
     * protected constructor.
     */
    public static final Creator<Polls> CREATOR = new Creator<Polls>() {
        @Override
        public Polls createFromParcel(Parcel in) {
            return new Polls(in);
        }

        @Override
        public Polls[] newArray(int size) {
            return new Polls[size];
        }
    };
}
