/*
 * Shows a placed order as groups, each a header string paired with its items, and nests an
 * OrderItemAdapter list inside every group row. The rxItemClicked callback goes unchanged to each
 * inner adapter, so taps on items in any group reach the same handler.
 */
package ca.lorleria.feature.delivery.history.placed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.feature.sharedprofiles.details.ui.InnerRvLinearLayoutManager
import ui.binding.OrderPlacedItemsBinding

class OrderGroupAdapter(
    private val orderItems: List<Pair<String, List<OrderItemUIModel>>>,
    private val rxItemClicked: (String?, Int, String) -> Unit
) :
    RecyclerView.Adapter<OrderGroupAdapter.OrderGroupViewHolder>() {

    override fun onBindViewHolder(holder: OrderGroupViewHolder, position: Int) {
        holder.bindGroup(orderItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderGroupViewHolder {
        val binding =
            OrderPlacedItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderGroupViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return orderItems.size
    }

    inner class OrderGroupViewHolder(private val viewBinding: OrderPlacedItemsBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bindGroup(pair: Pair<String, List<OrderItemUIModel>>) {
            // A blank header, whether empty or only whitespace, hides the name view rather than
            // showing an empty label.
            if (pair.first.isBlank()) {
                viewBinding.orderItemName.visibility = View.GONE
            } else {
                viewBinding.orderItemName.visibility = View.VISIBLE
                viewBinding.orderItemName.text = pair.first
            }
            // A new layout manager and inner adapter are set on every bind, so a recycled row
            // never keeps the previous group's items.
            viewBinding.orderInnerItemsRecyclerView.layoutManager =
                InnerRvLinearLayoutManager(viewBinding.root.context, RecyclerView.VERTICAL, false)
            viewBinding.orderInnerItemsRecyclerView.setHasFixedSize(true)
            // Nested scrolling is turned off so the inner list does not scroll by itself and the
            // outer list takes the gesture.
            viewBinding.orderInnerItemsRecyclerView.isNestedScrollingEnabled = false
            viewBinding.orderInnerItemsRecyclerView.adapter =
                OrderItemAdapter(pair.second, rxItemClicked)
        }

    }

}
