/*
 * Groups the types behind the general-demographic registration screen. An abstract presenter
 * receives each form input through its own setter. A view hands off to the allergies and diagnoses
 * step. A holder keeps MutableLiveData for the form model, visibility flags, selected values and
 * per-input messages. Each presenter owns one LiveDataHolder in uiState, and ViewModel2 binds
 * ItemCallback to this presenter type.
 */
package ca.lorleria.feature.newpatientregistration.generaldemographic;

import androidx.lifecycle.MutableLiveData;

import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;
import ca.lorleria.feature.newpatientregistration.RegistrationType;

import javax.annotation.Nullable;

public interface GeneralDemographicContract {

    /**
     * NavigatingPresenter is parameterised with ViewModel2 and GeneralDemographicView, so
     * subclasses are bound to this view. Every form value arrives through one of the abstract
     * setters below.
     */
    abstract class GeneralDemographicPresenter extends NavigatingPresenter<ViewModel2, GeneralDemographicView> {

        /**
         * Package-private and created with each presenter, so every presenter has its own holder.
         * Its LiveData hold no value until one is set.
         */
        LiveDataHolder uiState = new LiveDataHolder();


        public abstract void setUseCase(RegistrationType useCase);

        public abstract void setModel(GeneralDemographicModel model);

        public abstract void setFirstName(String firstName);

        public abstract void setLastName(String lastName);

        public abstract void setDateOfBirth(String dateOfBirth);

        /**
         * Gender and the three phone types are passed as ints. The holder keeps the chosen ints in
         * selectedGender and selectedPhoneType1 to 3, apart from the String message fields with
         * similar names.
         */
        public abstract void setGender(int gender);

        public abstract void setAddress1(String address1);

        public abstract void setCity(String city);

        public abstract void setProvince(String province);

        public abstract void setPostalCode(String postalCode);

        public abstract void setPhoneNumber1(String phoneNumber1);

        public abstract void setPhoneNumber2(String phoneNumber2);

        public abstract void setPhoneNumber3(String phoneNumber3);

        public abstract void setPhoneType1(int phoneType1);

        public abstract void setPhoneType2(int phoneType2);

        public abstract void setPhoneType3(int phoneType3);

        public abstract void setDependentId(String dependentId);

        public abstract void setPatientId(String patientId);

        public abstract void setStoreId(String storeIdFromTextField);

        /**
         * The holder has phoneNumber2Visible, phoneNumber3Visible and addPhoneNumberHidden flags
         * next to these phone-slot methods.
         */
        public abstract void clearPhone3();

        public abstract void clearPhone2();

        public abstract void onLearnMoreClicked();

        public abstract void showNextPhoneNumber();
    }

    interface ViewModel2 extends ItemCallback<GeneralDemographicPresenter> {

    }

    /**
     * Has one method, the hand-off to the allergies and diagnoses step, which carries the form
     * model, the registration type and the ids.
     */
    interface GeneralDemographicView {

        /**
         * storeId may be null. The other arguments carry no nullability annotation.
         */
        void showAllergiesAndDiagnoses(@Nullable String patientId, GeneralDemographicModel model, RegistrationType useCase, String storeId);
    }

    /**
     * Plain class of MutableLiveData fields created with the empty constructor. getValue() returns
     * null until a value is set, so the Boolean flags read null, not false, before their first
     * update.
     */
    class LiveDataHolder {
        /**
         * Holds the whole GeneralDemographicModel, separate from the per-input String fields
         * further down.
         */
        MutableLiveData<GeneralDemographicModel> formModel = new MutableLiveData<>();

        MutableLiveData<Boolean> loadingVisible = new MutableLiveData<>();
        MutableLiveData<Boolean> subheaderVisible = new MutableLiveData<>();
        MutableLiveData<Boolean> phoneNumber2Visible = new MutableLiveData<>();
        MutableLiveData<Boolean> phoneNumber3Visible = new MutableLiveData<>();
        MutableLiveData<Boolean> addPhoneNumberHidden = new MutableLiveData<>();
        /**
         * The String fields below carry an error message per input; null clears it.
         */
        MutableLiveData<String> firstName = new MutableLiveData<>();
        /**
         * The selected* fields carry chosen values, not messages. For example, selectedProvince
         * pairs with the message field province, and selectedPhoneType1 with phoneType1.
         */
        MutableLiveData<String> selectedProvince = new MutableLiveData<>();
        MutableLiveData<Integer> selectedGender = new MutableLiveData<>();
        MutableLiveData<Integer> selectedPhoneType1 = new MutableLiveData<>();
        MutableLiveData<Integer> selectedPhoneType2 = new MutableLiveData<>();
        MutableLiveData<Integer> selectedPhoneType3 = new MutableLiveData<>();
        MutableLiveData<String> dateOfBirth = new MutableLiveData<>();
        MutableLiveData<String> gender = new MutableLiveData<>();
        MutableLiveData<String> phoneNumber1 = new MutableLiveData<>();
        MutableLiveData<String> phoneNumber2 = new MutableLiveData<>();
        MutableLiveData<String> phoneNumber3 = new MutableLiveData<>();
        MutableLiveData<String> phoneType1 = new MutableLiveData<>();
        MutableLiveData<String> phoneType2 = new MutableLiveData<>();
        MutableLiveData<String> phoneType3 = new MutableLiveData<>();
        MutableLiveData<String> address1 = new MutableLiveData<>();
        MutableLiveData<String> city = new MutableLiveData<>();
        MutableLiveData<String> province = new MutableLiveData<>();
        MutableLiveData<String> postalCode = new MutableLiveData<>();
        MutableLiveData<String> lastName = new MutableLiveData<>();
        MutableLiveData<String> patientId = new MutableLiveData<>();
        /**
         * No presenter setter matches errorMessage, so it is not tied to a single form input.
         */
        MutableLiveData<String> errorMessage = new MutableLiveData<>();

    }
}
