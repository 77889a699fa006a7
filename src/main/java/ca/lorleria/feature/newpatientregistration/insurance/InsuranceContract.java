/*
 * Declares the contract between the insurance step of new patient registration and its presenter.
 * The view side receives photo-capture requests and picked photo URIs, plus the two ways onward:
 * identity validation or direct registration submission. The presenter side gets one callback per
 * form field change, plus image, province, save and submit events. InsurancePresenter owns an
 * InsuranceLiveData holder. Its MutableLiveData fields carry images, panel visibility, hint and
 * notice text, and per-insurer validation results back to observers.
 */
package ca.lorleria.feature.newpatientregistration.insurance;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import ca.lorleria.entity.rx.RxAttachment;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;
import ca.lorleria.feature.newpatientregistration.RegistrationType;
import ca.lorleria.util.Event;

import javax.annotation.Nullable;

public interface InsuranceContract {
    interface InsuranceView {
        void onPhotoCaptureRequested(RxAttachment file, int requestCode, boolean fromCamera);

        /**
         * Takes the same four arguments as submitRegistration; patientId may be null, while
         * storeId carries no annotation.
         */
        void showIdentityValidation(
                @Nullable String patientId,
                InsuranceModel model,
                RegistrationType registrationType,
                String storeId
        );

        /**
         * patientId is nullable, the same as in showIdentityValidation.
         */
        void submitRegistration(
                @Nullable String patientId,
                InsuranceModel model,
                RegistrationType registrationType,
                String storeId
        );

        void onPhotoUriSelected(Uri photoUri);
    }

    abstract class InsurancePresenter extends NavigatingPresenter<InsuranceContract.InsuranceSubcomponent, InsuranceView> {
        /**
         * Created with each presenter instance and package-private, so classes in this package can
         * observe its fields directly.
         */
        InsuranceLiveData liveData = new InsuranceLiveData();

        public abstract void submitInsurance(
                String patientId,
                RegistrationType registrationType,
                String healthCardNumber,
                String mainInsuranceInsurer,
                String mainInsuranceCardNr,
                String mainInsurancePrimaryCardHolder,
                RelationshipOption mainCardholderRelation,
                String secondaryInsuranceInsurer,
                String secondaryInsuranceCardNr,
                String secondaryInsurancePrimaryCardHolder,
                RelationshipOption secondaryCardholderRelation,
                String storeId
        );

        public abstract void onHealthCardNumberChanged(String cardNumber);

        public abstract void onPrimaryCardNumberChanged(String cardNumber);

        public abstract void onPrimaryInsurerChanged(String nameOfInsurer);

        public abstract void onPrimaryCardHolderChanged(String cardHolder);

        public abstract void onPrimaryRelationSelected(RelationshipOption cardHolderRelation);

        public abstract void onImageCleared(int requestCode);

        public abstract void onImageCaptured(Uri uri, int requestCode);

        public abstract void requestPhotoCapture(RxAttachment file, int requestCode, boolean useCamera);

        public abstract void onProvinceChanged(String provinceCode);

        /**
         * A boxed Boolean, so a null argument is possible and is distinct from false.
         */
        public abstract void onSameAsPatientChanged(Boolean checked);

        public abstract void onSecondaryCardNumberChanged(String cardNumber);

        public abstract void onSecondaryInsurerChanged(String nameOfInsurer);

        public abstract void onSecondaryCardHolderChanged(String cardHolder);

        public abstract void onSecondaryRelationSelected(RelationshipOption cardHolderRelation);

        public abstract void onSaveClicked(@Nullable String patientId, RegistrationType registrationType, String storeId);

        public abstract void onPhotoPicked(Uri uri);

    }

    /**
     * An empty type; in the code shown, its only role is as the first type argument of
     * NavigatingPresenter for InsurancePresenter.
     */
    interface InsuranceSubcomponent extends ItemCallback<InsurancePresenter> {
    }

    /**
     * Every field is created eagerly, so observers can subscribe before any value is set. Until
     * setValue or postValue is called, getValue returns null.
     */
    class InsuranceLiveData {
        MutableLiveData<Event<Boolean>> permissionResult = new MutableLiveData<>();

        /**
         * Four image slots: front and back for the primary insurance, and front and back for the
         * secondary insurance.
         */
        MutableLiveData<Uri> primaryFrontImage = new MutableLiveData<>();
        MutableLiveData<Uri> primaryBackImage = new MutableLiveData<>();
        MutableLiveData<Uri> secondaryFrontImage = new MutableLiveData<>();
        MutableLiveData<Uri> secondaryBackImage = new MutableLiveData<>();
        MutableLiveData<Boolean> panelVisible = new MutableLiveData<>();

        MutableLiveData<String> hintText = new MutableLiveData<>();
        MutableLiveData<String> healthCardExample = new MutableLiveData<>();
        MutableLiveData<IntegerPair> noticeText = new MutableLiveData<>();
        MutableLiveData<OptionalIntegers> primaryValidation = new MutableLiveData<>();
        MutableLiveData<OptionalIntegers> secondaryValidation = new MutableLiveData<>();
    }


}
