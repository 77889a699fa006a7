/*
 * Maps a TransferInfo onto the network request body, copying the patient, source store and comment
 * fields and building the prescription items. The item list depends on the transfer scope: one
 * catch-all item for All, otherwise one item per listed prescription.
 */
package ca.lorleria.feature.transfer

import ca.lorleria.network.api.messages.AddTransferRxRequestBody
import ca.lorleria.network.api.messages.RxRequestItem
import java.util.ArrayList

fun TransferInfo.toAddTransferRxRequestBody(): AddTransferRxRequestBody {
    val itemList = ArrayList<RxRequestItem>()
    // With a null list no items are added, even for scope All, and the body carries an empty list.
    if (this.transferFromRxList!=null){
        // A null or FillLater top-level type both become FillLater here; only FillNow stays
        // FillNow.
        if (this.medicationTransferType== TransferScope.All){
            itemList.add(
                RxRequestItem(
                    transferAllRxs=true,
                    transferFromRxAction = if (this.prescriptionTransferType==PrescriptionTransferType.FillNow){
                        PrescriptionTransferType.FillNow.value
                    }else{
                        PrescriptionTransferType.FillLater.value
                    }
                )
            )
        }else{
            // Each item takes its action from its own prescription, not from the top-level
            // prescriptionTransferType; an empty list yields no items.
            this.transferFromRxList!!.forEach {
                itemList.add(
                    RxRequestItem(
                        transferAllRxs=false,
                        rxNum = it.prescriptionNumber,
                        drugName = it.drugName,
                        transferFromRxAction = if (it.prescriptionTransferType==PrescriptionTransferType.FillNow){
                            PrescriptionTransferType.FillNow.value
                        }else{
                            PrescriptionTransferType.FillLater.value
                        }
                    )
                )
            }
        }
    }

    return AddTransferRxRequestBody(
        patientId = this.patientId,
        transferFromStoreName = this.transferFromName,
        transferFromStorePhoneNumber = this.transferFromPhoneNumber,
        transferFromFaxNumber = this.transferFromFaxNumber,
        comment = this.comment,
        transferFromRxList = itemList

    )
}
