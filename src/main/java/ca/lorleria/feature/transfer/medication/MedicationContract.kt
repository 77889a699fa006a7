/*
 * Defines the contract between the medication transfer screen and its presenter. It covers the
 * view, a listener for the screen's onward actions, and an abstract view model that extends
 * NavigatingPresenter and exposes its state through a MedicationLiveData holder of observable
 * fields.
 */
package ca.lorleria.feature.transfer.medication

import androidx.lifecycle.MutableLiveData

import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.feature.transfer.TransferInfo

interface MedicationContract {

    interface MedicationView : ItemCallback<MedicationViewModel>

    interface MedicationListener {

        fun onContinue()

        fun openShoppingCart()

        fun onTransferSubmitted()
    }

    abstract class MedicationViewModel :
        NavigatingPresenter<MedicationView, MedicationListener>() {

        /**
         * One holder is created with each view model instance, and observers read the screen state
         * from its fields.
         */
        val liveData = MedicationLiveData()

        abstract fun loadTransferInfo(transferInfo: TransferInfo)

        /**
         * Takes the form's DrugInputModel rows, which is the type that toTransferItems in this
         * package converts into request items.
         */
        abstract fun submitTransfer(
            transferAllPrescriptions: Boolean,
            waitToFill: Boolean,
            comment: String?,
            items: List<DrugInputModel>
        )

        abstract fun setShowSome(showSome: Boolean)
    }

    class MedicationLiveData {
        var transferInfo = MutableLiveData<TransferInfo>()

        var showSome = MutableLiveData<Boolean>()

        var prescriptions = MutableLiveData<List<DrugInputModel>>()

        var transferAllData = MutableLiveData<Boolean>()

        var commentData = MutableLiveData<String>()

        val loading = MutableLiveData<Boolean>()

        val error = MutableLiveData<String>()

        val transferSubmitted = MutableLiveData<Boolean>()
    }
}
