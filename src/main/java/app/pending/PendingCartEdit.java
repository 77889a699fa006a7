/*
 * Mutable holder pairing an EditCartItemRequestBody with a quantity and a LocalDateTime. Fields
 * start as null or zero until the setters assign them, and no value is checked.
 */
package app.pending;

import ca.lorleria.network.api.messages.EditCartItemRequestBody;

import org.threeten.bp.LocalDateTime;

public class PendingCartEdit {
    /**
     * An unset quantity reads as 0.
     */
    private int quantity;
    private EditCartItemRequestBody body;
    private LocalDateTime timestamp;

    public EditCartItemRequestBody getBody() {
        return body;
    }

    public int getQuantity() {
        return quantity;
    }

    public LocalDateTime getTimestamp() {
        return timestamp;
    }

    public void setBody(EditCartItemRequestBody body) {
        this.body = body;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTimestamp(LocalDateTime timestamp) {
        this.timestamp = timestamp;
    }
}
