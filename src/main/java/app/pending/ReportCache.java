/*
 * Pairs a ReportList with a title and a LocalDateTime timestamp. Each setter only assigns its
 * field, so getters return null until set, and the ReportList reference is shared with the caller,
 * not copied.
 */
package app.pending;

import ca.lorleria.network.api.data.ReportList;

import org.threeten.bp.LocalDateTime;

public class ReportCache {

    private String title;

    private ReportList reports;

    private LocalDateTime timestamp;

    public String getTitle() {
        return title;
    }

    public ReportList getReports() {
        return reports;
    }

    public LocalDateTime getTimestamp() {
        return timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setReports(ReportList reports) {
        this.reports = reports;
    }

    public void setTimestamp(LocalDateTime timestamp) {
        this.timestamp = timestamp;
    }
}
