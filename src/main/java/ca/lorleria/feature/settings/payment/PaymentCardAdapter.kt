/*
 * Displays payment cards in a RecyclerView and reports the card whose delete button was tapped to
 * the listener. setCards replaces the whole list and redraws every row. Each row shows the card
 * type, holder name, last digits and expiry.
 */
package ca.lorleria.feature.settings.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.network.api.data.PaymentCard
import ca.lorleria.network.api.data.cardNumberLastDigits
import ca.lorleria.util.DateTimeParser
import ca.walmart.pharmacy.R
import org.threeten.bp.ZoneId
import ui.binding.PaymentCardBinding

class PaymentCardAdapter(private val listener: PaymentCardAdapterListener) : RecyclerView.Adapter<PaymentCardAdapter.PaymentCardViewHolder>() {
    private val cards: MutableList<PaymentCard> = ArrayList()

    interface PaymentCardAdapterListener {
        fun onCardSelected(card: PaymentCard)
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not reach the rows until setCards is called again. An empty list clears every row.
     */
    fun setCards(cards: List<PaymentCard>) {
        this.cards.clear()
        this.cards.addAll(cards)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: PaymentCardViewHolder, position: Int) {
        holder.bind(cards[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PaymentCardBinding.inflate(inflater, parent, false)
        return PaymentCardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    inner class PaymentCardViewHolder(private val binding: PaymentCardBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(card: PaymentCard) {
            val context = itemView.context
            binding.titleTextView.setText(card.cardTypeText)
            binding.cardHolderTextView.setText(card.cardholderName)
            binding.cardNumberEndingWithTextView.setText(card.cardholderName)
            // The text that stays on screen is the "ending with" string built from the card's last
            // digits.
            binding.cardNumberEndingWithTextView.setText(
                itemView.context.getString(R.string.payment_card_ending_with_x,
                card.cardNumberLastDigits()
            ))

            // The expiry string is parsed in the device's time zone, then formatted for display by
            // DateTimeParser.
            val cardExpiry = DateTimeParser.parseLocalDateTime(card.expirationDate, ZoneId.systemDefault())
            val cardExpiryText = DateTimeParser.formatCardExpiry(cardExpiry, context)
            binding.cardExpiresTextView.setText( itemView.context.getString(R.string.payment_card_expires_x, cardExpiryText))
            // The listener captures the bound card, so a recycled holder reports whichever card it
            // was last bound to.
            binding.deleteButton.setOnClickListener { listener.onCardSelected(card)  }
        }
    }
}
