/*
 * Summarizes one store's link records, registrations, consents and an optional load error, and
 * answers checks over the link list; the constructor stores the lists as given, so later changes
 * made by the caller show through.
 */
package ca.lorleria.feature.home.ui;

import androidx.annotation.Nullable;

import java.util.List;

import app.order.PatientBundle;
import app.order.RxChainEntry;
import app.order.RxRecord;

public final class StoreLinkStatus {

    private final List<PatientBundle> links;
    private final List<RxRecord> registrations;
    private final List<RxChainEntry> consents;
    private final Throwable error;

    StoreLinkStatus(List<PatientBundle> links, List<RxRecord> registrations, List<RxChainEntry> consents, @Nullable Throwable error) {
        this.links = links;
        this.registrations = registrations;
        this.consents = consents;
        this.error = error;
    }

    public boolean hasActiveLink() {
        for (PatientBundle link : links) {
            if (link.getPatientLink().isActive()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wider than hasActiveLink: a link counts when it is linked or when its registration is in
     * progress, whatever isActive reports.
     */
    public boolean hasLinkOrPending() {
        for (PatientBundle link : links) {
            if (link.getPatientLink().isLinked() || link.getPatientLink().isRegistrationInProgress()) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public Throwable getError() {
        return error;
    }

    public List<PatientBundle> getLinks() {
        return links;
    }

    public List<RxChainEntry> getConsents() {
        return consents;
    }

    /**
     * Ignores links and error, so a status with links but no registrations or consents, or with
     * only an error, counts as empty.
     */
    public boolean isEmpty() {
        return registrations.isEmpty() && consents.isEmpty();
    }
}
