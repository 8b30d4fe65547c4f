/*
 * Holds one page of a user's product listing as Gson builds it from a JSON response: a status
 * string, a message string, the current and total page numbers, and a list of MyProducts entries.
 * Gson fills the private fields through their @SerializedName keys, and the plain getters and
 * setters then read or replace each value.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyProductsResponse {

    /**
     * Boxed Integer rather than int, so a response that lacks this key leaves the field null;
     * unboxing it straight into an int would throw a NullPointerException.
     */
    @SerializedName("total_page")
    @Expose
    private Integer total_page;
    @SerializedName("messages")
    @Expose
    private String messages;
    @SerializedName("current_page")
    @Expose
    private Integer current_page;
    /**
     * The JSON key "myProducts" fills this list; if the key is absent the getter returns null
     * rather than an empty list.
     */
    @SerializedName("myProducts")
    @Expose
    private ArrayList<MyProducts> myProducts;
    @SerializedName("status")
    @Expose
    private String status;

    public void setTotal_page(Integer total_page){
        this.total_page = total_page;
    }
    public Integer getTotal_page(){
        return this.total_page;
    }
    public void setMessages(String messages){
        this.messages = messages;
    }
    public String getMessages(){
        return this.messages;
    }
    public void setCurrent_page(Integer current_page){
        this.current_page = current_page;
    }
    public Integer getCurrent_page(){
        return this.current_page;
    }
    public void setStatus(String status){
        this.status = status;
    }
    public String getStatus(){
        return this.status;
    }

    public ArrayList<MyProducts> getMyProducts() {
        return myProducts;
    }

    public void setMyProducts(ArrayList<MyProducts> myProducts) {
        this.myProducts = myProducts;
    }
}
