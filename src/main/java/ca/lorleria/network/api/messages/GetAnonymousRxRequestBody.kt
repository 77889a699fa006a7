/*
 * Request body holding a store, prescription number and optional patient and barcode details.
 */
package ca.lorleria.network.api.messages

data class GetAnonymousRxRequestBody(
    val rxBarcode: String?,
    val storeId: String,
    val rxNum: Int,
    val patLastName: String?,
    val patBirthDate: String?,
    val rxSecurityToken: String?,
)
