/*
 * Holds a generic item record with id, name, code, currency and symbol, which Gson fills from the
 * matching JSON keys and Android can pass as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the five strings in the same order, because a Parcel is read back by
 * position. All fields are nullable Strings, and writeString and readString carry null through
 * unchanged.
 */
package za.org.pelvolor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseItem implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("symbol")
    @Expose
    private String symbol;

    public BaseItem() {
    }

    /**
     * Reads in the order id, name, code, currency, symbol, matching writeToParcel; a new field
     * must be added at the same position in both methods or every later value shifts.
     */
    protected BaseItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        code = in.readString();
        currency = in.readString();
        symbol = in.readString();
    }

    /**
     * Parcelable unmarshalling looks up this static CREATOR field to rebuild single instances and
     * arrays.
     */
    public static final Creator<BaseItem> CREATOR = new Creator<BaseItem>() {
        @Override
        public BaseItem createFromParcel(Parcel in) {
            return new BaseItem(in);
        }

        @Override
        public BaseItem[] newArray(int size) {
            return new BaseItem[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the read order in the Parcel constructor.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(currency);
        dest.writeString(symbol);
    }
}
