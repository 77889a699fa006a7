package ca.lorleria.feature.sharedprofiles.ui;

import androidx.annotation.NonNull;

import ca.lorleria.network.api.data.Dependent;

/**
 * View model item for mapping a Dependent profile to its linked pharmacy count for display in
 *  the UI.
 */
public final class ProfileItem {
    private final Dependent dependent;
    private final int linkedPharmacyCount;

    /**
     * No validation is done; the count is only compared with zero when displayed.
     */
    ProfileItem(@NonNull Dependent dependent, int linkedPharmacyCount) {
        this.dependent = dependent;
        this.linkedPharmacyCount = linkedPharmacyCount;
    }

    public Dependent getDependent() {
        return dependent;
    }

    public int getLinkedPharmacyCount() {
        return linkedPharmacyCount;
    }
}
