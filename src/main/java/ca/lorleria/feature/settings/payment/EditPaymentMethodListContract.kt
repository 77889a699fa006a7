/*
 * Declares the card list screen's presenter API and the observable state it publishes. The
 * presenter holds one EditPaymentMethodListState whose LiveData fields carry the loading flag, the
 * card list and an error message for the view to observe. It navigates through the
 * EditPaymentMethodNavigator that the hosting activity sets and clears.
 */
package ca.lorleria.feature.settings.payment

import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.network.api.data.PaymentCard

interface EditPaymentMethodListContract {
    interface EditPaymentMethodListView : ItemCallback<EditPaymentMethodListPresenter?>

    interface EditPaymentMethodNavigator {
        fun openCapturePayment(capturePaymentUrl: String)
    }

    abstract class EditPaymentMethodListPresenter : NavigatingPresenter<EditPaymentMethodListView?, EditPaymentMethodNavigator?>() {
        var state: EditPaymentMethodListState = EditPaymentMethodListState()

        abstract fun loadPaymentCards()

        abstract fun onCardSelected(card: PaymentCard)

        abstract fun onCaptureSucceeded()

        abstract fun onCaptureCancelled()
    }

    @Suppress("GrazieInspection")
    class EditPaymentMethodListState {
        var loading = MutableLiveData<Boolean>()
        var cards: MutableLiveData<List<PaymentCard>> = MutableLiveData<List<PaymentCard>>()
        var error = MutableLiveData<String>()
    }
}
