/*
 * Parcelable bundle holding a patient id, a source store's name, phone and fax numbers, and the
 * prescription request items to transfer from it.
 */
package ca.lorleria.network.api.data

import android.os.Parcelable
import ca.lorleria.network.api.messages.RxRequestItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuggestedRxTransferList(
    val patientId: String,
    val transferFromStoreName: String,
    val transferFromStorePhoneNumber: String,
    val transferFromStoreFaxNumber: String,
    val transferFromRxList: List<RxRequestItem>
): Parcelable
