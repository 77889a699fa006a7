package ca.lorleria.feature.settings.pharmacy;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.util.Event;

import java.util.ArrayList;
import java.util.List;

public interface UpdatePharmacyProfilePhonesContract {

    /**
     * Each presenter instance gets its own view state, created when the presenter is constructed.
     */
    abstract class UpdatePharmacyProfilePhonesPresenter extends NavigatingPresenter<UpdatePharmacyProfilePhonesView, UpdatePharmacyProfilePhonesListener> {
        UpdatePharmacyProfilePhonesViewState viewState = new UpdatePharmacyProfilePhonesViewState();

        abstract void loadPhones();

        abstract void save();

        abstract void deletePhone(PharmacyProfilePhonesUIModel phone);

        /**
         * Callers must pass a non-null link.
         */
        abstract void onPatientLinked(@NonNull PatientLink patientLink);

        /**
         * Public, unlike the other operations, so it can be called from outside the package.
         */
        public abstract void updatePhone(PharmacyProfilePhonesUIModel phone);

        abstract void addPhone(@NonNull PharmacyProfilePhonesUIModel phone);
    }

    interface UpdatePharmacyProfilePhonesView extends ItemCallback<UpdatePharmacyProfilePhonesPresenter> {

    }

    interface UpdatePharmacyProfilePhonesListener {
        void onClose();

        void onSaveSuccess();
    }

    /**
     * Holds the screen state as LiveData the view observes.
     */
    class UpdatePharmacyProfilePhonesViewState {
        MutableLiveData<Boolean> loading = new MutableLiveData<>();
        MutableLiveData<Boolean> isSubmitting = new MutableLiveData<>();
        MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
        MutableLiveData<String> errorMessage = new MutableLiveData<>();
        MutableLiveData<List<PharmacyProfilePhonesUIModel>> phoneNumbers = new MutableLiveData<>();

        MutableLiveData<Boolean> showSuccess = new MutableLiveData<>();
        MutableLiveData<Boolean> isEditing = new MutableLiveData<>();
        MutableLiveData<List<PharmacyProfilePhonesUIModel>> pendingPhoneNumbers = new MutableLiveData<>();
        MutableLiveData<List<PharmacyPickerData.PharmacyItem>> options = new MutableLiveData<>();
        MutableLiveData<Integer> count = new MutableLiveData<>();
        MutableLiveData<Boolean> isDialogShown = new MutableLiveData<>();
        MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
        MutableLiveData<Event<PharmacyProfilePhonesUIModel>> phoneNumberResource = new MutableLiveData<>();
        MutableLiveData<Boolean> isEnabled = new MutableLiveData<>();

        /**
         * LiveData.setValue must run on the main thread, so this state, and the presenter that
         * creates it, must be built there. Fields not set here (loading, errorMessage,
         * phoneNumbers, showSuccess, isEditing, isRefreshing, phoneNumberResource, isEnabled)
         * start as null, and observers must allow for that.
         */
        UpdatePharmacyProfilePhonesViewState() {
            isSubmitting.setValue(false);
            // The selection starts at the first item, index 0.
            selectedIndex.setValue(0);
            // The pending list and the options list start empty rather than null, so they can be
            // read before anything is loaded.
            pendingPhoneNumbers.setValue(new ArrayList<>());
            options.setValue(new ArrayList<>());
            count.setValue(0);
            isDialogShown.setValue(false);
        }
    }
}
