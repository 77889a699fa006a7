/*
 * Holds the home screen's data for all profiles: a two-level map from each SharedProfile to its
 * stores and their PatientHomeState, plus the SMS, email and preference lists. Queries walk that
 * map to answer per-profile or any-profile questions, such as active links or add-Rx and transfer
 * support. They also collect dependents and patient links. copyFrom refills the existing
 * collections in place, so references obtained from the getters keep seeing the current data.
 */
package ca.lorleria.feature.home.ui;

import androidx.annotation.NonNull;

import app.result.SharedProfile;
import ca.lorleria.network.api.data.Dependent;
import ca.lorleria.network.api.data.NotificationEmail;
import ca.lorleria.network.api.data.NotificationSms;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Preference;
import ca.lorleria.network.api.data.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HomeState2 {
    /**
     * The outer key is the profile and the inner key the store. An absent profile means no state
     * is held for it, and every query treats that as false or empty.
     */
    private final Map<SharedProfile, Map<Store, PatientHomeState>> statesByKey;
    private final List<NotificationSms> smsNotifications;
    private final List<NotificationEmail> emailNotifications;
    private final List<Preference> preferences;

    /**
     * Shallow copy: the inner store maps and list elements are shared with original, not
     * duplicated. The collections must be mutable, so immutable ones passed to the four-argument
     * constructor would make this throw.
     */
    public void copyFrom(HomeState2 original) {
        this.statesByKey.clear();
        this.statesByKey.putAll(original.statesByKey);
        this.smsNotifications.clear();
        this.smsNotifications.addAll(original.smsNotifications);
        this.emailNotifications.clear();
        this.emailNotifications.addAll(original.emailNotifications);
        this.preferences.clear();
        this.preferences.addAll(original.preferences);
    }

    /**
     * Keeps only keys that are Dependent instances; order follows the key set's iteration order.
     */
    public List<Dependent> getDependents() {
        List<Dependent> dependents = new ArrayList<>();
        for (SharedProfile key : getKeys()) {
            if (key instanceof Dependent) {
                dependents.add((Dependent) key);
            }
        }
        return dependents;
    }

    /**
     * Flattens every store of every profile and skips states whose account info is null, so the
     * result may be shorter than the number of states.
     */
    public List<PatientLink> getPatientLinks() {
        List<PatientLink> patientLinks = new ArrayList<>();
        for (Map<Store, PatientHomeState> map : statesByKey.values()) {
            for (PatientHomeState homeState : map.values()) {
                if (homeState.getAccountInfo() != null) {
                    patientLinks.add(homeState.getAccountInfo().getPatientLink());
                }
            }
        }
        return patientLinks;
    }

    /**
     * Returns a new list on each call, empty for an unknown key, whereas getStoresFor returns null
     * in that case.
     */
    public List<PatientHomeState> getStatesForKey(@NonNull SharedProfile key) {
        List<PatientHomeState> patientHomeStates = new ArrayList<>();
        Map<Store, PatientHomeState> stateMap = statesByKey.get(key);
        if (stateMap == null) {
            return patientHomeStates;
        } else {
            for (Map.Entry<Store, PatientHomeState> storePatientHomeStateMapEntry : stateMap.entrySet()) {
                patientHomeStates.add(storePatientHomeStateMapEntry.getValue());
            }
            return patientHomeStates;
        }
    }

    /**
     * Check whether the user has active pharmacy links on any of their patients
     * @return true if active link exists, false otherwise
     */
    public boolean hasAnyActiveStore() {
        // Stops at the first profile with an active link; an empty state returns false.
        for (SharedProfile key : getKeys()) {
            if (hasActiveStore(key)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasActiveStore(@NonNull SharedProfile key) {
        Map<Store, PatientHomeState> stateMap = statesByKey.get(key);
        if (stateMap == null) {
            return false;
        } else {
            for (PatientHomeState patientHomeState : stateMap.values()) {
                if (patientHomeState.isActive()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Like hasActiveStore, but also counts links whose registration is in progress.
     */
    public boolean hasActiveOrPendingStore(@NonNull SharedProfile key) {
        Map<Store, PatientHomeState> stateMap = statesByKey.get(key);
        if (stateMap == null) {
            return false;
        } else {
            for (PatientHomeState patientHomeState : stateMap.values()) {
                if (patientHomeState.isActiveOrPending()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean canAddNewRx(@NonNull SharedProfile key) {
        Map<Store, PatientHomeState> stateMap = statesByKey.get(key);
        if (stateMap == null) {
            return false;
        } else {
            for (PatientHomeState patientHomeState : stateMap.values()) {
                if (patientHomeState.canAddNewRx()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when any state across all profiles supports transfer. Each inner state
     * overwrites canTransfer, and the checks at the top of both loops stop once it is true.
     * Example: states false, true, false give false, then true, and the third is never read. An
     * empty map gives false.
     */
    public Boolean canTransferRx() {
        Boolean canTransfer = false;
        for (Map<Store, PatientHomeState> patientHomeStateMap : statesByKey.values()) {
            if (canTransfer) {
                break;
            }
            for (PatientHomeState patientHomeState : patientHomeStateMap.values()) {
                if (canTransfer) {
                    break;
                }
                canTransfer = patientHomeState.canTransferRx();
            }
        }
        return canTransfer;
    }

    /**
     * Adopts the given collections directly without copying, so later copyFrom calls mutate the
     * caller's objects.
     */
    public HomeState2(Map<SharedProfile, Map<Store, PatientHomeState>> storesByKey, List<NotificationSms> smsNotifications, List<NotificationEmail> emailNotifications, List<Preference> preferences) {
        this.statesByKey = storesByKey;
        this.smsNotifications = smsNotifications;
        this.emailNotifications = emailNotifications;
        this.preferences = preferences;
    }

    /**
     * Starts empty with mutable collections, so hasStates is false and copyFrom works.
     */
    public HomeState2() {
        this.statesByKey = new HashMap<>();
        this.smsNotifications = new ArrayList<>();
        this.emailNotifications = new ArrayList<>();
        this.preferences = new ArrayList<>();
    }

    public List<NotificationEmail> getEmailNotifications() {
        return emailNotifications;
    }

    public List<NotificationSms> getSmsNotifications() {
        return smsNotifications;
    }

    /**
     * Returns null for an unknown profile.
     */
    public Map<Store, PatientHomeState> getStoresFor(SharedProfile key) {
        return statesByKey.get(key);
    }

    public List<Preference> getPreferences() {
        return preferences;
    }

    /**
     * A live key set of the map; it changes when copyFrom runs.
     */
    public Set<SharedProfile> getKeys() {
        return statesByKey.keySet();
    }

    public boolean hasStates() {
        return !statesByKey.isEmpty();
    }
}
