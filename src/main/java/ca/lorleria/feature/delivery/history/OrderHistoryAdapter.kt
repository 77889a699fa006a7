/*
 * Shows a list of order rows, each built from an OrderUiModel that may carry a delivery order, a
 * placed order, or both. submitItems replaces the whole list and redraws every row. Each view
 * holder then picks the icon, number text, status label and click target from whichever part is
 * present. Taps are forwarded to the Callback given at construction.
 */
package ca.lorleria.feature.delivery.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.network.api.data.Order
import ca.lorleria.usecase.DeliveryOrderUseCase.DeliveryOrderDetail
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.FlavorUtil
import ca.walmart.pharmacy.R
import ui.binding.OrderHistoryBinding

class OrderHistoryAdapter(private val callback: Callback) :
        RecyclerView.Adapter<OrderHistoryAdapter.OrderViewHolder>() {

    private var items = mutableListOf<OrderUiModel>()
    private val flavorUtil = FlavorUtil()

    /**
     * Copies the given list rather than keeping it, so later changes to the caller's list don't
     * reach the adapter; with no diff computed, every row is rebound.
     */
    fun submitItems(list: List<OrderUiModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val view =
            OrderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(view)
    }

    interface Callback {
        fun onDeliveryOrderClicked(item: DeliveryOrderDetail)
        fun onOrderClicked(item: Order)
    }

    inner class OrderViewHolder(private val binding: OrderHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OrderUiModel) {
            if(flavorUtil.isThvpFlavor())
                binding.storeName.visibility = View.GONE
            else {
                binding.storeName.visibility = View.VISIBLE
                binding.storeName.text = item.storeName
            }
            // Rows are recycled, so the status is hidden first and shown again only when the
            // delivery order's status matches a known value.
            binding.orderStatus.visibility = View.GONE
            item.deliveryOrderDetails?.deliveryOrder?.let {
                binding.orderIcon.setImageResource(R.drawable.ic_order)
                binding.orderNumber.text = String.format(
                    binding.root.context.getString(R.string.order_no),
                    item.orderNumber
                )
                when {
                    // Case-sensitive: "Shipped" shows the shipped label, "Received" and
                    // "Finalized" both show the delivered label, and "shipped" in lower case
                    // leaves the status hidden.
                    it.status.equals("Shipped", false) -> {
                        binding.orderStatus.visibility = View.VISIBLE
                        binding.orderStatus.text = binding.root.context.getString(R.string.order_shipped)
                    }
                    it.status.equals("Received", false) -> {
                        binding.orderStatus.visibility = View.VISIBLE
                        binding.orderStatus.text = binding.root.context.getString(R.string.order_delivered)
                    }
                    it.status.equals("Finalized", false) -> {
                        binding.orderStatus.visibility = View.VISIBLE
                        binding.orderStatus.text = binding.root.context.getString(R.string.order_delivered)
                    }
                    else -> {
                        binding.orderStatus.visibility = View.GONE
                    }
                }

                binding.root.setOnClickListener { v -> onOrderItemClick(item, v) }
            }
            // Runs after the delivery block, so when both are present, this block's icon, number
            // format and click listener win.
            item.order?.let { order ->
                binding.orderIcon.setImageResource(R.drawable.ic_order_pending)
                binding.orderNumber.text = String.format(
                    binding.root.context.getString(R.string.order_confirmation_no),
                    item.orderNumber
                )
                binding.root.setOnClickListener {
                    onConfirmationClick(order, it)
                }
            }

            item.orderDate?.also {
                binding.orderDate.text = String.format(
                    binding.root.context.getString(R.string.order_date),
                    DateTimeUtils.formatShort(it, binding.root.context))
            } ?: run {
                // Cleared explicitly so a recycled row doesn't keep the previous item's date.
                binding.orderDate.text = ""
            }
        }

        private fun onOrderItemClick(item: OrderUiModel, v: View) {
            // The !! holds because this listener is only attached inside the block where
            // deliveryOrderDetails and its deliveryOrder are non-null.
            callback.onDeliveryOrderClicked(item.deliveryOrderDetails!!)
        }

        private fun onConfirmationClick(order: Order, v: View) =
            callback.onOrderClicked(order)
    }
}
