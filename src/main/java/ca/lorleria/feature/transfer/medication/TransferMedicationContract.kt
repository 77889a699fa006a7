/*
 * Declares the parts of the transfer medication screen: a presenter base that owns its observable
 * state, the view it feeds, the navigation callbacks it calls, and the LiveData holder the view
 * watches. The presenter takes the transfer info and a pharmacy through setTransferInfo, and the
 * user's choices through submitTransfer.
 */
package ca.lorleria.feature.transfer.medication

import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.feature.transfer.DrugPrescriptionModel
import ca.lorleria.feature.transfer.TransferInfo
import ca.lorleria.network.api.data.SuggestedRxTransferList

interface TransferMedicationContract {

    abstract class TransferMedicationBasePresenter :
        NavigatingPresenter<TransferMedicationView, TransferMedicationListener>() {

        /**
         * Created with each presenter and never reassigned, so observers can keep this reference.
         */
        val state: TransferMedicationLiveData = TransferMedicationLiveData()

        abstract fun setTransferInfo(
            transferInfo: TransferInfo,
            selectedPharmacy: SuggestedRxTransferList
        )

        /**
         * Takes manually entered prescriptions and listed prescriptions as two separate lists.
         */
        abstract fun submitTransfer(
            transferAllPrescriptions: Boolean,
            waitToFill: Boolean,
            comment: String?,
            addedPrescriptionsList: List<DrugInputModel>,
            hbmPrescriptionsList: List<DrugPrescriptionModel>
        )
    }

    interface TransferMedicationView : ItemCallback<TransferMedicationBasePresenter>

    interface TransferMedicationListener {
        fun onContinue()
        fun openShoppingCart()
        fun onTransferSubmitted()
    }

    /**
     * Each field holds no value until one is set.
     */
    class TransferMedicationLiveData {
        var transferInfo: MutableLiveData<TransferInfo> = MutableLiveData()
        var selectedPharmacy: MutableLiveData<SuggestedRxTransferList> = MutableLiveData()
        var prescriptions: MutableLiveData<List<DrugInputModel>> = MutableLiveData()
        var loading: MutableLiveData<Boolean> = MutableLiveData()
        var error: MutableLiveData<String> = MutableLiveData()
        val showSome: MutableLiveData<Boolean> = MutableLiveData()
        val submitted: MutableLiveData<Boolean> = MutableLiveData()
    }
}
