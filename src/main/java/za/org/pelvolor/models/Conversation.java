/*
 * Plain mutable bean for one conversation entry, holding touser, historydate, seenstatus, type,
 * position, message, toId and imgUrl, all as Strings. It has no JSON annotations and implements
 * neither Parcelable nor Serializable, so callers fill it through the setters, and it cannot be
 * written to a Parcel the way Comments can.
 */
package za.org.pelvolor.models;

public class Conversation {

    private String touser;
    private String historydate;
    private String seenstatus;
    private String type;
    /**
     * Stored as a String, so any numeric use must parse it first, and a null or non-numeric value
     * will make that parse fail.
     */
    private String position;
    private String message;
    private String toId;
    private String imgUrl;

    public String getTouser() {
        return touser;
    }

    public void setTouser(String touser) {
        this.touser = touser;
    }

    public String getHistorydate() {
        return historydate;
    }

    public void setHistorydate(String historydate) {
        this.historydate = historydate;
    }

    public String getSeenstatus() {
        return seenstatus;
    }

    public void setSeenstatus(String seenstatus) {
        this.seenstatus = seenstatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
