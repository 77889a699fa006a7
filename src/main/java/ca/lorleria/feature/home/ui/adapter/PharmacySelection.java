package ca.lorleria.feature.home.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.Preconditions;

import java.io.Serializable;
import java.util.Objects;

/**
 * Holds information for the id of a store that is to be selected.
 * The types of selection are defined by {@link SelectionType}.
 *
 *  - PatientLink  - A patient link that gets selected and corresponding store.
 *  - Select Store - An already existing home store object that gets selected as active
 *  - Select Store and sending a code to join
 *
 */
public class PharmacySelection implements Serializable {

    /**
     * Each constructor sets its type along with only that type's fields. All other fields stay
     * null.
     */
    public enum SelectionType {
        PATIENT_LINK,
        PHARMACY_SELECTED,
        PHARMACY_CODE_SCANNED
    }

    //the patient link object to be selected
    private PatientLink patientLink;

    //store that we want to set as selected
    private Store store;

    //scanned code for joining a store
    private String scannedCode;

    //store to be activated
    private String selectedStoreId;

    //type of selection
    private SelectionType type;

    /**
     * Selection with a PatientLink object and corresponding store
     * @param patientLink patient link object to be used for selection
     */
    public PharmacySelection(@NonNull PatientLink patientLink) {
        this.type = SelectionType.PATIENT_LINK;
        this.patientLink = Preconditions.checkNotNull(patientLink);
    }

    /**
     * Selecting a store based on storeId
     * Raw selection where the caller knows pretty much precise the store id
     * @param storeId store id that's already added as a pharmacy home profile
     */
    public PharmacySelection(@NonNull String storeId) {
        this.type = SelectionType.PHARMACY_SELECTED;
        this.selectedStoreId = Preconditions.checkNotNull(storeId);
    }

    /**
     * Selecting and joining a store with scanned code
     * @param storeId store id that's already added as a pharmacy home profile
     * @param store store of the selection, can be null
     * @param scannedCode the code that was scanned from pharmacy QR
     */
    public PharmacySelection(@NonNull String storeId, @Nullable Store store, @NonNull String scannedCode) {
        this.type = SelectionType.PHARMACY_CODE_SCANNED;
        this.selectedStoreId = Preconditions.checkNotNull(storeId);
        this.store = store;
        this.scannedCode = Preconditions.checkNotNull(scannedCode);
    }

    /**
     * Null unless the type is PATIENT_LINK.
     */
    @Nullable
    public PatientLink getPatientLink() {
        return patientLink;
    }

    /**
     * Code that was scanned with for joining store
     * @return the store scanned code, can be null
     */
    @Nullable
    public String getScannedCode() {
        return scannedCode;
    }

    /**
     * @return the store of the selection, can be null
     */
    @Nullable
    public Store getStore() {
        return store;
    }

    /**
     * Returns the storeId for the selection, can be coming from either PatientLink or Store id instance
     * @return store id for the selection
     */
    @NonNull
    public String getStoreId() {
        // A patient link's store id takes precedence. Otherwise the id given to the constructor is
        // used.
        return patientLink != null ? patientLink.getStoreId() : selectedStoreId;
    }


    /**
     * Returns the type of the selection
     * @return the type of selection
     */
    public SelectionType getType() {
        return type;
    }

    /**
     * Utility to compare 2 pharmacy selection objects based on
     * userAccount and storeId
     * @param another selection object to be compared with
     * @return true if they're equal by value
     */
    public boolean isSameSelection(PharmacySelection another) {
       //check userAccountId
        String userAccountIdThis = type == SelectionType.PATIENT_LINK ? Objects.toString(patientLink.getUserAccountDependentId(), "") : "";
        // Only PATIENT_LINK selections carry an account id. Every other type compares as the empty
        // string, so a link whose dependent id is null matches a selection of another type on this
        // check.
        String userAccountIdOther = another.type == SelectionType.PATIENT_LINK ? Objects.toString(another.patientLink.getUserAccountDependentId(),"") : "";
        // Both checks ignore case. For example, store ids "ab12" and "AB12" are the same
        // selection.
        if (!userAccountIdThis.equalsIgnoreCase(userAccountIdOther)) {
            return false;
        }
        //check store
        if (!getStoreId().equalsIgnoreCase(another.getStoreId())) {
            return false;
        }
        return true;
    }
}
