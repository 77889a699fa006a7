/*
 * Placeholder row data for a profile in the refill list that shows no suggested refills. It holds
 * a PatientGroupType, the profile, and a count and message used only by NOT_REGISTERED groups. The
 * constructor is private, so groups are made only through the three static factories.
 * RefillAdapter adds them as list items.
 */
package ca.lorleria.feature.home.ui.adapter;

import app.result.SharedProfile;

final class PatientGroup {

    private int count;

    private String message;

    private SharedProfile patient;

    private final PatientGroupType type;

    private PatientGroup(PatientGroupType type, int count, String message, SharedProfile patient) {
        this.type = type;
        this.count = count;
        this.message = message;
        this.patient = patient;
    }

    /**
     * NO_RX_ITEMS groups carry count 0 and an empty message. Only the profile matters.
     */
    static PatientGroup forNoRxItems(SharedProfile patient) {
        PatientGroup group = new PatientGroup(PatientGroupType.NO_RX_ITEMS, 0, "", patient);
        group.patient = patient;
        return group;
    }

    /**
     * count and message come from the caller. RefillAdapter passes its days value and config
     * string here.
     */
    static PatientGroup forNotRegistered(int count, String message, SharedProfile patient) {
        PatientGroup group = new PatientGroup(PatientGroupType.NOT_REGISTERED, count, message, patient);
        group.count = count;
        group.message = message;
        return group;
    }

    /**
     * Like forNoRxItems, this uses count 0 and an empty message, and only the type differs.
     */
    static PatientGroup forNoAction(SharedProfile patient) {
        PatientGroup group = new PatientGroup(PatientGroupType.NO_ACTION, 0, "", patient);
        return group;
    }

    PatientGroupType getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public SharedProfile getPatient() {
        return patient;
    }

    public int getCount() {
        return count;
    }

    enum PatientGroupType {
        NOT_REGISTERED,
        NO_RX_ITEMS,
        NO_ACTION
    }
}
