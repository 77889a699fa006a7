/*
 * Parcelable prescription transfer item; rxNum and drugName default to null when omitted.
 */
package ca.lorleria.network.api.messages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class RxRequestItem(
	private val transferAllRxs: Boolean,
	private val rxNum: String? = null,
	private val drugName: String? = null,
	private val transferFromRxAction: String
) : Parcelable {
	/**
	 * Only these two private fields have public getters.
	 */
	fun getRxNum(): String? = rxNum

	fun getDrugName(): String? = drugName
}
