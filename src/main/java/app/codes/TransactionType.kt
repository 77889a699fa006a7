package app.codes

/**
 * Broad category of transaction.
 * Typical values include: Credit, Payment.
 */
object TransactionType {
    /**
     * The doc names two typical values, but five constants are defined.
     */
    const val UNKNOWN = "Unknown"
    const val CREDIT = "Credit"
    const val PAYMENT = "Payment"
    const val PAYMENT_REVERSAL = "PaymentReversal"
    const val REFUND = "Refund"
}
