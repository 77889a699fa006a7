/*
 * Declares the billing screen's contract. It holds a state of LiveData fields and an abstract
 * presenter that owns one such state and declares title and payment loading. It also has a
 * listener for title changes and dismissal, and a view bound to that presenter.
 */
package ca.lorleria.feature.billing

import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.network.api.data.ARBillTo
import ca.lorleria.network.api.data.ARPayment
import ca.lorleria.network.api.data.ARStore
import ca.lorleria.network.api.data.ARTax
import java.util.AbstractMap

interface BillingScreen {

    class BillingState {
        /**
         * JvmField exposes each LiveData as a plain Java field with no getter.
         */
        @JvmField
        var loading = MutableLiveData<Boolean>()
        @JvmField
        var errorMessage = MutableLiveData<String>()
        @JvmField
        var accountBillTo = MutableLiveData<AbstractMap.SimpleEntry<String, ARBillTo>>()
        @JvmField
        var store = MutableLiveData<ARStore>()
        @JvmField
        var payment = MutableLiveData<ARPayment>()
        @JvmField
        var taxes = MutableLiveData<List<ARTax>>()
    }

    abstract class BillingPresenter : NavigatingPresenter<View, Listener>() {

        /**
         * Each presenter instance creates its own state.
         */
        @JvmField
        var state = BillingState()

        abstract fun loadTitle(title: String)

        abstract fun loadPayment(patientId: String, paymentNumber: String)
    }

    interface Listener {
        fun onTitleChanged(title: String)

        fun onDismiss()
    }

    interface View : ItemCallback<BillingPresenter>
}
