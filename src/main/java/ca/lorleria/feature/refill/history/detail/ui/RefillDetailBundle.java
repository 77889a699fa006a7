/*
 * Immutable holder that groups a patient link, a prescription, a patient and a store so they can
 * travel together as one value.
 */
package ca.lorleria.feature.refill.history.detail.ui;

import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Rx;
import ca.lorleria.network.api.data.Store;

/**
 * Holds the patient link, prescription, patient and store.
 */
final class RefillDetailBundle {

    private final PatientLink patientLink;
    private final Rx rx;
    private final Patient patient;
    private final Store store;

    /**
     * No argument is null-checked, so each getter returns exactly what was passed, including null.
     */
    RefillDetailBundle(PatientLink patientLink, Rx rx, Patient patient, Store store) {
        this.patientLink = patientLink;
        this.rx = rx;
        this.patient = patient;
        this.store = store;
    }

    public Patient getPatient() {
        return patient;
    }

    public PatientLink getPatientLink() {
        return patientLink;
    }

    public Rx getRx() {
        return rx;
    }
    public Store getStore() {
        return store;
    }

    @Override
    public String toString() {
        // The patient link is left out of the string; only rx, patient and store appear.
        return RefillDetailBundle.class.getSimpleName() + "[rx=" + rx + ", patient=" + patient + ", store=" + store + "]";
    }
}
