package ca.lorleria.feature.delivery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so checkout progress can travel through intents and saved state.
 */
@Parcelize
data class CheckoutState(
    /**
     * The order IDs the checkout started with.
     */
    val initialOrderIds: MutableList<String>,

    /**
     * The order IDs the user has already reviewed.
     */
    var reviewedOrderIds: MutableList<String>
) : Parcelable

/**
 * The size check also fails on duplicates. With initial [A, B], reviewed [a, b] is true, but [A,
 * a, B] is false.
 */
fun CheckoutState.hasAllReviewed(): Boolean {
    return initialOrderIds.size == reviewedOrderIds.size && findUnreviewedOrderId() == null
}

/**
 * Finds the first initial order id that has not been reviewed yet (compared ignoring case).
 * If all orders are reviewed, this returns null.
 */
fun CheckoutState.findUnreviewedOrderId(): String? {
    return initialOrderIds.firstOrNull { id ->
        reviewedOrderIds.none { it.equals(id, ignoreCase = true) }
    }
}

fun CheckoutState.initialIds(): MutableList<String> = initialOrderIds

fun CheckoutState.reviewedIds(): MutableList<String> = reviewedOrderIds
