/*
 * Describes one purchasable package read from JSON: an id, a price type, a title, a description
 * and a price, all as strings. A local selection flag that is not read from JSON lets a list of
 * packages remember which entry the user picked.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Packages {

    @SerializedName("packId")
    @Expose
    private String packId;
    @SerializedName("packPricetype")
    @Expose
    private String packPricetype;
    @SerializedName("packTitle")
    @Expose
    private String packTitle;
    @SerializedName("packDesc")
    @Expose
    private String packDesc;
    /**
     * The price is kept as a String, so any arithmetic or sorting by price needs the caller to
     * parse it first.
     */
    @SerializedName("packPrice")
    @Expose
    private String packPrice;

    /**
     * Starts false for every package Gson creates and changes only through setSelect. Keeping just
     * one package selected is left to the caller.
     */
    private boolean isSelect = false;

    public void setPackId(String packId){
        this.packId = packId;
    }
    public String getPackId(){
        return this.packId;
    }
    public void setPackPricetype(String packPricetype){
        this.packPricetype = packPricetype;
    }
    public String getPackPricetype(){
        return this.packPricetype;
    }
    public void setPackTitle(String packTitle){
        this.packTitle = packTitle;
    }
    public String getPackTitle(){
        return this.packTitle;
    }
    public void setPackDesc(String packDesc){
        this.packDesc = packDesc;
    }
    public String getPackDesc(){
        return this.packDesc;
    }
    public void setPackPrice(String packPrice){
        this.packPrice = packPrice;
    }
    public String getPackPrice(){
        return this.packPrice;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
