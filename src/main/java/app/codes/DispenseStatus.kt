package app.codes

/**
 * Prescription dispensing status type.
 */
object DispenseStatus {
    const val unknown = "Unknown"
    const val cancelledDispense = "CancelledDispense"
    const val notDispensed = "NotDispensed"
    const val cancelledNotDispensed = "CancelledNotDispensed"
    const val feeForService = "FeeForService"
    const val cancelledFeeForService = "CancelledFeeForService"
    const val stockTransfer = "StockTransfer"
    const val cancelledStockTransfer = "CancelledStockTransfer"
    const val dispense = "Dispense"

    /**
     * A fixed list built once at object initialization; dispense, notDispensed, feeForService and
     * stockTransfer are not in it.
     */
    val getCancelledStatuses: List<String> = listOf(
        unknown,
        cancelledDispense,
        cancelledNotDispensed,
        cancelledFeeForService,
        cancelledStockTransfer
    )
}
