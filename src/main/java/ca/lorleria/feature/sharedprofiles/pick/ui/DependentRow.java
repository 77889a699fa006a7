/*
 * Immutable pair of a Dependent and the number of pharmacies linked to it. It is the unit the
 * adapter binds to one list row, and its count picks the linked-pharmacy text.
 */
package ca.lorleria.feature.sharedprofiles.pick.ui;

import ca.lorleria.network.api.data.Dependent;

final class DependentRow {
    private final Dependent dependent;
    private final int linkedPharmacyCount;

    DependentRow(Dependent dependent, int linkedPharmacyCount) {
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
