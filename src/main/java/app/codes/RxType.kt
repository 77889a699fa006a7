/*
 * Holds the string codes for the Rx kinds refill, new, transfer and unknown.
 */
package app.codes

/**
 * Type of Rx
 */
object RxType {
    const val REFILL_RX = "RefillRx"
    const val NEW_RX = "NewRx"
    const val UNKNOWN = "Unknown"
    const val TRANSFER_RX = "TransferRx"
}
