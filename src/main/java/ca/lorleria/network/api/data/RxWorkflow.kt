/*
 * Holds one prescription workflow entry as a serializable data record of due dates, delivery
 * details, owed quantities and the available workflow states. The only mutable state is the pair
 * isInProgress and canPatientMarkAsCompleted, which markRxAsCompleted changes together. A static
 * comparator orders entries by sortOrder.
 */
package ca.lorleria.network.api.data

import java.io.Serializable
import java.math.BigDecimal

data class RxWorkflow(
    val sortOrder: Int,
    val dueDate: String,
    val workOrderId: Long?,
    val currentRxWorkflowState: String,
    val currentRxWorkflowStateText: String?,
    val availableRxWorkflowStates: List<RxWorkflowState>,
    val troubleType: String,
    val troubleTypeText: String?,
    val deliveryRouteType: String?,
    val deliveryRouteTypeText: String,
    val qtyPackaged: Float,
    val qtyOwed: Float,
    val rxReadyForDeliveryDate: String,
    val rxLeftTheStoreOnDate: String,
    val deliveredToPatientOnDate: String,
    val deliveryReceivedByLastName: String,
    val deliveryReceivedByFirstName: String,
    val identificationRequiredOnDelivery: Boolean,
    val orderId: Long,
    val orderItemId: String,
    val patientPays: BigDecimal?,
    val hasOwe: Boolean,
    val isOweBalance: Boolean,
    val rxWorkflowId: Long?,
    var isInProgress: Boolean,
    var canPatientMarkAsCompleted: Boolean,
    val deliveryCarrier: String,
    val deliveryTrackingNumber: String,
    val deliveryTrackingUrl: String,
) : Serializable {
    /**
     * When the flag is false nothing changes, so repeated calls are harmless; after one successful
     * call both flags are false and later calls are no-ops.
     */
    fun markRxAsCompleted() {
        if (canPatientMarkAsCompleted) {
            isInProgress = false
            canPatientMarkAsCompleted = false
        }
    }
    fun canPatientMarkAsCompleted(): Boolean {
        return canPatientMarkAsCompleted
    }
    fun isPickup(): Boolean {
        // A null route type gives false, and the match is exact and case-sensitive, so "pickup"
        // also gives false.
        return deliveryRouteType?.let {
            it == "Pickup"
        } ?: false
    }
    companion object {
        // Orders by sortOrder ascending; null entries sort first.
        @JvmStatic
        fun compareSortOrders(
            rxWorkflowA: RxWorkflow?,
            rxWorkflowB: RxWorkflow?,
        ): Int {
            if (rxWorkflowA == null) {
                return if (rxWorkflowB == null) {
                    0
                } else {
                    -1
                }
            } else {
                if (rxWorkflowB == null) {
                    return 1
                }

                // Explicit comparisons instead of subtraction keep extreme values correct; for
                // example, sortOrder 2 against 5 returns -1.
                return if (rxWorkflowA.sortOrder < rxWorkflowB.sortOrder) {
                    -1
                } else if (rxWorkflowA.sortOrder > rxWorkflowB.sortOrder) {
                    1
                } else {
                    0
                }
            }
        }
    }
}
