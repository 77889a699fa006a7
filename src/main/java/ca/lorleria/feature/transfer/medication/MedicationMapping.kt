/*
 * Converts the form's prescription rows into transfer request items, one item per row in the same
 * order, so an empty list gives an empty list.
 */
package ca.lorleria.feature.transfer.medication

import ca.lorleria.feature.transfer.DrugPrescriptionModel
import ca.lorleria.feature.transfer.PrescriptionTransferType

fun List<DrugInputModel>.toTransferItems(): List<DrugPrescriptionModel> {
    // Each item is a single prescription and never a transfer-all; waitToFill true gives FillLater
    // and false gives FillNow.
    return map { input ->
        DrugPrescriptionModel(
            transferAllRxs = false,
            drugName = input.name,
            prescriptionNumber = input.prescriptionNumber,
            prescriptionTransferType = if (input.waitToFill) {
                PrescriptionTransferType.FillLater
            } else {
                PrescriptionTransferType.FillNow
            }
        )
    }
}
