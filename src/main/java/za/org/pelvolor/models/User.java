/*
 * Gson model of a member account as the server returns it. It holds the id and session token,
 * name, e-mail, profile image, birth date and gender. It also holds location ids from country down
 * to city, phone, profession fields, religion and mother tongue ids, and notification settings.
 * Every field except settings is a String, ids and the date included. There are only getters, so
 * an instance is filled solely by deserialisation. Login wraps it and FriendsBasicInfo extends it.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("userid")
    @Expose
    private String userid;
    /**
     * The tests send this token together with userid to authorise later server calls as the same
     * member.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("surName")
    @Expose
    private String surName;
    @SerializedName("emailid")
    @Expose
    private String emailid;
    @SerializedName("profileimg")
    @Expose
    private String profileimg;
    /**
     * The date is stored as text in the server's form. In the sign-up test, 02-03-1991 typed as
     * day-month-year comes back as 1991-03-02.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("countryId")
    @Expose
    private String countryId;
    @SerializedName("provinceId")
    @Expose
    private String provinceId;
    @SerializedName("districtId")
    @Expose
    private String districtId;
    @SerializedName("cityId")
    @Expose
    private String cityId;
    @SerializedName("mobileno")
    @Expose
    private String mobileno;
    @SerializedName("jobTitle")
    @Expose
    private String jobTitle;
    /**
     * Lower-case "jobTitletxt" here, while FriendsBasicInfo adds a separate "jobTitleTxt" field;
     * Gson fills each only from its own key.
     */
    @SerializedName("jobTitletxt")
    @Expose
    private String jobTitletxt;
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("religionId")
    @Expose
    private String religionId;
    @SerializedName("mothertongueId")
    @Expose
    private String mothertongueId;
    @SerializedName("settings")
    @Expose
    private NotifySettings settings;

    public String getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSurName() {
        return surName;
    }

    public String getEmailid() {
        return emailid;
    }

    public String getProfileimg() {
        return profileimg;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getMobileno() {
        return mobileno;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getJobTitletxt() {
        return jobTitletxt;
    }

    public String getCompany() {
        return company;
    }

    public String getReligionId() {
        return religionId;
    }

    public String getMothertongueId() {
        return mothertongueId;
    }

    public NotifySettings getSettings() {
        return settings;
    }
}
