/*
 * Immutable delivery address fields read by CheckoutDeliveryViewBinder, which shows every field
 * except country.
 */
package ca.lorleria.feature.cart.datetime.ui.adapter

data class CheckoutSummaryDelivery(
    val address1: String,
    val address2: String,
    val city: String,
    val sp: String,
    val postalCode: String,
    val country: String,
    val comment: String,
)
