package ca.lorleria.feature.home.ui;

import androidx.annotation.NonNull;

import ca.lorleria.feature.delivery.history.OrderUiModel;
import ca.lorleria.feature.home.ui.adapter.PendingTransfer;
import ca.lorleria.feature.home.ui.adapter.UpcomingAppointment;
import ca.lorleria.network.api.data.Appointment;
import ca.lorleria.network.api.data.Dependent;
import ca.lorleria.network.api.data.OrderItem;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.ProfileMatcher;
import ca.lorleria.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import app.order.PatientBundle;
import app.result.SharedProfile;

/**
 * Holds the loaded data state for the home screen.
 */
public class HomeState {
    /**
     * Keyed first by profile, then by store. The getters return this live map, so changes callers
     * make show up in this state.
     */
    private final Map<SharedProfile, Map<Store, StoreLinkStatus>> storesByPatient;
    private final List<PatientBundle> patientLinks;
    private List<OrderItem> orderItems;
    private final Map<PatientBundle, List<Appointment>> appointmentsByLink;
    private final List<OrderUiModel> deliveryHistory;

    /**
     * Starts every collection empty, so the getters never see null on a fresh state.
     */
    public HomeState() {
        storesByPatient = new HashMap<>();
        patientLinks = new ArrayList<>();
        orderItems = new ArrayList<>();
        appointmentsByLink = new HashMap<>();
        deliveryHistory = new ArrayList<>();
    }

    /**
     * Returns true if the given appointment is scheduled, starts within 48 hours and has not ended more than 4 hours ago.
     */
    private static boolean isUpcomingSoon(Appointment appointment) {
        // Only scheduled appointments count. A start or end that cannot be parsed drops the
        // appointment rather than failing.
        if (!appointment.isScheduled()) return false;
        LocalDateTime start = DateTimeUtils.parseLocalDateTime(appointment.getStartDate(), ZoneId.systemDefault());
        if (start == null) return false;
        LocalDateTime end = DateTimeUtils.parseLocalDateTime(appointment.getEndDate(), ZoneId.systemDefault());
        if (end == null) return false;

        // The window is start before now+48h and end after now-4h, in the device zone. One
        // starting in 47h is kept; one that ended 5h ago is dropped. An appointment already in
        // progress passes both tests.
        return start.isBefore(LocalDateTime.now().plusHours(48)) && end.isAfter(LocalDateTime.now().minusHours(4));
    }

    /** Builds an {@link UpcomingAppointment} view item from a patient-bundle and appointment. */
    private static UpcomingAppointment toListItem(PatientBundle link, Appointment appointment) {
        return new UpcomingAppointment(
            link.getPatientLink().getPatientId(),
            appointment.getAppointmentId(),
            appointment.getStartDate(),
            appointment.getAppointmentServiceTypeText(),
            appointment.getPatient().getFullName(),
            link.getStore());
    }

    /** Replaces this state's collections with the contents of another state. */
    public void copyFrom(HomeState other) {
        // The maps and lists are emptied and refilled, so outside references to this state's
        // collections stay valid.
        storesByPatient.clear();
        storesByPatient.putAll(other.storesByPatient);

        patientLinks.clear();
        patientLinks.addAll(other.patientLinks);

        // Shares the other state's order list instead of copying it, so later changes to either
        // list show in both.
        orderItems = other.orderItems;

        // A null map is possible only through the full constructor. In that case the current
        // appointments are kept as they are.
        if (other.appointmentsByLink != null) {
            appointmentsByLink.clear();
            appointmentsByLink.putAll(other.appointmentsByLink);
        }

        deliveryHistory.clear();
        deliveryHistory.addAll(other.deliveryHistory);
    }

    /** Returns summaries of the order items whose patient is known. */
    public List<PendingTransfer> getOrderSummaries() {
        List<PendingTransfer> list = new ArrayList<>();
        for (OrderItem order : orderItems) {
            Patient patient = null;
            // Orders with a blank patient ID, or whose patient is not in any bundle, are left out
            // of the summaries.
            if (!StringUtils.isBlank(order.getPatientId())) {
                patient = findPatientById(order.getPatientId());
            }
            if (patient == null) continue;

            list.add(new PendingTransfer(patient.getFullName(), order.getDescription()));
        }
        return list;
    }

    /** Returns all upcoming or in-progress appointments across all patient bundles. */
    public List<UpcomingAppointment> getUpcomingAppointments() {
        List<UpcomingAppointment> result = new ArrayList<>();
        // Results follow HashMap iteration order, so they are not sorted by date or by patient.
        for (Map.Entry<PatientBundle, List<Appointment>> entry : appointmentsByLink.entrySet()) {
            PatientBundle link = entry.getKey();
            List<UpcomingAppointment> slice = entry.getValue().stream()
                    .filter(HomeState::isUpcomingSoon)
                    .map(appointment -> HomeState.toListItem(link, appointment))
                    .collect(Collectors.toList());
            result.addAll(slice);
        }
        return result;
    }

    /** Returns all dependents within the key set of the stores-by-patient map. */
    public List<Dependent> getDependents() {
        List<Dependent> result = new ArrayList<>();
        // Only keys that are Dependent instances are returned, in key-set order.
        for (SharedProfile key : getPatientKeys()) {
            if (key instanceof Dependent) {
                result.add((Dependent) key);
            }
        }
        return result;
    }

    /** Looks up a {@link Patient} by their ID across all patient bundles; returns null if not found. */
    public Patient findPatientById(@NonNull String patientId) {
        for (PatientBundle bundle : patientLinks) {
            // Compares IDs ignoring case and returns the first match. Bundles with no patient are
            // skipped.
            if (bundle.getPatient() != null && bundle.getPatient().getPatientId().equalsIgnoreCase(patientId)) {
                return bundle.getPatient();
            }
        }
        return null;
    }

    /** Returns the {@link PatientLink} record of every {@link PatientBundle}. */
    public List<PatientLink> getPatientLinks() {
        List<PatientLink> result = new ArrayList<>();
        for (PatientBundle binding : patientLinks) {
            result.add(binding.getPatientLink());
        }
        return result;
    }

    /** Returns every link record whose {@code DependentId} matches the given profile. */
    public List<PatientLink> getLinksForDependent(SharedProfile sharedProfile) {
        List<PatientLink> result = new ArrayList<>();
        for (PatientBundle binding : patientLinks) {
            if (ProfileMatcher.matchesDependentId(sharedProfile, binding.getDependentId()))
                result.add(binding.getPatientLink());
        }
        return result;
    }

    /** Returns status values for all stores associated with the given profile. */
    public List<StoreLinkStatus> getStoreStatuses(@NonNull SharedProfile patient) {
        List<StoreLinkStatus> list = new ArrayList<>();
        // A profile with no entry gives an empty list, not null.
        Map<Store, StoreLinkStatus> firstPatientStores = this.storesByPatient.get(patient);
        if (firstPatientStores == null) return list;
        for (Map.Entry<Store, StoreLinkStatus> entry : firstPatientStores.entrySet()) {
            list.add(entry.getValue());
        }
        return list;
    }

    /** Returns {@code true} if any store for this profile has registrations or consents. */
    public boolean hasIncompleteStores(SharedProfile patient) {
        // "Incomplete" here means some store still has registrations or consents. An unknown
        // profile counts as complete.
        Map<Store, StoreLinkStatus> stores = storesByPatient.get(patient);
        if (stores == null) return false;
        for (StoreLinkStatus status : stores.values()) {
            if (!status.isEmpty()) return true;
        }
        return false;
    }

    /** Returns {@code true} if any store has at least one linked or pending link record. */
    public boolean hasActiveStoreInProgress() {
        // Checks every profile's stores, not just one. This stops at the first link that is linked
        // or pending.
        for (Map<Store, StoreLinkStatus> stores : storesByPatient.values()) {
            for (StoreLinkStatus status : stores.values()) {
                if (status.hasLinkOrPending()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * <p>Returns true if this patient has at least one store with a linked or pending link record.</p>
     */
    public boolean hasLinkedStores(@NonNull SharedProfile patient) {
        Map<Store, StoreLinkStatus> stores = this.storesByPatient.get(patient);
        if (stores == null) return false;
        for (StoreLinkStatus status : stores.values()) {
            if (status.hasLinkOrPending()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the given collections by reference with no copies. The appointments map may be null,
     * which copyFrom tolerates.
     */
    public HomeState(
            Map<SharedProfile, Map<Store, StoreLinkStatus>> storesByPatient,
            List<PatientBundle> patientLinks,
            List<OrderItem> orderItems,
            Map<PatientBundle, List<Appointment>> appointmentsByLink,
            List<OrderUiModel> deliveryHistory) {

        this.storesByPatient = storesByPatient;
        this.patientLinks = patientLinks;
        this.orderItems = orderItems;
        this.appointmentsByLink = appointmentsByLink;
        this.deliveryHistory = deliveryHistory;
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<SharedProfile, Map<Store, StoreLinkStatus>> getStoresByPatient() {
        return storesByPatient;
    }

    /** @return list of patient bundles */
    public List<PatientBundle> getLinkedPatients() {
        return patientLinks;
    }

    public Map<Store, StoreLinkStatus> getStoresFor(SharedProfile sharedProfile) {
        // Returns null when the profile has no stores, unlike getStoreStatuses.
        return storesByPatient.get(sharedProfile);
    }

    public Set<SharedProfile> getPatientKeys() {
        // The key set is a view backed by the map, so it changes when the map does.
        return storesByPatient.keySet();
    }

    public List<OrderUiModel> getDeliveryHistory() {
        return deliveryHistory;
    }
}
