package ca.lorleria.feature.settings.paymentWalmart

import androidx.recyclerview.widget.DiffUtil
import ca.lorleria.network.api.data.PaymentCard

/**
 * DiffUtil callback for efficient RecyclerView updates.
 *
 * Runs on a background thread to determine if items have changed.
 */
class PaymentCardDiffCallback : DiffUtil.ItemCallback<PaymentCard>() {
    /**
     * Rows with the same paymentCardId are treated as one item, so an edited card updates in place
     * instead of being removed and re-inserted.
     */
    override fun areItemsTheSame(oldPaymentCard: PaymentCard, newPaymentCard: PaymentCard): Boolean {
        return oldPaymentCard.paymentCardId == newPaymentCard.paymentCardId
    }

    /**
     * Uses PaymentCard's equals, so a difference such as a changed useForExpressCheckout triggers
     * a rebind.
     */
    override fun areContentsTheSame(oldPaymentCard: PaymentCard, newPaymentCard: PaymentCard): Boolean {
        return oldPaymentCard == newPaymentCard
    }
}
