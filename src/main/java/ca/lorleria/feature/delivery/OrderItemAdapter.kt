/*
 * Shows a fixed list of order items in a RecyclerView, inflating one summary row binding per
 * holder and filling its text from the item at each position.
 */
package ca.lorleria.feature.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.walmart.pharmacy.R
import ui.binding.OrderSummaryItemOrdersBinding

class OrderItemAdapter(private val itemsList: List<OrderItem>) :
    RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder>() {

    inner class OrderItemViewHolder(private val viewBinding: OrderSummaryItemOrdersBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: OrderItem) {
            // Transfer items have their name placed into the transfer template string, while other
            // items show the name as is; for example, an item with isTransfer true is shown as the
            // template filled with its itemName.
            viewBinding.orderSummaryItemText.text = if (item.isTransfer) {
                viewBinding.root.context.getString(R.string.transfer_text_template_for_cart, item.itemName)
            } else {
                item.itemName
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        val binding = OrderSummaryItemOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int = itemsList.size
}
