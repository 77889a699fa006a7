/*
 * Mutable holder that pairs an AddNewRxToCartRequest with a name, a serial number and a
 * LocalDateTime timestamp. Every field starts as null or zero and changes only through the
 * setters, which store the given values without any checks.
 */
package app.pending;

import ca.lorleria.network.api.messages.AddNewRxToCartRequest;

import org.threeten.bp.LocalDateTime;

public class NewRxCartRequest {
    private long serial;

    private String name;
    private AddNewRxToCartRequest request;
    private LocalDateTime timestamp;

    public String getName() {
        return name;
    }

    public AddNewRxToCartRequest getRequest() {
        return this.request;
    }

    public long getSerial() {
        return serial;
    }

    public LocalDateTime getTimestamp() {
        return timestamp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequest(AddNewRxToCartRequest request) {
        this.request = request;
    }

    public void setSerial(long serial) {
        this.serial = serial;
    }

    public void setTimestamp(LocalDateTime timestamp) {
        this.timestamp = timestamp;
    }
}
