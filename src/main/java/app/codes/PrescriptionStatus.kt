/*
 * Twenty string codes for prescription status, kept as compile-time constants so they are inlined
 * where used.
 */
package app.codes

/**
 * Prescription status type.
 */
object PrescriptionStatus {
    const val trouble = "Trouble"
    const val readyForPickup = "ReadyForPickup"
    const val delivered = "Delivered"
    const val delivering = "Delivering"
    const val completed = "Completed"
    /**
     * The same "Shipped" text is also a ShipmentStatus code.
     */
    const val shipped = "Shipped"
    const val pickedUp = "PickedUp"
    const val entered = "Entered"
    const val packaging = "Packaging"
    const val pharmacistVerification = "PharmacistVerification"
    const val readyingRxForDelivery = "ReadyingRxForDelivery"
    const val readyingRxForPickup = "ReadyingRxForPickup"
    const val readyingRxForShipping = "ReadyingRxForShipping"
    const val submitted = "Submitted"
    const val waitingToDeliver = "WaitingToDeliver"
    const val waitingToShip = "WaitingToShip"
    const val workflowNotSupported = "WorkflowNotSupported"
    const val inProgress = "InProgress"
    const val transferIn = "TransferIn"
    /**
     * The "Unknown" text is shared with DispenseStatus and ShipmentStatus, so the bare string
     * alone does not show which set it came from.
     */
    const val unknown = "Unknown"
}
