/*
 * Groups a store, a patient profile and the patient id into one list item. It also carries a
 * mutable position, which StoreBinder compares with the number of items sharing the same store id
 * to decide whether to hide a row's separator.
 */
package ca.lorleria.feature.settings.notification.manage;

import app.result.SharedProfile;

import ca.lorleria.network.api.data.Store;

public final class StorePatientWrapper {
    private final Store store;
    private final SharedProfile profile;
    private final String patientId;

    /**
     * The only mutable field; the three-argument constructor sets it to 0. Example: three wrappers
     * for one store with positions 1, 2 and 3 show the separator on the first two rows only.
     */
    private int position;

    public StorePatientWrapper(Store store, SharedProfile profile, String patientId) {
        this.store = store;
        this.profile = profile;
        this.patientId = patientId;
        this.position = 0;
    }

    public StorePatientWrapper(Store store, SharedProfile profile, String patientId, int position) {
        this.store = store;
        this.profile = profile;
        this.patientId = patientId;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public SharedProfile getProfile() {
        return profile;
    }

    public Store getStore() {
        return store;
    }

    public String getPatientId() {
        return patientId;
    }

    @Override
    public String toString() {
        return "StorePatientWrapper{" +
                "store=" + store +
                ", profile=" + profile +
                ", position=" + position +
                ", patientId='" + patientId + '\'' +
                '}';
    }
}
