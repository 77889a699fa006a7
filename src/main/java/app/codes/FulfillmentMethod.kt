/*
 * Three compile-time string codes for fulfillment method, held as constants.
 */
package app.codes

/**
 * Prescription Fulfillment method.
 */
object FulfillmentMethod {
    const val pickup = "Pickup"
    const val storeDelivery = "StoreDelivery"
    const val mailOrderCourier = "MailOrderCourier"
}
