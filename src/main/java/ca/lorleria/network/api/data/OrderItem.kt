/*
 * Models one order line item as a serializable value: prescription numbers, delivery route
 * options, ready-date data, counseling settings and error fields. hasError folds the validity flag
 * and both error texts into one check, and only comment and the two counseling fields can change
 * after construction.
 */
package ca.lorleria.network.api.data

import ca.lorleria.util.StringUtils
import java.io.Serializable

/**
 * Java serialization of an item also serializes its lists, so DeliveryRouteTypeInfo and RxFile
 * must be serializable too; files defaults to an empty list.
 */
data class OrderItem(
        val orderItemId: String,
        val orderId: String,
        val patientId: String?,
        val origRxNum: Int,
        val rxNum: Int,
        val storeId: String,
        var comment: String,
        val dateAdded: String,
        val description: String,
        val itemType: String,
        val refillability: String,
        val rxSecurityToken: String,
        val isValid: Boolean,
        val validationErrorType: String,
        val validationErrorTypeText: String,
        val submissionErrorType: String,
        val submissionErrorTypeText: String,
        val defaultDeliveryRouteTypeText: String,
        val defaultDeliveryRouteType: String,
        val availableDeliveryRouteTypes: List<DeliveryRouteTypeInfo>,
        val earliestReadyDateType: String,
        val earliestReadyDateAbsoluteDate: String,
        val earliestReadyDateRelativeMinutesFromNow: Int,
        val earliestReadyDateValidUntil: String,
        val status: String,
        var counselingRequested: String,
        val counselingComment: String,
        var counselingPhoneNumber: String,
        val files: List<RxFile> = listOf()) : Serializable {

    fun hasError(): Boolean {
        // A valid item still reports an error if either error text is non-blank.
        return !isValid || !StringUtils.isBlank(submissionErrorTypeText)
                || !StringUtils.isBlank(validationErrorTypeText)
    }
}
