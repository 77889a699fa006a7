/*
 * Defines the contract between the payment screen's fragment, its presenter and its navigator. The
 * presenter owns one PaymentViewState whose LiveData fields it writes and the fragment observes.
 * User actions go back to the presenter through the abstract on* methods. Screen changes leave
 * through PaymentNavigator, and the companion keys name the boolean arguments the fragment reads
 * when its view is created.
 */
package ca.lorleria.feature.delivery.payment

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.FlaggedValue
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.feature.delivery.OrderSummary
import ca.lorleria.usecase.GetPaymentMethodsUseCase

class PaymentContract {

    companion object {
        /**
         * Argument keys read by PaymentFragment with getBoolean; a missing key or missing
         * arguments bundle yields false.
         */
        const val HAS_RX_COUNSELING_SUPPORT_EXTRA = "EXTRA_HAS_RX_COUNSELING_SUPPORT"
        const val EDIT_CARD_ONLY_EXTRA = "EXTRA_EDIT_CARD_ONLY"
        const val SHOW_CVV_ERROR_MESSAGE_EXTRA = "EXTRA_SHOW_CVV_ERROR_MESSAGE"
    }

    interface PaymentView : ItemCallback<PaymentPresenter>

    interface PaymentNavigator {
        fun returnToCart()

        fun onCardAdded()

        fun onCancelled()

        fun openWebView(url: String)

        fun openExternalUrl(url: String)

        fun closeScreen()
    }

    abstract class PaymentPresenter : NavigatingPresenter<PaymentView, PaymentNavigator>() {

        /**
         * One state object per presenter, created with it; the fragment mostly observes it but
         * also writes cvvErrorVisible directly during view setup.
         */
        val state = PaymentViewState()

        abstract fun setTitle(title: String?)

        abstract fun onCardFlowComplete()

        abstract fun onNavigate(navData: ExpressCheckoutDialogData)

        abstract fun onPaymentCaptureSession(paymentCaptureSessionId: String)

        abstract fun onAddCardClick()

        abstract fun onRefresh()

        abstract fun onErrorDismissed()

        abstract fun onCvvErrorDismissed()

        abstract fun onCardSelected(paymentCardId: String)

        /**
         * Called from the fragment's onCreateView after takeView, with the two argument flags;
         * savedInstanceState is null on a first creation.
         */
        abstract fun onViewCreated(
            hasRxCounselingSupport: Boolean,
            editCardOnly: Boolean,
            savedInstanceState: Bundle?
        )

        abstract fun onCvvChanged(value: String)

        abstract fun onSaveClick()

        abstract fun onVerificationCancelled()

        abstract fun onVerificationError()

        abstract fun onRetry()

        abstract fun onOrderSummaryClick()

        abstract fun onPaymentMethodSelected(method: GetPaymentMethodsUseCase.PaymentMethodItem?)

        abstract fun showTitle(@StringRes resId: Int)
    }

    /**
     * Only loading and cvvErrorVisible start with a value (false); observers of the other fields
     * receive nothing until the presenter sets them.
     */
    class PaymentViewState {
        val loading = MutableLiveData(false)
        val finishEvent = MutableLiveData<Boolean>()
        /**
         * The fragment ignores a null value here and on error, acting only on non-null ones.
         */
        val navData = MutableLiveData<ExpressCheckoutDialogData?>()
        val titleResId = MutableLiveData<Int>()
        val titleText = MutableLiveData<String>()
        val selectedCard = MutableLiveData<String?>()
        val error = MutableLiveData<String?>()
        val maxTransactionVisible = MutableLiveData<Boolean>()
        val inputText = MutableLiveData<String?>()
        val errorMessage = MutableLiveData<String?>()
        val paymentMethods =
            MutableLiveData<List<FlaggedValue<GetPaymentMethodsUseCase.PaymentMethodItem>>>()
        val orderSummaries = MutableLiveData<List<OrderSummary>>()
        val unsupportedStores = MutableLiveData<List<String>>()
        val cvvErrorVisible = MutableLiveData(false)
    }
}
