/*
 * Parcelable, mutable record of one prescription transfer request, whose timing defaults to
 * FillLater.
 */
package ca.lorleria.feature.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrugPrescriptionModel(
    var transferAllRxs: Boolean?,
    var drugName: String?,
    var prescriptionNumber: String?,
    var prescriptionTransferType: PrescriptionTransferType = PrescriptionTransferType.FillLater
) : Parcelable
