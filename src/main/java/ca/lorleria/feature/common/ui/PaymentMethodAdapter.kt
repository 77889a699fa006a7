/*
 * Shows payment methods as single-choice radio rows in a RecyclerView. Each row wraps a
 * FlaggedValue whose flag marks the selected method: updateItems replaces the list, bind fills a
 * recycled row from its item, and a click on the row or its radio button moves the flag to that
 * item, redraws every row and reports the choice through SelectionCallback. PaymentTextMode
 * decides how card methods are worded.
 */
package ca.lorleria.feature.common.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.network.api.data.cardNumberLastDigits
import ca.lorleria.network.api.data.getCardImage
import ca.lorleria.usecase.GetPaymentMethodsUseCase.CardPaymentMethod
import ca.lorleria.usecase.GetPaymentMethodsUseCase.InvoicePaymentMethod
import ca.lorleria.usecase.GetPaymentMethodsUseCase.NewPreAuthorizedPaymentMethod
import ca.lorleria.usecase.GetPaymentMethodsUseCase.PayAtPharmacyPaymentMethod
import ca.lorleria.usecase.GetPaymentMethodsUseCase.PaymentMethodItem
import ca.lorleria.util.AccessibilityUtils
import ca.walmart.pharmacy.R
import ui.binding.CartPaymentRadioItemBinding

class PaymentMethodAdapter(
    private val callback: SelectionCallback,
    private val textMode: PaymentTextMode
) : RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>() {
    /**
     * addAll stores the caller's FlaggedValue objects themselves, so flags changed on click are
     * also seen through the caller's list.
     */
    private val items: MutableList<FlaggedValue<PaymentMethodItem>> = ArrayList()

    fun updateItems(items: List<FlaggedValue<PaymentMethodItem>>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    interface SelectionCallback {
        fun onItemSelected(item: FlaggedValue<PaymentMethodItem>)
    }

    enum class PaymentTextMode {
        PreAuthorized, PayNow
    }

    inner class PaymentMethodViewHolder(
        private val viewBinding: CartPaymentRadioItemBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Set by bind; lateinit because the holder exists before any item is bound, and it is
         * reassigned each time the holder is recycled.
         */
        lateinit var item: FlaggedValue<PaymentMethodItem>

        /**
         * Clears every flag before setting this one, leaving exactly this item selected;
         * notifyDataSetChanged rebinds all rows so the other radio buttons uncheck, and the
         * callback runs after the flags are updated, so it sees the new selection.
         */
        private fun handleClick(view: View) {
            for (paymentMethodFlaggedValue in items) paymentMethodFlaggedValue.flag = false
            item.flag = true
            notifyDataSetChanged()
            callback.onItemSelected(item)
            AccessibilityUtils.requestFocusDelayed(view)
        }

        fun bind(item: FlaggedValue<PaymentMethodItem>) {
            this.item = item
            // The radio button and the whole row both route to handleClick, which reads the
            // holder's current item.
            viewBinding.radioButton.setOnClickListener { view: View -> handleClick(view) }
            itemView.setOnClickListener { view: View -> handleClick(view) }
            var titleText: String
            val detailText: String
            val paymentMethodItem = item.value
            // Hidden first because holders are recycled; only the card branch shows it again, so a
            // card row's image never stays on a non-card row.
            viewBinding.cardImageView.visibility = View.GONE
            if (paymentMethodItem is CardPaymentMethod) {
                titleText = ""
                val paymentDetails: String
                // PreAuthorized shows a generic credit-card title with the card type and last
                // digits in the details line; PayNow puts the type and last digits into the title
                // and hides the details line.
                if (textMode == PaymentTextMode.PreAuthorized) {
                    titleText = itemView.context.getString(R.string.payment_credit_card)
                    paymentDetails = itemView.context.getString(
                        R.string.payment_credit_card_details,
                        paymentMethodItem.card.cardType,
                        paymentMethodItem.card.cardNumberLastDigits()
                    )
                    viewBinding.detailsText.visibility = View.VISIBLE
                } else if (textMode == PaymentTextMode.PayNow) {
                    titleText = itemView.context.getString(
                        R.string.payment_credit_card_details,
                        paymentMethodItem.card.cardType,
                        paymentMethodItem.card.cardNumberLastDigits()
                    )
                    viewBinding.detailsText.visibility = View.GONE
                    paymentDetails = ""
                } else paymentDetails = ""
                viewBinding.cardImageView.visibility = View.VISIBLE
                val drawable = itemView.context.getDrawable(paymentMethodItem.card.getCardImage())
                viewBinding.cardImageView.setImageDrawable(drawable)
                detailText = paymentDetails
            } else if (paymentMethodItem is InvoicePaymentMethod) {
                titleText = itemView.context.getString(R.string.payment_send_invoice_pay_later)
                detailText =
                    itemView.context.getString(R.string.payment_send_invoice_pay_later_details)
                viewBinding.detailsText.visibility = View.VISIBLE
            } else if (paymentMethodItem is PayAtPharmacyPaymentMethod) {
                titleText = itemView.context.getString(R.string.payment_pay_at_pharmacy)
                detailText = itemView.context.getString(R.string.payment_pay_at_pharmacy_details)
                viewBinding.detailsText.visibility = View.VISIBLE
            } else if (paymentMethodItem is NewPreAuthorizedPaymentMethod) {
                titleText = itemView.context.getString(R.string.payment_pay_using_new_card)
                detailText = itemView.context.getString(R.string.payment_pay_using_new_card_details)
                viewBinding.detailsText.visibility = View.VISIBLE
            } else {
                // Any other PaymentMethodItem subtype makes bind throw, so each new subtype needs
                // a branch here.
                throw IllegalStateException("invalid payment method")
            }
            viewBinding.titleText.text = titleText
            viewBinding.detailsText.text = detailText
            // Title and details are joined with a newline so screen readers read both lines as one
            // description.
            viewBinding.radioButton.contentDescription = TextUtils.concat(titleText, "\n", detailText)
            // The checked state is set in a posted runnable, so it is applied after this bind
            // returns rather than during the adapter pass.
            viewBinding.radioButton.post({ viewBinding.radioButton.isChecked = item.flag })
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PaymentMethodViewHolder(CartPaymentRadioItemBinding.inflate(inflater, parent, false))
    }
}
