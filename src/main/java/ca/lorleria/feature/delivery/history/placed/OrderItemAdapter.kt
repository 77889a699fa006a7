/*
 * Renders the items of one order group as rows whose look depends on the item type, matched
 * without regard to case: new prescriptions, refills and transfers. Each branch sets again the
 * title, colour, icon, description, click listener and margin it uses on every bind, so a recycled
 * row does not carry state over from another type. Only refill rows with a patient id are
 * clickable, and they pass patientId, origRxNum and storeId to rxItemClicked.
 */
package ca.lorleria.feature.delivery.history.placed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ca.walmart.pharmacy.R
import ui.binding.OrderPlacedInnerItemBinding

class OrderItemAdapter(
    private val items: List<OrderItemUIModel>,
    private val rxItemClicked: (String?, Int, String) -> Unit
) : RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder>() {

    /**
     * The position is passed along so bind can tell whether this is the last row.
     */
    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        val binding = OrderPlacedInnerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class OrderItemViewHolder(private val viewBinding: OrderPlacedInnerItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {


        fun bind(item: OrderItemUIModel, position: Int) {
            // itemCount is the adapter's count; with three items, position 2 hides the divider so
            // the last row has no line under it.
            viewBinding.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            when {
                // New prescriptions show a fixed title and fill text with a check icon, and the
                // row is not clickable.
                item.itemType.equals("NewRx", true) -> {
                    viewBinding.orderItemTitle.text = viewBinding.root.context.getString(R.string.order_tile_new)
                    viewBinding.orderItemTitle.setTextColor(ContextCompat.getColor(viewBinding.root.context ,R.color.heading5_font_color))
                    viewBinding.orderItemIcon.setImageResource(R.drawable.ic_circle_check)
                    viewBinding.orderItemIcon.visibility = View.VISIBLE
                    viewBinding.orderItemDescription.text = viewBinding.root.context.getString(R.string.order_tile_fill)
                    viewBinding.itemLayout.setOnClickListener(null)
                    MarginUtils.setHorizontalMarginRes(
                        viewBinding.orderItemDescription,
                        R.dimen.default_text_left_and_right_margin
                    )
                }
                // Refill rows use the item description as the title, in the primary colour.
                item.itemType.equals("RefillRx", true) -> {
                    viewBinding.orderItemTitle.setTextColor(ContextCompat.getColor(viewBinding.root.context ,R.color.color_primary))
                    viewBinding.orderItemIcon.visibility = View.VISIBLE
                    viewBinding.orderItemTitle.text = item.description
                    // These four refillability values, compared ignoring case, get the repeat icon
                    // and refill text; for example "okpharmacistmayextendrx" matches the third
                    // one, while any other value gets the check icon and fill text.
                    if(item.refillability.equals("ExpiredPharmacistMustContactDoctor", ignoreCase = true)
                        || item.refillability.equals("ExpiredPharmacistMayExtendRx", ignoreCase = true)
                        || item.refillability.equals("OkPharmacistMayExtendRx", ignoreCase = true)
                        || item.refillability.equals("OkPharmacistMustContactDoctor", ignoreCase = true)
                    ) {
                        viewBinding.orderItemIcon.setImageResource(R.drawable.ic_arrow_repeat)
                        viewBinding.orderItemDescription.text = viewBinding.root.context.getString(R.string.order_tile_refill)
                    } else {
                        viewBinding.orderItemIcon.setImageResource(R.drawable.ic_circle_check)
                        viewBinding.orderItemDescription.text = viewBinding.root.context.getString(R.string.order_tile_fill)
                    }
                    MarginUtils.setHorizontalMarginRes(
                        viewBinding.orderItemDescription,
                        R.dimen.default_text_left_and_right_margin
                    )
                    // A null or empty patientId leaves the row with no listener; the listener is
                    // cleared explicitly because a recycled row may still hold one from an earlier
                    // bind.
                    if(!item.patientId.isNullOrEmpty()) {

                        viewBinding.itemLayout.setOnClickListener {
                            rxItemClicked.invoke(
                                item.patientId,
                                item.origRxNum,
                                item.storeId
                            )
                        }
                    }else{
                        viewBinding.itemLayout.setOnClickListener(null)
                    }
                }
                // Transfer rows hide the icon, put the description into the transfer title string
                // and are not clickable.
                item.itemType.equals("TransferRx", true) -> {
                    viewBinding.orderItemIcon.visibility = View.GONE
                    viewBinding.itemLayout.setOnClickListener(null)
                    viewBinding.orderItemTitle.text = viewBinding.root.context.getString(R.string.order_tile_transfer, item.description)
                    viewBinding.orderItemTitle.setTextColor(ContextCompat.getColor(viewBinding.root.context ,R.color.heading5_font_color))
                    viewBinding.orderItemDescription.text = viewBinding.root.context.getString(R.string.order_tile_transfer_description)
                    // Unlike the other two branches, the description here gets a zero horizontal
                    // margin.
                    MarginUtils.setHorizontalMarginRes(
                        viewBinding.orderItemDescription,
                        R.dimen.zero_dp
                    )
                }
            }
        }

    }

}
