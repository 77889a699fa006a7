/*
 * Immutable holder of an order id, order item id, order file id and a sha256 string, whose
 * SerializedName annotations fix the JSON keys Gson uses. With no getters, its values are reached
 * only through serialization.
 */
package ca.lorleria.entity.rx;

import com.google.gson.annotations.SerializedName;

public class RxOrderFile {
    @SerializedName("orderId")
    private final String orderId;
    @SerializedName("orderItemId")
    private final String orderItemId;
    @SerializedName("orderFileId")
    private final String orderFileId;
    @SerializedName("sha256")
    private final String sha256;

    public RxOrderFile(String orderId, String orderItemId, String orderFileId, String sha256) {
        this.orderId = orderId;
        this.orderItemId = orderItemId;
        this.orderFileId = orderFileId;
        this.sha256 = sha256;
    }
}
