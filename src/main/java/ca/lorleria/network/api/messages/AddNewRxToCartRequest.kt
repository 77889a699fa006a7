/*
 * Request body for adding a new prescription to the cart; files defaults to empty and newRx is
 * always required.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.NewRx
import ca.lorleria.network.api.data.RxFilesInput

data class AddNewRxToCartRequest(
    val patientId: String?,
    val description: String?,
    val comment: String?,
    val files: List<RxFilesInput> = emptyList(),
    val newRx: NewRx,
)
