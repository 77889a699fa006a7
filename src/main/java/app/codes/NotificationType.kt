/*
 * Four compile-time string codes for notification type; two carry the Rx prefix.
 */
package app.codes

/**
 * Notification type of a notification.
 */
object NotificationType {
    const val rxReadyForPickup = "RxReadyForPickup"
    const val rxDueForRefill = "RxDueForRefill"
    const val renewalReminder = "RenewalReminder"
    const val appointmentReminder = "AppointmentReminder"
}
