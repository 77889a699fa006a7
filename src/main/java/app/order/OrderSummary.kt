/*
 * Pairs a store name with the patient orders listed under it.
 */
package app.order

data class OrderSummary(
    val storeName: String,
    val patientOrders: List<PatientOrder>
)
