/*
 * Six string codes for shipment status; "Shipped" and "Unknown" also appear in PrescriptionStatus.
 */
package app.codes

/**
 * Fulfillment shipment status.
 */
object ShipmentStatus {
    const val pending = "Pending"
    const val shipped = "Shipped"
    const val received = "Received"
    const val finalized = "Finalized"
    const val deleted = "Deleted"
    const val unknown = "Unknown"
}
