package ca.lorleria.network.api.data

/**
 * Common interface for models that carry a transaction date.
 */
interface TransactionModel {
    /**
     * Nullable because an implementer may have no date; kept as a raw String.
     */
    val transactionDate: String?
}
