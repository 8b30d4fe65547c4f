/*
 * Plain Serializable bean for one chat message row: status and read values, a heading string, a
 * time, the text, its type and an image. It has no JSON annotations, so callers fill it through
 * the setters.
 */
package za.org.pelvolor.models;

import java.io.Serializable;

public class ChatDetails implements Serializable {

    private int statusid;
    private int readstatus;
    private String timehead;
    private String time;
    private String message;
    private String messgaeType;
    /**
     * Starts as "" rather than null, so getImage returns null only after setImage(null); the other
     * Strings start null and the ints start at 0.
     */
    private String image = "";

    public int getStatusid() {
        return statusid;
    }

    public void setStatusid(int statusid) {
        this.statusid = statusid;
    }

    public int getReadstatus() {
        return readstatus;
    }

    public void setReadstatus(int readstatus) {
        this.readstatus = readstatus;
    }

    public String getTimehead() {
        return timehead;
    }

    public void setTimehead(String timehead) {
        this.timehead = timehead;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessgaeType() {
        return messgaeType;
    }

    public void setMessgaeType(String messgaeType) {
        this.messgaeType = messgaeType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
