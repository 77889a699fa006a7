/*
 * Attaches a LocalDateTime to an AnonymousRx. Both fields are null until set, and setRx keeps the
 * caller's reference rather than a copy.
 */
package app.pending;

import ca.lorleria.network.api.data.AnonymousRx;

import org.threeten.bp.LocalDateTime;

public class RxWithTimestamp {
    private AnonymousRx rx;

    private LocalDateTime timestamp;

    public AnonymousRx getRx() {
        return rx;
    }

    public LocalDateTime getTimestamp() {
        return timestamp;
    }

    public void setRx(AnonymousRx anonymousRx) {
        this.rx = anonymousRx;
    }

    public void setTimestamp(LocalDateTime timestamp) {
        this.timestamp = timestamp;
    }
}
