/*
 * Holds transfer details for one patient; fax, comment and list may be null, and private fields
 * stay unreadable to other Kotlin code.
 */
package ca.lorleria.network.api.messages

data class AddTransferRxRequestBody(
    private val patientId: String,
    private val transferFromStoreName: String,
    private val transferFromStorePhoneNumber: String,
    private val transferFromFaxNumber: String?,
    private val comment: String?,
    private val transferFromRxList: List<RxRequestItem>?
)
