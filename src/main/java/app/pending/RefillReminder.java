/*
 * Plain mutable record of a quantity, a name, a note and a LocalDateTime. Setters store values
 * unchecked, so null strings and zero or negative quantities pass through to the getters
 * unchanged.
 */
package app.pending;

import org.threeten.bp.LocalDateTime;

public class RefillReminder {
    private int quantity;
    private String name;
    private String note;

    private LocalDateTime timestamp;

    public int getQuantity() {
        return this.quantity;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public LocalDateTime getTimestamp() {
        return timestamp;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTimestamp(LocalDateTime timestamp) {
        this.timestamp = timestamp;
    }
}
