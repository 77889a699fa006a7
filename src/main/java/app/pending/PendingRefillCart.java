/*
 * Mutable holder pairing an AddRefillToCartRequestBody with an int quantity and a LocalDateTime
 * timestamp. Getters return whatever the setters last stored, with null or zero before any call
 * and no range checks.
 */
package app.pending;

import ca.lorleria.network.api.messages.AddRefillToCartRequestBody;

import org.threeten.bp.LocalDateTime;

public class PendingRefillCart {

    private int quantity;

    private AddRefillToCartRequestBody body;

    private LocalDateTime timestamp;

    public AddRefillToCartRequestBody getBody() {
        return body;
    }

    public int getQuantity() {
        return quantity;
    }

    public LocalDateTime getTimestamp() {
        return timestamp;
    }

    public void setBody(AddRefillToCartRequestBody body) {
        this.body = body;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTimestamp(LocalDateTime timestamp) {
        this.timestamp = timestamp;
    }
}
