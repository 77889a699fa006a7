package ca.lorleria.feature.settings.paymentWalmart

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.network.api.data.PaymentCard
import ca.lorleria.network.api.data.getCardImage
import ui.binding.CardListContentBinding

/**
 * Adapter for displaying payment cards in a RecyclerView.
 *
 * Displays card information including:
 * - Card type image
 * - Last four digits of the masked card number
 * - Expiration date
 * - "Use for Express Checkout" checkbox
 *
 * @param callback Listener for card selection changes
 */
class PaymentCardAdapter(val callback: CardListFragment.CardListener) :
    ListAdapter<PaymentCard, PaymentCardAdapter.CardViewHolder>(PaymentCardDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        return CardViewHolder(
            CardListContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = getItem(position)
        // Any view in the holder gives the same context, so the image view's is used.
        val context = holder.imageView.context

        // Format and set card label
        holder.cardTextView.text = CardTextFormatter.formatCardLabel(context, card)

        // Format and set expiration (may be null)
        holder.secondaryTextView.text = CardTextFormatter.formatExpiration(context, card)

        // Set card type image
        holder.imageView.setImageDrawable(
            AppCompatResources.getDrawable(context, card.getCardImage())
        )

        // Set checkbox state
        holder.checkBox.apply {
            // A click listener fires only on user clicks, so setting isChecked here during binding
            // never calls the callback.
            isChecked = card.useForExpressCheckout
            // The tag is overwritten on every bind, so a recycled holder reports the card it
            // currently shows.
            tag = card.paymentCardId // Store card ID in tag for callback
            setOnClickListener { checkBox ->
                val cardId = checkBox.tag as String
                // CheckBox toggles before running the click listener, so this is already the new
                // value the user chose.
                val isChecked = (checkBox as CheckBox).isChecked
                callback.onCardChecked(cardId, isChecked)
            }
        }
    }

    /**
     * ViewHolder for card list items.
     *
     * @param binding The layout binding for card list content
     */
    inner class CardViewHolder(binding: CardListContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val cardTextView: TextView = binding.cardTextView
        val secondaryTextView: TextView = binding.cardTextViewSecondary
        val imageView: ImageView = binding.cardImageView
        val checkBox: CheckBox = binding.checkBoxFavCard
    }
}
