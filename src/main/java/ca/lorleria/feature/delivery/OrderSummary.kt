package ca.lorleria.feature.delivery

/**
 * One store's part of the order, with items grouped by patient.
 */
data class OrderSummary(
    val storeNumber: String,
    val storeName: String,
    val patientOrders: List<PatientOrder>
)
