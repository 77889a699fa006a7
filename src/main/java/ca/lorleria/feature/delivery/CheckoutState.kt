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
