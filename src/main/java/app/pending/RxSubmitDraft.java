/*
 * Keeps a RxSubmitNewItem object with a title and a LocalDateTime. setScreen stores the given
 * reference directly, so later changes to that object are visible through getScreen, and unset
 * fields read as null.
 */
package app.pending;

import ca.lorleria.feature.rx.submit.ui.RxSubmitNewItem;

import org.threeten.bp.LocalDateTime;

public class RxSubmitDraft {
    private String title;

    private RxSubmitNewItem screen;

    private LocalDateTime timestamp;

    public String getTitle() {
        return title;
    }

    public RxSubmitNewItem getScreen() {
        return screen;
    }

    public LocalDateTime getTimestamp() {
        return timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setScreen(RxSubmitNewItem screen) {
        this.screen = screen;
    }

    public void setTimestamp(LocalDateTime timestamp) {
        this.timestamp = timestamp;
    }
}
