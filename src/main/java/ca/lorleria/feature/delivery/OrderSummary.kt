/*
 * Groups patient orders under the name and phone of their pharmacy.
 */
package ca.lorleria.feature.delivery

data class OrderSummary(
    val pharmacyPhone: String,
    val pharmacyName: String,
    val orders: List<PatientOrder>
)
