/*
 * Declares the contract between the health card and insurance screen and its presenter. The view
 * forwards edits through Presenter setters. These cover a provincial health card, primary and
 * secondary plans with holder name, number, provider and relationship, and image paths for the
 * front and back of the cards. submit is the closing action. The presenter answers through the
 * LiveData in ViewState and uses Callback to have its host launch photo capture, add a plan or
 * finish.
 */
package ca.lorleria.feature.settings.pharmacy;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import ca.lorleria.entity.rx.RxAttachment;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;
import ca.lorleria.feature.newpatientregistration.insurance.RelationshipOption;
import ca.lorleria.network.api.data.PatientInsurancePlan;

import java.util.ArrayList;
import java.util.List;

public interface UpdatePharmacyProfileInsuranceContract {

    /**
     * Four distinct codes, one per pairing of card side and photo source: front or back, camera or
     * gallery. For example, 1001 is the front by camera and 1004 the back from the gallery.
     */
    int REQUEST_FRONT_CAMERA  = 1001;
    int REQUEST_BACK_CAMERA   = 1002;
    int REQUEST_FRONT_GALLERY = 1003;
    int REQUEST_BACK_GALLERY  = 1004;

    /**
     * Most methods are public. onPatientBundle and showInsurancePlans stay package-private, so
     * only code in this package can call or override them.
     */
    abstract class Presenter extends NavigatingPresenter<View2, Callback> {

        public abstract void pickPhoto(RxAttachment attachment, boolean fromCamera);

        public abstract void setFrontImagePath(String path);

        public abstract void setBackImagePath(String path);

        public abstract void setPlanCardPath(String path);

        public abstract void setPlanCardBackPath(String path);

        public abstract void setSecondaryRelationship(RelationshipOption value);

        /**
         * bundle may be null, and reloadHint is a boxed Boolean, so implementations must also
         * check the hint for null before unboxing it.
         */
        abstract void onPatientBundle(@Nullable app.order.PatientBundle bundle, Boolean reloadHint);

        public abstract void setPrimaryInsuranceOpen(boolean open);

        public abstract void setPrimaryCardHolderName(String s);

        public abstract void setAttachment(@Nullable RxAttachment value);

        public abstract void deletePhoto(int slot);

        public abstract void setPrimaryCardNumber(String s);

        public abstract void setHealthCardProvince(String provinceCode);

        public abstract void removePlan(String planId);

        public abstract void setPrimaryRelationship(RelationshipOption value);

        public abstract void setSecondaryInsuranceOpen(boolean open);

        /**
         * Takes a boxed Boolean, so null is a possible argument and has to be checked before the
         * value is used as a condition.
         */
        public abstract void setRamqChecked(Boolean value);

        public abstract void submit();

        /**
         * open says whether the health card form is open; provinceCode is its selected province.
         */
        public abstract void setHealthCardOpen(boolean open, String provinceCode);

        abstract void showInsurancePlans(List<String> value);

        public abstract void removeHealthCard();

        public abstract void setHealthCardNumber(String number);

        public abstract void setPrimaryProvider(String s);

        public abstract void setSecondaryCardHolderName(String s);

        public abstract void setSecondaryCardNumber(String s);

        public abstract void setSecondaryProvider(String s);

        /**
         * An instance field created together with each presenter, so its LiveData starts with the
         * defaults set in the ViewState constructor.
         */
        ViewState viewState = new ViewState();
    }

    /**
     * Three holders get starting values in the constructor; every other LiveData here starts out
     * null.
     */
    class ViewState {
        MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
        MutableLiveData<Boolean> isSaving = new MutableLiveData<>();
        /**
         * errorMessage holds an Integer while errorText holds a String, so an error can reach the
         * view in either form.
         */
        MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
        MutableLiveData<Integer> errorMessage = new MutableLiveData<>();
        MutableLiveData<String> errorText = new MutableLiveData<>();
        MutableLiveData<Boolean> showError = new MutableLiveData<>();
        MutableLiveData<ArrayList<RxAttachment>> prescriptions = new MutableLiveData<>();
        MutableLiveData<String> policyNumber = new MutableLiveData<>();
        MutableLiveData<String> groupNumber = new MutableLiveData<>();
        MutableLiveData<PatientInsurancePlan> selectedPlan = new MutableLiveData<>();
        MutableLiveData<List<PatientInsurancePlan>> insurancePlans = new MutableLiveData<>();
        MutableLiveData<Boolean> isEditing = new MutableLiveData<>();
        MutableLiveData<Uri> frontImageUri = new MutableLiveData<>();
        MutableLiveData<Uri> backImageUri = new MutableLiveData<>();
        MutableLiveData<Uri> planCardUri = new MutableLiveData<>();
        MutableLiveData<Uri> planCardBackUri = new MutableLiveData<>();
        MutableLiveData<String> subscriberName = new MutableLiveData<>();

        MutableLiveData<Integer>  stepIndex = new MutableLiveData<>();
        MutableLiveData<Integer>  stepCount = new MutableLiveData<>();

        MutableLiveData<Integer>  requestCode = new MutableLiveData<>();
        MutableLiveData<Integer>  resultCode  = new MutableLiveData<>();
        MutableLiveData<Integer>  retryCount  = new MutableLiveData<>();
        MutableLiveData<Integer>  maxRetries  = new MutableLiveData<>();
        MutableLiveData<Integer>  pageSize    = new MutableLiveData<>();
        MutableLiveData<Integer>  pageNumber  = new MutableLiveData<>();
        MutableLiveData<Integer>  totalItems  = new MutableLiveData<>();
        MutableLiveData<Integer>  itemCount   = new MutableLiveData<>();
        MutableLiveData<Boolean> isUploading = new MutableLiveData<>();
        MutableLiveData<Boolean> isDeleting = new MutableLiveData<>();
        MutableLiveData<String> selectedItem = new MutableLiveData<>();
        MutableLiveData<String> province = new MutableLiveData<>();
        MutableLiveData<String> healthCardExample = new MutableLiveData<>();
        MutableLiveData<Boolean> primaryPlanVisible = new MutableLiveData<>();
        MutableLiveData<Boolean> secondaryPlanVisible = new MutableLiveData<>();
        MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();
        MutableLiveData<Boolean> bannerVisible = new MutableLiveData<>();
        MutableLiveData<Boolean> complete = new MutableLiveData<>();
        /**
         * Each form section has its own error holders: text and spinner errors for the health
         * card, and name, number, code and spinner errors for each of the primary and secondary
         * plans.
         */
        MutableLiveData<Integer> healthCardError = new MutableLiveData<>();
        MutableLiveData<Integer> healthCardSpinnerError = new MutableLiveData<>();
        MutableLiveData<Integer> primaryNameError = new MutableLiveData<>();
        MutableLiveData<Integer> primaryNumberError = new MutableLiveData<>();
        MutableLiveData<Integer> primaryCodeError = new MutableLiveData<>();
        MutableLiveData<Integer> primarySpinnerError = new MutableLiveData<>();
        MutableLiveData<Integer> secondaryNameError = new MutableLiveData<>();
        MutableLiveData<Integer> secondaryNumberError = new MutableLiveData<>();
        MutableLiveData<Integer> secondaryCodeError = new MutableLiveData<>();
        MutableLiveData<Integer> secondarySpinnerError = new MutableLiveData<>();

        /**
         * Seeds three holders so observers see false for saving, index 0 and an empty
         * prescriptions list instead of null. setValue requires the main thread, so a ViewState
         * must be created on it.
         */
        ViewState() {
            isSaving.setValue(false);
            selectedIndex.setValue(0);
            // A new list for each ViewState, so two presenters never share one prescriptions list.
            prescriptions.setValue(new ArrayList<>());
        }
    }

    interface View2 extends ItemCallback<Presenter> {
    }

    /**
     * The presenter's route back to its host. launchPhotoCapture passes the attachment and a flag
     * for the front side of the card.
     */
    interface Callback {

        void onDone();
        void onAddPlan();
        void onLinkDone();
        void launchPhotoCapture(RxAttachment value, boolean isFront);
    }
}
