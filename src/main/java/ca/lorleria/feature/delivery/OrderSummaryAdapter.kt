/*
 * Shows one pharmacy's orders as a list of patient rows, where each row has a name header that
 * expands or collapses that patient's own nested list of order items. onBindViewHolder picks the
 * PatientOrder by position and passes it to bind together with the summary's pharmacyName, which
 * becomes the first part of the header's accessibility text. bind forces each row collapsed. After
 * that, a click on the name calls updateExpandedState, which flips the nested list's visibility,
 * swaps the chevron and hands the new state to announceButtonState.
 */
package ca.lorleria.feature.delivery

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.OrderSummaryItemPatientBinding
import ca.lorleria.feature.sharedprofiles.details.ui.InnerRvLinearLayoutManager
import ca.walmart.pharmacy.R

class OrderSummaryAdapter(
    private val orderSummary: OrderSummary,
) : RecyclerView.Adapter<OrderSummaryAdapter.OrderSummaryViewHolder>() {

    inner class OrderSummaryViewHolder(private val binding: OrderSummaryItemPatientBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Toggles the patient's order list and updates the chevron and accessibility text.
        private fun updateExpandedState(
            orderSummaryText: String,
            patientNameText: String,
            isClickAction: Boolean
        ) {
            // The nested list's current visibility is the only record of expanded state, so each
            // call flips it, and a row that was just bound as GONE opens on the first click.
            if (binding.orderSummaryOrdersRv.visibility == View.GONE) {
                binding.orderSummaryOrdersRv.visibility = View.VISIBLE
                binding.patientName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_chevron_up,
                    0
                )
                val buttonState =
                    itemView.context.getString(R.string.acc_button_expanded)
                announceButtonState(isClickAction, orderSummaryText, patientNameText, buttonState)
            } else {
                binding.orderSummaryOrdersRv.visibility = View.GONE
                binding.patientName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_chevron_down,
                    0
                )
                val buttonState =
                    itemView.context.getString(R.string.acc_button_collapsed)
                announceButtonState(isClickAction, orderSummaryText, patientNameText, buttonState)
            }
        }

        /**
         * The content description is rewritten on every toggle so it matches the chevron. A spoken
         * announcement is made only for clicks, so binding a row stays silent.
         */
        private fun announceButtonState(
            isClickAction: Boolean,
            orderSummaryText: String,
            patientNameText: String,
            buttonState: String
        ) {
            if (isClickAction) {
                binding.patientName.announceForAccessibility(
                    buildAccessibilityText(orderSummaryText, patientNameText, buttonState)
                )
            }
            binding.patientName.contentDescription =
                buildAccessibilityText(orderSummaryText, patientNameText, buttonState)
        }

        fun bind(item: PatientOrder, storeName: String) {
            binding.patientName.text = item.name
            // Rows start collapsed: the list is shown here so the call below hides it.
            binding.orderSummaryOrdersRv.visibility = View.VISIBLE
            updateExpandedState(storeName, item.name, false)

            binding.patientName.setOnClickListener {
                updateExpandedState(storeName, item.name, true)
            }
            // The nested list gets a fresh layout manager and adapter on every bind, so a recycled
            // holder never keeps another patient's items. Nested scrolling is off so the outer
            // list handles scrolling.
            binding.orderSummaryOrdersRv.layoutManager =
                InnerRvLinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            binding.orderSummaryOrdersRv.setHasFixedSize(true)
            binding.orderSummaryOrdersRv.isNestedScrollingEnabled = false
            binding.orderSummaryOrdersRv.adapter = OrderItemAdapter(item.items)
        }

        /**
         * Joins the three parts with newlines; for example, store "Store A", patient "Patient B"
         * and the collapsed state string give "Store A\nPatient B\n" followed by that string.
         */
        private fun buildAccessibilityText(
            orderSummaryText: String,
            patientNameText: String,
            buttonState: String
        ): CharSequence {
            return TextUtils.concat(
                orderSummaryText,
                "\n",
                patientNameText,
                "\n",
                buttonState
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderSummaryViewHolder {
        val binding =
            OrderSummaryItemPatientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderSummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderSummaryViewHolder, position: Int) {
        // Positions map one to one onto orders, which is the same list that getItemCount counts.
        val item = orderSummary.orders[position]
        holder.bind(item, orderSummary.pharmacyName)
    }

    override fun getItemCount(): Int {
        return orderSummary.orders.count()
    }
}
