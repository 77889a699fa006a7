/*
 * Two-value choice, All or Some, for a transfer.
 */
package ca.lorleria.feature.transfer

enum class TransferScope {
    All,
    Some,
}
