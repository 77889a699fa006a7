package ca.lorleria.feature.newpatientregistration.generaldemographic;

import androidx.lifecycle.MutableLiveData;

import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;
import ca.lorleria.feature.newpatientregistration.RegistrationType;

import javax.annotation.Nullable;

public interface GeneralDemographicContract {

    /**
     * Presenter for the demographic form. The setters take one input each, and results are exposed
     * through stateHolder.
     */
    abstract class GeneralDemographicPresenter extends NavigatingPresenter<ViewModel2, View2> {

        /**
         * Package-private and created once per presenter instance. Every LiveData in it starts
         * with no value, so observers receive nothing until the presenter sets one.
         */
        LiveDataHolder stateHolder = new LiveDataHolder();


        public abstract void setUseCase(RegistrationType useCase);

        public abstract void setModel(GeneralDemographicModel model);

        public abstract void setFirstName(String firstName);

        public abstract void setLastName(String lastName);

        public abstract void setDateOfBirth(String dateOfBirth);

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

        public abstract void clearPhone2();

        public abstract void clearPhone1();

        public abstract void onNextPressed();

        public abstract void toggleSection();
    }

    interface ViewModel2 extends ItemCallback<GeneralDemographicPresenter> {

    }

    interface View2 {

        /**
         * storeIdFromTextField may be null. The other arguments carry no nullability annotation.
         */
        void onPatientReady(@Nullable String storeIdFromTextField, GeneralDemographicModel model, RegistrationType useCase, String templateUrl);
        void onSaved();

        /**
         * Takes a boxed Boolean, so unboxing a null argument here would throw.
         */
        void onLoadingChanged(Boolean isLoading);
    }

    /**
     * Plain container of MutableLiveData fields. Follow the LiveData rule: setValue only on the
     * main thread, postValue from other threads.
     */
    class LiveDataHolder {
        MutableLiveData<GeneralDemographicModel> model = new MutableLiveData<>();

        MutableLiveData<Boolean> loading = new MutableLiveData<>();
        MutableLiveData<Boolean> sectionExpanded = new MutableLiveData<>();
        MutableLiveData<Boolean> phone2Visible = new MutableLiveData<>();
        MutableLiveData<Boolean> phone3Visible = new MutableLiveData<>();
        /**
         * The String error fields carry a message per input. phone2Error is the only Boolean flag
         * among them.
         */
        MutableLiveData<String> firstNameError = new MutableLiveData<>();
        MutableLiveData<Integer> genderId = new MutableLiveData<>();
        MutableLiveData<Integer> phoneType1 = new MutableLiveData<>();
        MutableLiveData<Integer> phoneType2 = new MutableLiveData<>();
        MutableLiveData<Integer> phoneType3 = new MutableLiveData<>();
        MutableLiveData<String> dateOfBirthError = new MutableLiveData<>();
        MutableLiveData<Boolean> phone2Error = new MutableLiveData<>();
        MutableLiveData<String> phoneNumber1Error = new MutableLiveData<>();
        MutableLiveData<String> phoneNumber2Error = new MutableLiveData<>();
        MutableLiveData<String> phoneNumber3Error = new MutableLiveData<>();
        MutableLiveData<String> address1Error = new MutableLiveData<>();
        MutableLiveData<String> address2Error = new MutableLiveData<>();
        MutableLiveData<String> cityError = new MutableLiveData<>();
        MutableLiveData<String> provinceError = new MutableLiveData<>();
        MutableLiveData<String> postalCodeError = new MutableLiveData<>();
        MutableLiveData<String> lastNameError = new MutableLiveData<>();
        MutableLiveData<String> patientId = new MutableLiveData<>();
        MutableLiveData<String> dependentId = new MutableLiveData<>();
        MutableLiveData<String> storeId = new MutableLiveData<>();
        MutableLiveData<String> submitError = new MutableLiveData<>();

        MutableLiveData<String> patientIdError = new MutableLiveData<>();
        MutableLiveData<String> dateOfBirthText = new MutableLiveData<>();

    }
}
