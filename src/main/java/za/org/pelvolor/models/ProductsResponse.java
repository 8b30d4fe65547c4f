/*
 * Models the product-browse response as Gson maps it from JSON: categories, a page of products, a
 * separate list of advertised products, paging numbers, status and message strings, and several
 * counters about the user's own products and packages. Every numeric value is a boxed Integer, so
 * any key missing from the response stays null.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductsResponse {

    @SerializedName("total_page")
    @Expose
    private Integer total_page;
    /**
     * Categories come in the same response as the product page, so one call fills both lists.
     */
    @SerializedName("category")
    @Expose
    private ArrayList<Category> category;
    @SerializedName("products")
    @Expose
    private ArrayList<Products> products;
    /**
     * Kept apart from products, so advertised items are not merged into the paged product list
     * here.
     */
    @SerializedName("adsProduct")
    @Expose
    private ArrayList<AdsProduct> adsProduct;
    @SerializedName("messages")
    @Expose
    private String messages;
    @SerializedName("current_page")
    @Expose
    private Integer current_page;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A separate count from the response, not the size of the products list, which holds only the
     * current page.
     */
    @SerializedName("productsTotal")
    @Expose
    private Integer productsTotal;

    /**
     * The JSON keys are all lowercase "my..." names while the fields are camel-cased; only the
     * annotations decide which key fills each field.
     */
    @SerializedName("mytotalProducts")
    @Expose
    private Integer myTotalProducts;
    @SerializedName("mypackageCount")
    @Expose
    private Integer myPackageCount;
    /**
     * Filled from "mypackremainCount". Like the other counters it may be null, so unboxing it
     * without a check can throw.
     */
    @SerializedName("mypackremainCount")
    @Expose
    private Integer myPackremainCount;


    /**
     * Replaces the whole list reference without copying it, so later changes to the passed list
     * show through the getter.
     */
    public void setAdsProduct(ArrayList<AdsProduct> adsProduct){
        this.adsProduct = adsProduct;
    }

    public ArrayList<AdsProduct> getAdsProduct(){
        return this.adsProduct;
    }

    public void setProductsTotal(Integer productsTotal){
        this.productsTotal = productsTotal;
    }
    public Integer getProductsTotal(){
        return this.productsTotal;
    }

    public Integer getMyTotalProducts() {
        return myTotalProducts;
    }

    public void setMyTotalProducts(Integer myTotalProducts) {
        this.myTotalProducts = myTotalProducts;
    }

    public Integer getMyPackageCount() {
        return myPackageCount;
    }

    public void setMyPackageCount(Integer myPackageCount) {
        this.myPackageCount = myPackageCount;
    }

    public Integer getMyPackremainCount() {
        return myPackremainCount;
    }

    public void setMyPackremainCount(Integer myPackremainCount) {
        this.myPackremainCount = myPackremainCount;
    }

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
    public void setCategory(ArrayList<Category> category){
        this.category = category;
    }
    public ArrayList<Category> getCategory(){
        return this.category;
    }
    public void setCurrent_page(Integer current_page){
        this.current_page = current_page;
    }
    public Integer getCurrent_page(){
        return this.current_page;
    }
    public void setProducts(ArrayList<Products> products){
        this.products = products;
    }
    public ArrayList<Products> getProducts(){
        return this.products;
    }
    public void setStatus(String status){
        this.status = status;
    }
    public String getStatus(){
        return this.status;
    }

}
