/*
 * Holds slot-search filters; storeIdList defaults to empty, while the other fields may be null.
 */
package ca.lorleria.network.api.messages

data class AvailableSlotsReqBody(
    val appointmentServiceType: String?,
    val appointmentServiceSubTypeId: String?,
    val fromDateTime: String?,
    val toDateTime: String?,
    val storeIdList: List<String> = emptyList()
)
