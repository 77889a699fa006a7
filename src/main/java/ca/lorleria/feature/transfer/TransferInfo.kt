/*
 * Holds one prescription transfer request (patient, receiving store, source pharmacy and the
 * prescriptions to move), with a default for every field so an instance can be built empty and
 * filled in step by step.
 */
package ca.lorleria.feature.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code for every constructor property.
 */
@Parcelize
data class TransferInfo (
    var patientId: String = "",
    var patientName: String = "",

    var storeId: String = "",
    var transferToName: String="",
    var transferToAddress1: String="",
    var transferToAddress2: String="",
    var transferToCityProvPostal: String="",

    var transferFromName:String = "",
    var transferFromPhoneNumber:String = "",
    var transferFromFaxNumber:String? = null,
    var medicationTransferType: TransferScope? = TransferScope.All,
    var prescriptionTransferType: PrescriptionTransferType? = PrescriptionTransferType.FillLater,
    var transferFromRxList: List<DrugPrescriptionModel>? = null,
    var comment: String? = null
) : Parcelable
