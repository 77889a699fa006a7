/*
 * Declares the parts of the pharmacy phones editing screen. An abstract presenter owns a view
 * state of observable fields, drives a view, and tells a listener when the screen closes or a save
 * succeeds. Concrete presenters implement the phone operations and push their results into the
 * view state, which the view can observe.
 */
package ca.lorleria.feature.settings.pharmacy;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.util.Event;

import java.util.List;

import app.result.SharedProfile;

public interface UpdatePharmacyProfilePhonesContract {

    abstract class UpdatePharmacyProfilePhonesPresenter extends NavigatingPresenter<UpdatePharmacyProfilePhonesView, UpdatePharmacyProfilePhonesListener> {
        /**
         * Created in the field initializer, so each presenter instance has its own view state from
         * construction on, before any view is attached.
         */
        UpdatePharmacyProfilePhonesViewState viewState = new UpdatePharmacyProfilePhonesViewState();

        /**
         * Package-private abstract methods can only be implemented by subclasses in this same
         * package; updatePhone is the one public operation.
         */
        abstract void addNewPhone();

        abstract void save();

        abstract void deletePhone(PharmacyProfilePhonesUIModel phone);

        abstract void onPatientLinked(@NonNull PatientLink patientLink);

        public abstract void updatePhone(PharmacyProfilePhonesUIModel phone);

        abstract void removeNewPhone(@NonNull PharmacyProfilePhonesUIModel phone);
    }

    interface UpdatePharmacyProfilePhonesView extends ItemCallback<UpdatePharmacyProfilePhonesPresenter> {

    }

    interface UpdatePharmacyProfilePhonesListener {
        void onClose();

        void onSaveSuccess();
    }

    class UpdatePharmacyProfilePhonesViewState {
        /**
         * Each field starts with no value, so observers receive nothing and getValue returns null
         * until the presenter sets or posts a first value.
         */
        MutableLiveData<Boolean> loading = new MutableLiveData<>();
        MutableLiveData<Boolean> busy = new MutableLiveData<>();
        MutableLiveData<Boolean> dataLoaded = new MutableLiveData<>();
        MutableLiveData<Boolean> hasPendingRequest = new MutableLiveData<>();
        MutableLiveData<Boolean> hasValidationErrors = new MutableLiveData<>();
        MutableLiveData<Boolean> hasSelectedProfiles = new MutableLiveData<>();
        MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>();
        MutableLiveData<Integer> profileCount = new MutableLiveData<>();
        MutableLiveData<List<SharedProfile>> selectedProfileItems = new MutableLiveData<>();
        MutableLiveData<List<PharmacyProfilePhonesUIModel>> phoneModelItems = new MutableLiveData<>();
        MutableLiveData<List<PharmacyProfilePhonesUIModel>> newPhones = new MutableLiveData<>();
        MutableLiveData<Event<PharmacyProfilePhonesUIModel>> phoneErrorEvent = new MutableLiveData<>();
        MutableLiveData<Integer> errorStringRes = new MutableLiveData<>();
        MutableLiveData<String> errorMessage = new MutableLiveData<>();
    }
}
