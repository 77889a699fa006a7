/*
 * Holds a patient name and a store name for a pending transfer.
 */
package ca.lorleria.feature.home.ui.adapter

data class PendingTransfer(
    val transferPatientName: String,
    val transferStoreName: String,
)
