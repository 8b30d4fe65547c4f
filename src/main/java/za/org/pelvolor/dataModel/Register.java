/*
 * Carries the values of a registration form: names, gender, date of birth, address parts, phone
 * with country code, job, company, religion, mother tongue, email, two password fields and a terms
 * flag. Every string starts as "" and acceptTerms starts false, so unset fields read as empty
 * rather than null. The class performs no checks: setters store whatever they receive, null
 * included, and nothing here compares password with confirmPassword or requires acceptTerms.
 */
package za.org.pelvolor.dataModel;

public class Register {

    private String firstName = "";
    private String surname = "";
    private String gender = "";
    private String dateOfBirth = "";
    private String country = "";
    private String province = "";
    private String suburb = "";
    private String city = "";
    private String countryCode = "";
    private String phoneNumber = "";
    private String jobTitle = "";
    /**
     * Kept apart from jobTitle; the class never fills one from the other.
     */
    private String jobTitleTxt = "";
    private String company = "";
    private String religion = "";
    private String motherTongue = "";
    private String emailID = "";
    private String password = "";
    /**
     * Stored separately from password; any match check has to be made by the caller.
     */
    private String confirmPassword = "";
    /**
     * Defaults to false, so a form that never sets it reads as terms not accepted.
     */
    private boolean acceptTerms;

    public String getFirstName() {
        return firstName;
    }

    /**
     * Every setter in this class stores its argument without trimming or validation.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobTitleTxt() {
        return jobTitleTxt;
    }

    public void setJobTitleTxt(String jobTitleTxt) {
        this.jobTitleTxt = jobTitleTxt;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getMotherTongue() {
        return motherTongue;
    }

    public void setMotherTongue(String motherTongue) {
        this.motherTongue = motherTongue;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public boolean isAcceptTerms() {
        return acceptTerms;
    }

    public void setAcceptTerms(boolean acceptTerms) {
        this.acceptTerms = acceptTerms;
    }
}
