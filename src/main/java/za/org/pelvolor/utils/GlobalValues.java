/*
 * Wraps one private SharedPreferences file, named by preference, behind typed getters and setters.
 * Getters fall back to "", 0, 0f or false when a key is absent. Every put, remove and clear uses
 * apply, which updates memory at once and writes to disk in the background. Lists of BaseItem,
 * province lists and the User object are stored as JSON strings through Gson and rebuilt on read.
 * The remaining methods are shortcuts that read image paths and product filter values under the
 * keys defined in Constants.
 */
package za.org.pelvolor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import za.org.pelvolor.models.BaseItem;
import za.org.pelvolor.models.LocationResponse;
import za.org.pelvolor.models.User;

/**
 * The type Global values.
 */
public class GlobalValues {
    //The preference.
    private String preference = "TamilEthos";
    /**
     * Each method reopens the preference file by name through this context, so no
     * SharedPreferences instance is cached here.
     */
    private Context mContext;

    /**
     * Instantiates a new Global values.
     *
     * @param context the context
     */
    public GlobalValues(Context context) {
        mContext = context;
    }

    /**
     * Gets string.
     *
     * @param key the key
     *
     * @return the string
     */
    public String getString(String key) {
        // If the key holds a non-String value, SharedPreferences throws ClassCastException rather
        // than returning the default.
        return mContext.getSharedPreferences(preference, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * Gets int.
     *
     * @param key the key
     *
     * @return the int
     */
    public int getInt(String key) {
        return mContext.getSharedPreferences(preference, Context.MODE_PRIVATE)
                .getInt(key, 0);
    }

    /**
     * Gets float.
     *
     * @param key the key
     *
     * @return the float
     */
    public float getFloat(String key) {
        return mContext.getSharedPreferences(preference, Context.MODE_PRIVATE)
                .getFloat(key, 0);
    }

    /**
     * Gets boolean.
     *
     * @param key the key
     *
     * @return the boolean
     */
    public boolean getBoolean(String key) {
        return mContext.getSharedPreferences(preference, Context.MODE_PRIVATE)
                .getBoolean(key, false);
    }

    /**
     * Put.
     *
     * @param key   the key
     * @param value the value
     */
    public void put(String key, String value) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(preference,
                Context.MODE_PRIVATE).edit();
        mEditor.putString(key, value);
        // apply makes the new value visible to the next get right away, even before the disk write
        // finishes.
        mEditor.apply();
    }

    /**
     * Put.
     *
     * @param key   the key
     * @param value the value
     */
    public void put(String key, float value) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(preference,
                Context.MODE_PRIVATE).edit();
        mEditor.putFloat(key, value);
        mEditor.apply();
    }

    /**
     * Put.
     *
     * @param key   the key
     * @param value the value
     */
    public void put(String key, boolean value) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(preference,
                Context.MODE_PRIVATE).edit();
        mEditor.putBoolean(key, value);
        mEditor.apply();
    }

    /**
     * Put.
     *
     * @param key   the key
     * @param value the value
     */
    public void put(String key, int value) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(preference,
                Context.MODE_PRIVATE).edit();
        mEditor.putInt(key, value);
        mEditor.apply();
    }

    /**
     * Remove boolean.
     *
     * @param key the key
     *
     * @return the boolean
     */
    public boolean remove(String key) {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(preference,
                Context.MODE_PRIVATE).edit();

        // The editor is opened first, but nothing is written unless the key exists. A missing key
        // returns false without committing anything.
        if (has(key)) {
            mEditor.remove(key);
            mEditor.apply();

            return true;
        }

        return false;
    }

    /**
     * Clear.
     */
    public void clear() {
        SharedPreferences.Editor mEditor = mContext.getSharedPreferences(preference,
                Context.MODE_PRIVATE).edit();
        // Wipes every key in the file, including the stored user, image paths and filter values.
        mEditor.clear();
        mEditor.apply();
    }

    /**
     * Has boolean.
     *
     * @param key the key
     *
     * @return the boolean
     */
    public boolean has(String key) {
        return mContext.getSharedPreferences(preference, Context.MODE_PRIVATE)
                .contains(key);
    }

    /*
       Save Data in List
     */
    public void storeList(String key, ArrayList<BaseItem> baseItems) {
        // A null list leaves any earlier value under the key unchanged. An empty list is stored as
        // "[]".
        if (baseItems != null) {
            SharedPreferences.Editor mEditor = mContext.getSharedPreferences(preference,
                    Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(baseItems);
            mEditor.putString(key, json);
            mEditor.apply();
        }
    }

    /*
       Retrieve Data from List
     */
    public ArrayList<BaseItem> getList(String key) {
        SharedPreferences prefs = mContext.getSharedPreferences(preference,
                Context.MODE_PRIVATE);
        if (prefs.contains(key)) {
            String json = prefs.getString(key, null);
            Gson gson = new Gson();
            // Gson rebuilds the items as an array of the declared BaseItem type, so any subclass
            // fields that were saved are not restored as subclasses.
            BaseItem[] baseItems = gson.fromJson(json, BaseItem[].class);
            List<BaseItem> favorites = Arrays.asList(baseItems);
            // Arrays.asList is fixed-size, so it is copied into an ArrayList that callers can add
            // to or remove from. A null result means the key was never stored, which differs from
            // an empty list.
            return new ArrayList<>(favorites);
        } else {
            return null;
        }
    }

    /*
      Save Data in List
    */
    public void storeProvinceList(String key, ArrayList<LocationResponse.Province> baseItems) {
        if (baseItems != null) {
            SharedPreferences.Editor mEditor = mContext.getSharedPreferences(preference,
                    Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(baseItems);
            mEditor.putString(key, json);
            mEditor.apply();
        }
    }

    /*
       Retrieve Data from List
     */
    public ArrayList<LocationResponse.Province> getProvinceList(String key) {
        SharedPreferences prefs = mContext.getSharedPreferences(preference,
                Context.MODE_PRIVATE);
        if (prefs.contains(key)) {
            String json = prefs.getString(key, null);
            Gson gson = new Gson();
            LocationResponse.Province[] baseItems = gson.fromJson(json, LocationResponse.Province[].class);
            List<LocationResponse.Province> favorites = Arrays.asList(baseItems);
            // Same copy as in getList. It returns null only when the key is absent.
            return new ArrayList<>(favorites);
        } else {
            return null;
        }
    }

    /*
      Save User Data
    */
    public void storeUser(String key, User user) {
        if (user != null) {
            SharedPreferences.Editor mEditor = mContext.getSharedPreferences(preference,
                    Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            // Any key is accepted here, but getUser reads only Constants.userInfo. A user saved
            // under another key is never found by getUser.
            String json = gson.toJson(user);
            mEditor.putString(key, json);
            mEditor.apply();
        }
    }

    /*
       Retrieve User Data
     */
    public User getUser() {
        SharedPreferences prefs = mContext.getSharedPreferences(preference,
                Context.MODE_PRIVATE);
        // Returns null when no user was ever stored or after clear.
        if (prefs.contains(Constants.userInfo)) {
            String json = prefs.getString(Constants.userInfo, null);
            Gson gson = new Gson();
            return gson.fromJson(json, User.class);
        } else {
            return null;
        }
    }

    /*Get Profile Image Path*/
    public String getProfileImagePath() {
        // Each path getter returns "" when its key was never stored.
        return getString(Constants.PROFILE_IMG_PATH);
    }

    /*Get News Image Path*/
    public String getNewsImagePath() {
        return getString(Constants.NEWS_IMG_PATH);
    }

    /*Get Groups Image Path*/
    public String getGroupImagePath() {
        return getString(Constants.GROUP_IMG_PATH);
    }

    /*Get Event Image Path*/
    public String getEventImagePath() {
        return getString(Constants.EVENT_IMG_PATH);
    }

    /*Get Category Path*/
    public String getCategoryImagePath() {
        return getString(Constants.CATEGORY_IMG_PATH);
    }

    /*Get Products Path*/
    public String getProductsImagePath() {
        return getString(Constants.PRODUCTS_IMG_PATH);
    }

    /*Get Products Thumb Path*/
    public String getProductsThumbImagePath() {
        return getString(Constants.PRODUCTS_THUMB_IMG_PATH);
    }

    /*Get News Thumb Path*/
    public String getNewsThumbImagePath() {
        return getString(Constants.NEWS_THUMB_IMG_PATH);
    }

    /*Get Profile Thumb Path*/
    public String getProfileThumbImagePath() {
        return getString(Constants.PROFILE_THUMB_IMG_PATH);
    }

    /*Get Group Thumb Path*/
    public String getGroupThumbImagePath() {
        return getString(Constants.GROUP_THUMB_IMG_PATH);
    }

    /*Get Event Thumb Path*/
    public String getEventThumbImagePath() {
        return getString(Constants.EVENT_THUMB_IMG_PATH);
    }

    /*Get Filter Data*/
    public String getFilterCategoryId() {
        // getString already defaults to "", so this returns the same value as the has-guarded
        // getters below.
        return getString(Constants.FILTER_CATEGORY_ID);
    }

    public String getFilterSubCategoryId() {
        // Returns "" for a missing key. Otherwise it returns the stored String.
        return !has(Constants.FILTER_SUB_CATEGORY_ID) ? "" :
                getString(Constants.FILTER_SUB_CATEGORY_ID);
    }

    public String getFilterThirdCategoryId() {
        return !has(Constants.FILTER_THIRD_CATEGORY_ID) ? "" :
                getString(Constants.FILTER_THIRD_CATEGORY_ID);
    }

    public String getFilterLocationId() {
        return !has(Constants.FILTER_LOC_ID) ? "" : getString(Constants.FILTER_LOC_ID);
    }

    public String getFilterLocation() {
        return !has(Constants.FILTER_LOCATION) ? "" : getString(Constants.FILTER_LOCATION);
    }

    public String getFilterSubLocationId() {
        return !has(Constants.FILTER_SUB_LOC_ID) ? "" : getString(Constants.FILTER_SUB_LOC_ID);
    }

    public String getFilterRange() {
        return !has(Constants.FILTER_RANGE) ? "" : getString(Constants.FILTER_RANGE);
    }

    public String getFilterMinPrice() {
        return !has(Constants.FILTER_MIN_PRICE) ? "" : getString(Constants.FILTER_MIN_PRICE);
    }

    public String getFilterMaxPrice() {
        return !has(Constants.FILTER_MAX_PRICE) ? "" : getString(Constants.FILTER_MAX_PRICE);
    }
}
