/*
 * Holds the fields of one event as plain strings: name, description, location, venue,
 * organization, dates, times and two phone numbers each with its own code. Dates and times appear
 * twice, once as startDate/endDate/startTime/endTime and once with a str prefix. The class never
 * converts between the two sets; each setter stores exactly what it is given. Every field starts
 * as "", so a getter returns null only after a setter has stored null.
 */
package za.org.pelvolor.dataModel;

public class Event {

    private String name = "";
    private String description = "";
    private String startDate = "";
    private String endDate = "";
    private String startTime = "";
    private String endTime = "";
    /**
     * The str-prefixed fields are independent of startDate, endDate, startTime and endTime;
     * setting one set leaves the other unchanged.
     */
    private String strStartDate = "";
    private String strEndDate = "";
    private String strStartTime = "";
    private String strEndTime = "";
    private String location = "";
    private String venue = "";
    private String organization = "";
    /**
     * Numbers pair with codes by suffix: phone with phoneCode, phone1 with phoneCode1.
     */
    private String phone = "";
    private String phone1 = "";
    private String phoneCode = "";
    private String phoneCode1 = "";

    public String getName() {
        return name;
    }

    /**
     * Setters store the value as given, with no trimming or validation.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStrStartDate() {
        return strStartDate;
    }

    public void setStrStartDate(String strStartDate) {
        this.strStartDate = strStartDate;
    }

    public String getStrEndDate() {
        return strEndDate;
    }

    public void setStrEndDate(String strEndDate) {
        this.strEndDate = strEndDate;
    }

    public String getStrStartTime() {
        return strStartTime;
    }

    public void setStrStartTime(String strStartTime) {
        this.strStartTime = strStartTime;
    }

    public String getStrEndTime() {
        return strEndTime;
    }

    public void setStrEndTime(String strEndTime) {
        this.strEndTime = strEndTime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getPhoneCode1() {
        return phoneCode1;
    }

    public void setPhoneCode1(String phoneCode1) {
        this.phoneCode1 = phoneCode1;
    }
}
