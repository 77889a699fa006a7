/*
 * Immutable holder that pairs a patient id with its SharedProfile; toString prints both, with the
 * profile shown through its own toString.
 */
package ca.lorleria.feature.settings.notification.manage;

import app.result.SharedProfile;

public final class PatientWrapper {
    private final SharedProfile account;
    private final String patientId;

    public PatientWrapper(String patientId, SharedProfile account) {
        this.patientId = patientId;
        this.account = account;
    }

    public SharedProfile getAccount() {
        return account;
    }

    public String getPatientId() {
        return patientId;
    }

    @Override
    public String toString() {
        return "PatientWrapper{" +
                "patientId='" + patientId + '\'' +
                ", account=" + account +
                '}';
    }
}
