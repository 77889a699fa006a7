package ca.lorleria.feature.newpatientregistration.insurance;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import ca.lorleria.entity.rx.RxAttachment;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;
import ca.lorleria.feature.newpatientregistration.RegistrationType;
import ca.lorleria.util.Event;

import javax.annotation.Nullable;

/**
 * Ties together the view, presenter and observable state for the insurance step of new patient
 * registration.
 */
public interface InsuranceContract {
    interface InsuranceView {
        void onPhotoCaptureRequested(RxAttachment file, int imageType, boolean isFrontSide);

        /**
         * patientId is nullable. Implementations must handle a null id as well as a present one.
         */
        void showCoverageDetails(
                @Nullable String patientId,
                InsuranceModel responsibleInsuranceModel,
                RegistrationType registrationType,
                String responsibleInsuranceKey
        );

        /**
         * clientId is nullable, the same as patientId in showCoverageDetails.
         */
        void showPlanDetails(
                @Nullable String clientId,
                InsuranceModel planInsuranceModel,
                RegistrationType registrationType,
                String primaryPlankey
        );

        void onPhotoUriSelected(Uri photoUri);
    }

    abstract class InsurancePresenter extends NavigatingPresenter<InsuranceContract.InsuranceSubcomponent, InsuranceView> {
        /**
         * Each presenter instance creates its own InsuranceLiveData, so state is never shared
         * between two presenters. The field is package-private, so the view reads it only from
         * this package.
         */
        InsuranceLiveData liveData = new InsuranceLiveData();

        public abstract void submitInsurance(
                String patientId,
                RegistrationType registrationType,
                String insuranceProviderValue,
                String memberIdValue,
                String groupNumberValue,
                String policyHolderValue,
                RelationshipOption coverageTypeValue,
                String firstNameValue,
                String lastNameValue,
                String dobValue,
                RelationshipOption relationShipValue,
                String insuranceExpiryValue
        );

        public abstract void onProviderNameChanged(String providerName);

        public abstract void onMemberIdChanged(String memberId);

        public abstract void onGroupNumberChanged(String groupNumber);

        public abstract void onPolicyHolderChanged(String policyHolder);

        public abstract void onCoverageTypeSelected(RelationshipOption coverageType);

        public abstract void onPlanSelected(int planPosition);

        public abstract void onImageCaptured(Uri uri, int imgType);

        public abstract void onPrescriptionLoaded(RxAttachment file, int image_type, boolean isFrontSide);

        public abstract void onExpiryChanged(String expiryDate);

        public abstract void onConsentChanged(Boolean consentChanged);

        public abstract void onFirstNameChanged(String firstName);

        public abstract void onLastNameChanged(String lastName);

        public abstract void onDobChanged(String dob);

        public abstract void onRelationshipSelected(RelationshipOption relationship);

        /**
         * patientId may be null here, so implementations must check it before use.
         */
        public abstract void onSaveClicked(@Nullable String patientId, RegistrationType registrationType, String clientKey);

        public abstract void onPhotoPicked(Uri uri);

    }

    interface InsuranceSubcomponent extends ItemCallback<InsurancePresenter> {
    }

    /**
     * No field is given a starting value, so every getValue() returns null until something is set.
     * Observers receive nothing before that first value.
     */
    class InsuranceLiveData {
        MutableLiveData<Event<Boolean>> permissionResult = new MutableLiveData<>();

        MutableLiveData<Uri> primaryFrontImage = new MutableLiveData<>();
        MutableLiveData<Uri> primaryBackImage = new MutableLiveData<>();
        MutableLiveData<Uri> secondaryFrontImage = new MutableLiveData<>();
        MutableLiveData<Uri> secondaryBackImage = new MutableLiveData<>();
        /**
         * Null until first set. Readers should treat null as neither enabled nor disabled.
         */
        MutableLiveData<Boolean> panelVisible = new MutableLiveData<>();

        MutableLiveData<String> hintText = new MutableLiveData<>();
        MutableLiveData<String> healthCardExample = new MutableLiveData<>();
        MutableLiveData<IntegerPair> noticeText = new MutableLiveData<>();
        MutableLiveData<OptionalIntegers> primaryValidation = new MutableLiveData<>();
        MutableLiveData<OptionalIntegers> secondaryValidation = new MutableLiveData<>();
    }


}
