/*
 * Declares the contract between the pharmacy address screen and its presenter. The Presenter takes
 * each edited field through its own setter. These cover a primary address, separate delivery and
 * billing addresses with phone numbers, and two switches that let delivery or billing reuse the
 * primary address. onSaveClicked acts on those values. Results reach the view only through the
 * LiveData in ViewState, and Callback offers the presenter two exits, onSaved and onCancel.
 */
package ca.lorleria.feature.settings.pharmacy;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;

import java.util.List;

import app.result.SharedProfile;

public interface UpdatePharmacyProfileAddressContract {

    /**
     * Every abstract method is package-private. A concrete presenter must therefore be declared in
     * this package to override them, and only code in this package can call them.
     */
    abstract class Presenter extends NavigatingPresenter<View2, Callback> {

        abstract void setCity(String value);

        abstract void setAddress1(String value);

        abstract void setAddress2(String value);

        /**
         * Pairs with the usePrimaryAddressForDelivery LiveData in ViewState;
         * setUsePrimaryAddressForBilling is the billing counterpart.
         */
        abstract void setUsePrimaryAddressForDelivery(boolean usePrimary);

        /**
         * Accepts null, so implementations must handle a cleared patient link rather than assume
         * one is set.
         */
        abstract void setPatientLink(@Nullable PatientLink value);

        abstract void setPostalCode(String value);

        abstract void setProvince(String value);

        abstract void showStores(List<String> value);

        /**
         * Takes no arguments, so it can only act on values already passed in through the setters.
         * Those setters have to be called as the user edits, before this runs.
         */
        abstract void onSaveClicked();

        abstract void setDeliveryAddress1(String value);

        abstract void setDeliveryAddress2(String value);

        abstract void setBillingCity(String value);

        abstract void setBillingProvince(String value);

        abstract void setBillingPostalCode(String value);

        abstract void setDeliveryCity(String value);

        abstract void setDeliveryProvince(String value);

        abstract void setDeliveryPostalCode(String value);

        abstract void setDeliveryPhone(String value);

        abstract void setUsePrimaryAddressForBilling(boolean usePrimary);

        abstract void setBillingAddress1(String value);

        abstract void setBillingAddress2(String value);

        abstract void setBillingPhoneExt(String value);

        abstract void setBillingPhone(String value);

        abstract void setDeliveryPhoneExt(String value);

        /**
         * Declared in an abstract class rather than in the interface itself, so this is an
         * instance field. Each presenter owns its own ViewState, and a view must observe the
         * LiveData of the presenter it was given.
         */
        ViewState events = new ViewState();
    }

    /**
     * LiveData holders for every field on the screen. None has a starting value, so observers must
     * handle null.
     */
    class ViewState {
        /**
         * MutableLiveData.setValue must run on the main thread; values produced on a background
         * thread have to go through postValue.
         */
        MutableLiveData<Boolean> loading = new MutableLiveData<>();
        MutableLiveData<Boolean> contentVisible = new MutableLiveData<>();
        MutableLiveData<Boolean> showAllStores = new MutableLiveData<>();
        MutableLiveData<Boolean> hasSelectedProfiles = new MutableLiveData<>();
        MutableLiveData<Boolean> hasPendingAddressRequest = new MutableLiveData<>();
        MutableLiveData<Boolean> deliveryAddressSupported = new MutableLiveData<>();
        MutableLiveData<Boolean> billingAddressSupported = new MutableLiveData<>();
        MutableLiveData<Boolean> usePrimaryAddressForDelivery = new MutableLiveData<>();
        MutableLiveData<Boolean> usePrimaryAddressForBilling = new MutableLiveData<>();
        MutableLiveData<Boolean> formChanged = new MutableLiveData<>();
        MutableLiveData<Integer> errorRes = new MutableLiveData<>();
        MutableLiveData<Integer> profileCount = new MutableLiveData<>();
        MutableLiveData<List<SharedProfile>> profiles = new MutableLiveData<>();
        MutableLiveData<Store> store = new MutableLiveData<>();
        MutableLiveData<String> address1 = new MutableLiveData<>();
        MutableLiveData<String> address2 = new MutableLiveData<>();
        MutableLiveData<String> city = new MutableLiveData<>();
        MutableLiveData<String> prov = new MutableLiveData<>();
        MutableLiveData<String> postalCode = new MutableLiveData<>();
        /**
         * Error holders sit beside the values they describe by name, for example address1Error for
         * address1. The delivery and billing groups repeat the pattern with their own prefix and
         * add a phone error.
         */
        MutableLiveData<String> address1Error = new MutableLiveData<>();
        MutableLiveData<String> cityError = new MutableLiveData<>();
        MutableLiveData<String> provError = new MutableLiveData<>();
        MutableLiveData<String> postalError = new MutableLiveData<>();
        MutableLiveData<String> deliveryAddress1 = new MutableLiveData<>();
        MutableLiveData<String> deliveryAddress2 = new MutableLiveData<>();
        MutableLiveData<String> deliveryCity = new MutableLiveData<>();
        MutableLiveData<String> deliveryProv = new MutableLiveData<>();
        MutableLiveData<String> deliveryPostal = new MutableLiveData<>();
        MutableLiveData<String> deliveryPhone = new MutableLiveData<>();
        MutableLiveData<String> deliveryPhoneExt = new MutableLiveData<>();
        MutableLiveData<String> deliveryAddress1Error = new MutableLiveData<>();
        MutableLiveData<String> deliveryCityError = new MutableLiveData<>();
        MutableLiveData<String> deliveryProvError = new MutableLiveData<>();
        MutableLiveData<String> deliveryPostalError = new MutableLiveData<>();
        MutableLiveData<String> deliveryPhoneError = new MutableLiveData<>();
        MutableLiveData<String> billingAddress1 = new MutableLiveData<>();
        MutableLiveData<String> billingAddress2 = new MutableLiveData<>();
        MutableLiveData<String> billingCity = new MutableLiveData<>();
        MutableLiveData<String> billingProv = new MutableLiveData<>();
        MutableLiveData<String> billingPostal = new MutableLiveData<>();
        MutableLiveData<String> billingPhone = new MutableLiveData<>();
        MutableLiveData<String> billingPhoneExt = new MutableLiveData<>();
        MutableLiveData<String> billingAddress1Error = new MutableLiveData<>();
        MutableLiveData<String> billingCityError = new MutableLiveData<>();
        MutableLiveData<String> billingProvError = new MutableLiveData<>();
        MutableLiveData<String> billingPostalError = new MutableLiveData<>();
        MutableLiveData<String> billingPhoneError = new MutableLiveData<>();
        MutableLiveData<String> errorMessage = new MutableLiveData<>();
    }

    /**
     * Adds nothing to ItemCallback; it only fixes the type parameter to this contract's Presenter.
     */
    interface View2 extends ItemCallback<Presenter> {
    }

    /**
     * The presenter's two ways of reporting back to whatever hosts the screen.
     */
    interface Callback {
        void onSaved();
        void onCancel();
    }
}
