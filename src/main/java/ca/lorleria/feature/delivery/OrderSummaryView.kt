/*
 * Renders an order summary. bind shows or hides the emergency card, builds the emergency refill
 * description with an underlined, tappable phone number, wires the return button, and hands the
 * summaries to a StoreSummaryAdapter in a vertical list that does not scroll on its own. Each
 * later call to bind replaces the text, listener and adapter.
 */
package ca.lorleria.feature.delivery

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.DataFormatter
import ca.lorleria.util.DialerUtils
import ca.walmart.pharmacy.R
import ui.binding.OrderSummaryBinding

class OrderSummaryView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Attaches the inflated layout to this view at construction, so the binding's views exist
     * before bind is called.
     */
    private val binding: OrderSummaryBinding = OrderSummaryBinding.inflate(
        LayoutInflater.from(context), this,
        true
    )

    fun bind(

        showEmergencyNumber: Boolean,
        orderSummaryList: List<OrderSummary>,
        returnToOrderClickListener: OnClickListener
    ) {
        binding.emergencyCard.visibility = if (showEmergencyNumber) View.VISIBLE else View.GONE
        // The phone number is looked up and the description built even when the emergency card is
        // hidden.
        val emergencyPhoneNumber = getEmergencyPhone(orderSummaryList, context)
        val emergencyDescription = String.format(
            context.getString(R.string.emergency_refill_description),
            emergencyPhoneNumber
        )

        val spanString = SpannableString(emergencyDescription)
        val phoneText = emergencyPhoneNumber.toString()
        // The link covers the first place the phone text appears in the formatted description. If
        // that text is not found or is empty, the description is shown without a link.
        val phoneStart = emergencyDescription.indexOf(phoneText)
        if (phoneStart >= 0 && phoneText.isNotEmpty()) {
            val phoneEnd = phoneStart + phoneText.length
            spanString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    DialerUtils.dialNumber(
                        context,
                        DataFormatter.formatE164Phone(emergencyPhoneNumber)
                    )
                }
            }, phoneStart, phoneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(UnderlineSpan(), phoneStart, phoneEnd, 0)
        }

        binding.emergencyDescription.text = spanString
        // LinkMovementMethod is what passes taps to the ClickableSpan; without it the number would
        // be underlined but could not be tapped to dial.
        binding.emergencyDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.returnToOrderButton.setOnClickListener(returnToOrderClickListener)

        binding.orderSummaryRv.layoutManager = LinearLayoutManager(context)
        binding.orderSummaryRv.setHasFixedSize(false)
        // Nested scrolling is turned off so the list moves with its parent instead of scrolling by
        // itself.
        binding.orderSummaryRv.isNestedScrollingEnabled = false
        binding.orderSummaryRv.adapter = StoreSummaryAdapter(orderSummaryList)
        AccessibilityUtils.setHeading(binding.orderLabel)
    }
}
