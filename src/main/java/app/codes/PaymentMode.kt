package app.codes

/**
 * Specifies how the invoice payment flow is initiated.
 */
object PaymentMode {
    /**
     * UNKNOWN is an ordinary string value here, not a null or default.
     */
    const val UNKNOWN = "Unknown"
    const val PHARMACY_DEFAULT_PAYMENT = "PharmacyDefaultPayment"
    const val AUTO_PAYMENT = "AutoPayment"
    const val MANUAL_PAYMENT = "ManualPayment"
    const val NO_ONLINE_PAYMENT = "NoOnlinePayment"
}
