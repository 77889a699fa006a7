/*
 * Process-wide singleton holding a ready flag and a pending pharmacy selection. The selection is
 * also saved in PreferencesStore under a fixed key so it survives restarts. getInstance creates
 * the instance lazily, opens the store with the app context and reloads any saved selection. The
 * ready flag lives only in memory and starts false. The instance getters and setters are
 * synchronized on the instance.
 */
package ca.lorleria.feature.common.ui;

import ca.lorleria.App;
import ca.lorleria.feature.home.ui.adapter.PharmacySelection;
import ca.lorleria.util.PreferencesStore;

public final class GlobalAppState {

    private boolean ready;
    private PharmacySelection pendingStoreRegistration;
    private static final String PENDING_STORE_REGISTRATION_KEY = "GlobalAppState.pendingStoreRegistration";
    private static GlobalAppState instance;
    /**
     * Assigned in getInstance before loadPendingStoreRegistration runs, which reads it, so that
     * order must be kept.
     */
    private static PreferencesStore preferences;

    public static synchronized GlobalAppState getInstance() {
        if (instance == null) {
            instance = new GlobalAppState();

            preferences = new PreferencesStore(App.getAppContext());
            loadPendingStoreRegistration();
        }
        return instance;
    }

    public synchronized void setReady(boolean ready) {
        this.ready = ready;
    }

    public synchronized void setPendingStoreRegistration(PharmacySelection store) {
        // Clearing an already empty selection skips the needless preference removal.
        if (pendingStoreRegistration == null && store == null) {
            return;
        }
        pendingStoreRegistration = store;
        // A null store deletes the saved key, so the next load returns no pending selection.
        if (store != null) {
            preferences.setObject(PENDING_STORE_REGISTRATION_KEY, store);
        } else {
            preferences.remove(PENDING_STORE_REGISTRATION_KEY);
        }
    }

    private static void loadPendingStoreRegistration() {
        instance.pendingStoreRegistration = preferences.getObject(PENDING_STORE_REGISTRATION_KEY, PharmacySelection.class);
    }

    public synchronized boolean isReady() {
        return ready;
    }

    public synchronized PharmacySelection getPendingStoreRegistration() {
        return pendingStoreRegistration;
    }
}
