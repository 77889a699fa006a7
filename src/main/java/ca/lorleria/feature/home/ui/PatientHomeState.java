/*
 * Fixed-field holder for one profile's state at one store: account link, store summary,
 * prescriptions, transfers, header card, bulletins, appointments, notices and any load error. Its
 * four checks on the account link (active, pending, add-Rx and transfer support) return false when
 * accountInfo is null. This lets HomeState2's aggregate queries call them on every state.
 */
package ca.lorleria.feature.home.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.order.PatientBundle;
import app.order.RxChainEntry;
import app.order.RxRecord;
import ca.lorleria.feature.home.ui.adapter.PendingConsent;
import ca.lorleria.feature.home.ui.adapter.PharmacySelection;
import ca.lorleria.feature.home.ui.adapter.StoreHeaderItem;
import ca.lorleria.feature.home.ui.adapter.UpcomingAppointment;
import app.result.SharedProfile;
import ca.lorleria.network.api.data.PatBulletin;

import java.util.List;
import java.util.stream.Collectors;

public final class PatientHomeState {
    private final SharedProfile key;
    private final PatientBundle accountInfo;
    private final PharmacySelection storeSummary;
    private final List<RxRecord> rxs;
    private final List<RxChainEntry> transfers;
    private final StoreHeaderItem headerCard;
    private final List<PatBulletin> bulletins;
    private final List<UpcomingAppointment> actions;
    private final List<PendingConsent> notices;
    private final Throwable error;

    @NonNull
    public List<PatBulletin> getPrePayBulletins() {
        // Filters the ready-to-pay bulletins into a new list; bulletins must be non-null, as the
        // constructor marks it.
        return bulletins.stream().filter(b -> isReadyToPay(b)).collect(Collectors.toList());
    }

    /**
     * True when the link is active or mid-registration; false when there is no account info.
     */
    public boolean isActiveOrPending() {
        return accountInfo != null && (accountInfo.getPatientLink().isActive() ||
            accountInfo.getPatientLink().isRegistrationInProgress());
    }

    public boolean isActive() {
        return (accountInfo != null && accountInfo.getPatientLink().isActive());
    }

    /**
     * True only when both prescriptions and transfers are empty; bulletins, appointments and
     * notices are ignored. Both lists must be non-null.
     */
    public boolean isEmpty() {
        return rxs.isEmpty() && transfers.isEmpty();
    }

    private static boolean isReadyToPay(PatBulletin p) {
        // The match is case-insensitive, so any capitalisation of the type string matches.
        return p.getBulletinType().equalsIgnoreCase("PrePayARAccountReadyToPay");
    }

    /**
     * Reads the link's add-new-Rx-to-cart flag; HomeState2.canAddNewRx is true if any store for
     * the profile passes this.
     */
    public boolean canAddNewRx() {
        return accountInfo != null && accountInfo.getPatientLink().getSupportsAddNewRxToCart();
    }

    /**
     * Reads the link's transfer-to-cart flag; HomeState2.canTransferRx ORs this across every
     * state.
     */
    public boolean canTransferRx() {
        return accountInfo != null && accountInfo.getPatientLink().getSupportsAddTransferRxToCart();
    }

    public @Nullable StoreHeaderItem getHeaderCard() {
        return headerCard;
    }

    public @Nullable Throwable getError() {
        return error;
    }

    public @Nullable PatientBundle getAccountInfo() {
        return accountInfo;
    }

    public @Nullable List<PendingConsent> getNotices() { return notices; }

    public @Nullable PharmacySelection getStoreSummary() {
        return storeSummary;
    }

    PatientHomeState(SharedProfile key,
                     @Nullable PatientBundle accountInfo,
                     @Nullable PharmacySelection storeSummary,
                     List<RxRecord> rxs,
                     List<RxChainEntry> transfers,
                     @Nullable StoreHeaderItem headerCard,
                     @NonNull List<PatBulletin> bulletins,
                     @Nullable List<UpcomingAppointment> actions,
                     @Nullable List<PendingConsent> notices,
                     @Nullable Throwable error) {
        this.key = key;
        this.accountInfo = accountInfo;
        this.storeSummary = storeSummary;
        this.rxs = rxs;
        this.transfers = transfers;
        this.headerCard = headerCard;
        this.bulletins = bulletins;
        this.actions = actions;
        this.notices = notices;
        this.error = error;
    }

    public SharedProfile getKey() {
        return key;
    }

    public List<RxChainEntry> getTransfers() {
        return transfers;
    }

    public @Nullable List<UpcomingAppointment> getActions() {
        return actions;
    }

    public List<RxRecord> getRxs() {
        return rxs;
    }
}
