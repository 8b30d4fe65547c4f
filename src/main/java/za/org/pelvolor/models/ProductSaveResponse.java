/*
 * Reply after saving a product, holding its id and the payment, success and cancel URLs as
 * strings. ConvertAdsResponse inherits these four fields unchanged, so any change here affects
 * both replies.
 */
package za.org.pelvolor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductSaveResponse extends BaseResponse {

    @SerializedName("productId")
    @Expose
    private String productId;
    /**
     * Each URL is null when its key is missing from the reply.
     */
    @SerializedName("paymentURL")
    @Expose
    private String paymentURL;
    @SerializedName("successURL")
    @Expose
    private String successURL;
    @SerializedName("cancelURL")
    @Expose
    private String cancelURL;

    public String getProductId() {
        return productId;
    }

    public String getPaymentURL() {
        return paymentURL;
    }

    public String getSuccessURL() {
        return successURL;
    }

    public String getCancelURL() {
        return cancelURL;
    }
}
