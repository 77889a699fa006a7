package ca.lorleria.feature.transfer.specifyprofileandpharmacy

import androidx.lifecycle.MutableLiveData

import ca.lorleria.feature.common.ui.FlaggedValue
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.feature.transfer.TransferInfo
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.data.SuggestedRxTransferList
import ca.lorleria.network.api.data.SuggestedRxTransferProvider

/**
 * The three roles of this screen: the presenter holds state and handles actions, the listener
 * performs navigation, and the view reads the presenter through ItemCallback.
 */
interface TransferProfileAndPharmacyContract {
    abstract class Presenter : NavigatingPresenter<View, Listener>() {
        /**
         * Created once per presenter, so its LiveData values outlive any one view and are
         * re-delivered to new observers.
         */
        val viewState = ViewState()

        /**
         * Loads the profile data.
         *
         * @param dependentId The ID of the dependent, or null
         * @param sessionId The session ID for the user
         */
        abstract fun loadProfile(dependentId: String?, sessionId: String?)

        /**
         * Unlike loadProfile, takes no arguments.
         */
        abstract fun openBenefitProvider()

        /**
         * Selects a transfer at the specified position.
         *
         * @param position The index of the transfer to select
         */
        abstract fun selectStore(position: Int)

        /**
         * Selects a provider at the specified position.
         *
         * @param position The index of the provider to select
         */
        abstract fun selectProfile(position: Int)

        /**
         * Saves the contact information.
         *
         * @param pharmacyName The pharmacy name
         * @param pharmacyPhoneNumber The pharmacy phone number
         * @param pharmacyFaxNumber The pharmacy fax number
         */
        abstract fun saveContactInfo(
            pharmacyName: String,
            pharmacyPhoneNumber: String,
            pharmacyFaxNumber: String,
        )

        /**
         * Selects a pharmacy.
         *
         * @param selectedPharmacy The pharmacy being selected, or null
         */
        abstract fun selectPharmacy(selectedPharmacy: SuggestedRxTransferList?)
    }

    /**
     * Implemented by the hosting activity; each method starts another screen with the collected
     * TransferInfo.
     */
    interface Listener {
        /**
         * Navigates to the medication selection screen.
         *
         * @param transferInfo The transfer info containing all selected data
         */
        fun navigateToMedication(transferInfo: TransferInfo)

        /**
         * Navigates to the benefit provider screen.
         *
         * @param transferInfo The transfer info containing all selected data
         */
        fun navigateToBenefitProvider(transferInfo: TransferInfo)

        /**
         * Navigates to the medication selection screen with pharmacy data.
         *
         * @param transferInfo The transfer info
         * @param selectedPharmacy The selected pharmacy
         */
        fun navigateToMedicationWithPharmacy(
            transferInfo: TransferInfo,
            selectedPharmacy: SuggestedRxTransferList?,
        )
    }

    /**
     * Each field is a separate LiveData, so observers react to one part of the screen at a time;
     * an unset field has no value rather than false or empty.
     */
    class ViewState {
        val loading = MutableLiveData<Boolean>()
        val showContent = MutableLiveData<Boolean>()
        val showError = MutableLiveData<Boolean>()
        val showEmpty = MutableLiveData<Boolean>()
        val showProgress = MutableLiveData<Boolean>()
        val profileNames = MutableLiveData<List<String>>()
        val selectedProfileIndex = MutableLiveData<Int>()
        /**
         * The flag on each entry marks which transfer is currently selected.
         */
        val pharmacies = MutableLiveData<List<FlaggedValue<SuggestedRxTransferList>>>()
        val suggestedProviders = MutableLiveData<List<SuggestedRxTransferProvider>?>()
        val continueEnabled = MutableLiveData<Boolean>()
        val selectedStore = MutableLiveData<Store>()
        val storeNames = MutableLiveData<List<String>>()
        val nameMissingError = MutableLiveData<Boolean>()
        val phoneMissingError = MutableLiveData<Boolean>()
        val phoneInvalidError = MutableLiveData<Boolean>()
        val faxInvalidError = MutableLiveData<Boolean>()
        val storeOffline = MutableLiveData<Boolean>()
    }

    interface View : ItemCallback<Presenter>
}
