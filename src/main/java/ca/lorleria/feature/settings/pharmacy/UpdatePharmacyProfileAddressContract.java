package ca.lorleria.feature.settings.pharmacy;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * Ties together the address-editing presenter, its view type and the Callback that reports a save
 * or a cancel.
 */
public interface UpdatePharmacyProfileAddressContract {

    /**
     * Each setter takes one edited value. Display state lives in viewState, which the view
     * observes.
     */
    abstract class Presenter extends NavigatingPresenter<View2, Callback> {

        abstract void setTitle(String title);

        abstract void setFirstName(String firstName);

        abstract void setLastName(String lastName);

        abstract void setEditing(boolean b);

        /**
         * Accepts null, as the annotation states, so implementations must handle a missing link.
         */
        abstract void setPatientLink(@Nullable PatientLink value);

        abstract void setEmail(String s);

        abstract void setPhone(String s);

        abstract void showStores(List<String> value);

        abstract void onSaveClicked();

        abstract void setAddressLine1(String s);

        abstract void setAddressLine2(String s);

        abstract void setCity(String s);

        abstract void setProvince(String s);

        abstract void setPostalCode(String s);

        abstract void setCountry(String s);

        abstract void setFax(String s);

        abstract void setContactName(String s);

        abstract void setPharmacistName(String s);

        abstract void setAddressValid(boolean b);

        abstract void setStreet(String s);

        abstract void setUnit(String s);

        abstract void setPoBox(String s);

        abstract void setMunicipality(String s);

        abstract void setSearchQuery(String s);

        /**
         * One ViewState is created with each presenter instance. A new presenter starts from the
         * constructor defaults and loses all entered values.
         */
        ViewState viewState = new ViewState();
    }

    /**
     * LiveData holders for every field on the screen. Fields not set in the constructor start with
     * a null value, for example isLoading, addressLine1 or isReady. Observers must handle null for
     * them.
     */
    class ViewState {
        MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
        MutableLiveData<Boolean> isBusy = new MutableLiveData<>();
        MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
        MutableLiveData<String> errorMessage = new MutableLiveData<>();
        MutableLiveData<Boolean> showError = new MutableLiveData<>();
        MutableLiveData<Store> store = new MutableLiveData<>();
        MutableLiveData<List<PharmacyPickerData.PharmacyItem>> pharmacyItems = new MutableLiveData<>();
        MutableLiveData<Integer> cursorPosition = new MutableLiveData<>();
        MutableLiveData<Boolean> isEditing = new MutableLiveData<>();
        MutableLiveData<String> addressLine1 = new MutableLiveData<>();
        MutableLiveData<String> addressLine2 = new MutableLiveData<>();
        MutableLiveData<String> city = new MutableLiveData<>();
        MutableLiveData<String> province = new MutableLiveData<>();
        MutableLiveData<String> postalCode = new MutableLiveData<>();
        MutableLiveData<String> phoneNumber = new MutableLiveData<>();
        MutableLiveData<String> faxNumber = new MutableLiveData<>();
        MutableLiveData<String> contactName = new MutableLiveData<>();
        MutableLiveData<String> pharmacistName = new MutableLiveData<>();
        MutableLiveData<Boolean> isAddressValid = new MutableLiveData<>();
        MutableLiveData<Boolean> isAddressChanged = new MutableLiveData<>();
        MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
        MutableLiveData<String> countryName = new MutableLiveData<>();
        MutableLiveData<String> streetNumber = new MutableLiveData<>();
        MutableLiveData<String> unitNumber = new MutableLiveData<>();
        MutableLiveData<String> poBox = new MutableLiveData<>();
        MutableLiveData<String> municipality = new MutableLiveData<>();
        MutableLiveData<String> searchQuery = new MutableLiveData<>();
        MutableLiveData<String> searchResult = new MutableLiveData<>();
        MutableLiveData<String> title = new MutableLiveData<>();
        MutableLiveData<String> subtitle = new MutableLiveData<>();
        MutableLiveData<String> message = new MutableLiveData<>();
        MutableLiveData<String> hint = new MutableLiveData<>();
        MutableLiveData<String> label = new MutableLiveData<>();
        MutableLiveData<Boolean> isSearching = new MutableLiveData<>();
        MutableLiveData<Boolean> isSaved = new MutableLiveData<>();
        MutableLiveData<String> latitude = new MutableLiveData<>();
        MutableLiveData<String> longitude = new MutableLiveData<>();
        MutableLiveData<String> timezone = new MutableLiveData<>();
        MutableLiveData<String> websiteUrl = new MutableLiveData<>();
        MutableLiveData<String> emailAddress = new MutableLiveData<>();
        MutableLiveData<String> licenseNumber = new MutableLiveData<>();
        MutableLiveData<String> ownerName = new MutableLiveData<>();
        MutableLiveData<String> storeNumber = new MutableLiveData<>();
        MutableLiveData<String> storeName = new MutableLiveData<>();
        MutableLiveData<String> notes = new MutableLiveData<>();
        MutableLiveData<String> deliveryRadius = new MutableLiveData<>();
        MutableLiveData<String> serviceArea = new MutableLiveData<>();

        MutableLiveData<Boolean> isReady = new MutableLiveData<>();

        /**
         * MutableLiveData.setValue must run on the main thread. This ViewState, and therefore its
         * presenter, has to be constructed there or these calls throw.
         */
        ViewState() {
            isBusy.setValue(false);
            // selectedIndex and cursorPosition start at 0, so index-based reads are valid before
            // any selection.
            selectedIndex.setValue(0);
            // Starts with an empty, mutable list so observers of pharmacyItems never receive null.
            pharmacyItems.setValue(new ArrayList<>());
            cursorPosition.setValue(0);
            isEditing.setValue(false);
            isRefreshing.setValue(false);
            isSaved.setValue(false);
        }
    }

    interface View2 extends ItemCallback<Presenter> {
    }

    /**
     * The presenter reports the end of editing through these two calls. Exactly one is expected
     * per finished edit.
     */
    interface Callback {
        void onSaved();
        void onCancel();
    }
}
