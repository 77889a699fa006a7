package app.codes

/**
 * Status value for an order.
 */
object OrderStatus {
    /**
     * Each value is a const string, inlined into callers at compile time.
     */
    const val UNKNOWN = "Unknown"
    const val IN_CART = "InCart"
    const val PENDING = "Pending"
    const val PROCESSED = "Processed"
    const val REJECTED = "Rejected"
}
