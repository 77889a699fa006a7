/*
 * A patient's name together with the order items listed for them.
 */
package ca.lorleria.feature.delivery

data class PatientOrder(
    val name: String,
    val items: List<OrderItem>
)
