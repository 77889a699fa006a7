/*
 * Shows one card per patient group, where each group pairs a display name with that patient's
 * order items. Binding a card sets the name, sums `patientPays` into a total formatted in the
 * default locale, and sets up a nested vertical list driven by `DeliveryDetailsAdapter`. The same
 * `rxNumClicked` callback is passed to every inner adapter, so rx number taps in any card reach
 * the fragment's handler.
 */
package ca.lorleria.feature.delivery.history.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.feature.sharedprofiles.details.ui.InnerRvLinearLayoutManager
import ca.lorleria.network.api.data.DeliveryOrderItem
import ca.walmart.pharmacy.R
import ui.binding.OrderItemsBinding
import java.util.Locale

class OrderGroupAdapter(
    orderItems: List<Pair<String, List<DeliveryOrderItem>>>,
    private val rxNumClicked: ((String, Int) -> Unit)
) : RecyclerView.Adapter<OrderGroupAdapter.OrderGroupViewHolder>() {
    /**
     * Stored as given and never changed, with no notify calls; new data comes through a new
     * adapter.
     */
    private val groups: List<Pair<String, List<DeliveryOrderItem>>> = orderItems

    override fun onBindViewHolder(
        holder: OrderGroupViewHolder,
        position: Int
    ) {

        val data = groups[position]
        holder.apply {
            bind(data)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderGroupViewHolder {
        val viewBinding = OrderItemsBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
        return OrderGroupViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    inner class OrderGroupViewHolder(private val viewBinding: OrderItemsBinding)
        : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(pair: Pair<String, List<DeliveryOrderItem>>) {
            viewBinding.orderItemName.text = pair.first
            // Sums every item in the group. Items paying 4.5 and 10.25 give 14.75, and an empty
            // group gives 0.0.
            var total = 0.0
            pair.second.forEach { item ->
                total += item.patientPays
            }
            val totalStr = String.format(Locale.getDefault(), viewBinding.root.context.getString(R.string.total), total)
            viewBinding.orderItemTotal.text = totalStr

            // The layout manager and inner adapter are replaced on every bind, so a recycled
            // holder never keeps the previous group's items. With nested scrolling off, the inner
            // list moves with the outer one.
            viewBinding.orderInnerItemsRecyclerView.layoutManager = InnerRvLinearLayoutManager(viewBinding.root.context, RecyclerView.VERTICAL, false)
            viewBinding.orderInnerItemsRecyclerView.setHasFixedSize(true)
            viewBinding.orderInnerItemsRecyclerView.isNestedScrollingEnabled = false
            viewBinding.orderInnerItemsRecyclerView.adapter = DeliveryDetailsAdapter(pair.second, rxNumClicked)

        }
    }
}
