package ca.lorleria.feature.delivery.options

import androidx.lifecycle.MutableLiveData
import app.result.SharedProfile
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.feature.delivery.CheckoutState
import ca.lorleria.feature.delivery.OrderSummary
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.ReadyDate
import ca.lorleria.network.api.data.ReadyTime

/**
 * Groups the view, presenter and navigator roles of the delivery options screen.
 */
interface DeliveryContract {

    interface View : ItemCallback<Presenter>

    /**
     * The presenter holds the screen state in viewData, which the view observes.
     */
    abstract class Presenter : NavigatingPresenter<View, Navigator>() {

        /**
         * Created once per presenter, so the state lives exactly as long as the presenter does.
         */
        val viewData = DeliveryViewData()

        abstract fun updateAddress1(address1: String)
        abstract fun updateCity(city: String)
        abstract fun selectProfile(profile: SharedProfile)
        abstract fun refresh()

        /**
         * Sets the initial state of the checkout flow.
         */
        abstract fun setCheckoutState(checkoutState: CheckoutState)

        /**
         * Confirms all user inputs, and navigates the user into the next step
         */
        abstract fun submitDeliveryOptions(
                isDelivery: Boolean,
                selectedReadyDate: ReadyDate?,
                selectedReadyTime: ReadyTime?,
                deliverToProfile: SharedProfile?,
                useCustomAddress: Boolean,
                customAddress2: String,
                selectedCustomProfile: SharedProfile?,
                saveAddressForFutureUse: Boolean,
                comment: String
        )

        /**
         * These three calls are driven by DeliveryActivity from the card verification result:
         * cancelled, custom error code, and OK.
         */
        abstract fun onVerificationCancelled()
        abstract fun onVerificationError()
        abstract fun onVerificationSuccess()
        abstract fun updateProvince(code: String)
        abstract fun confirm()

        abstract fun updatePhoneNumber(phoneNumber: String)
        abstract fun updateExtension(extension: String)
        abstract fun updatePostalCode(postalCode: String)
        abstract fun returnToCart()
    }

    /**
     * DeliveryActivity attaches itself as navigator in onCreate and detaches in onDestroy.
     */
    interface Navigator {

        /**
         * Returns the user to the shopping cart activity.
         */
        fun returnToCart()

        /**
         * Goes back one step.
         */
        fun goBack()

        /**
         * Re-launches the delivery step with the provided state.
         */
        fun restartWithCheckoutState(checkoutState: CheckoutState)

        /**
         * Moves the user to the order summary step of the checkout flow.
         */
        fun openCheckoutSummary()

        /**
         * Moves the user to the payment step of the checkout flow.
         */
        fun openPayment(supportsRxCounseling: Boolean, showCvvErrorMessage: Boolean)

        /**
         * Moves the user to the consultation step of the checkout flow.
         */
        fun openConsultation()

        /**
         * Moves the user to the card verification screen of the checkout flow.
         */
        fun openCardVerification(url: String)
    }

    /**
     * Only isSubmitting starts with a value (false). Every other field holds no value until set,
     * so observers get nothing from them at first.
     */
    class DeliveryViewData {
        val loading = MutableLiveData<Boolean>()
        val isSubmitting = MutableLiveData<Boolean>(false)
        val cartError = MutableLiveData<String>()
        val storeOrders = MutableLiveData<List<OrderSummary>>()
        val storeName = MutableLiveData<String>()
        val deliveryState = MutableLiveData<DeliveryOptionsState>()
        val profile = MutableLiveData<Pair<SharedProfile, Patient?>>()
        val readyDates = MutableLiveData<ReadyPickupDate>()
        val noPromisedReadyDate = MutableLiveData<Boolean>()
        val selectedProvince = MutableLiveData<String>()
        val address1Error = MutableLiveData<String?>()
        val cityError = MutableLiveData<String?>()
        val provinceError = MutableLiveData<String?>()
        val postalCodeError = MutableLiveData<String?>()
        val phoneError = MutableLiveData<String?>()
        val provinceCode = MutableLiveData<String>()
        val cvvErrorVisible = MutableLiveData<Boolean>()
    }
}
