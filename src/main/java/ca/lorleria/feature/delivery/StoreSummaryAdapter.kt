/*
 * Shows a list of per-store order summaries, where each row holds a store name header over a
 * nested OrderSummaryAdapter list of that store's patients. Whether the header shows is decided
 * once, in init, for the whole list, and every bound row applies the same choice.
 */
package ca.lorleria.feature.delivery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.OrderSummaryStoreBinding
import ca.lorleria.feature.sharedprofiles.details.ui.InnerRvLinearLayoutManager

class StoreSummaryAdapter(
    private val summaryList: List<OrderSummary>,
) : RecyclerView.Adapter<StoreSummaryAdapter.StoreSummaryViewHolder>() {

    private var multipleStores = false

    /**
     * Compares each pharmacyName with the first one, and any difference shows all headers. An
     * empty list never reads index 0 because the loop body does not run, so the flag stays false.
     */
    init {
        for (summary in summaryList) {
            if (summary.pharmacyName != summaryList[0].pharmacyName) {
                multipleStores = true
                break
            }
        }
    }

    inner class StoreSummaryViewHolder(private val binding: OrderSummaryStoreBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bindSummary(item: OrderSummary) {
            if (multipleStores) {
                binding.storeContainer.visibility = View.VISIBLE
            } else {
                binding.storeContainer.visibility = View.GONE
            }

            binding.storeName.text = item.pharmacyName

            // Each bind builds a new nested adapter from the row's summary, so recycled rows show
            // only their current store.
            binding.orderSummaryPatientsRv.layoutManager =
                InnerRvLinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)

            binding.orderSummaryPatientsRv.setHasFixedSize(true)
            binding.orderSummaryPatientsRv.isNestedScrollingEnabled = false
            binding.orderSummaryPatientsRv.adapter = OrderSummaryAdapter(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreSummaryViewHolder {
        return StoreSummaryViewHolder(
            OrderSummaryStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: StoreSummaryViewHolder, position: Int) {
        val summary = summaryList[position]
        holder.bindSummary(summary)
    }

    override fun getItemCount(): Int {
        return summaryList.count()
    }
}
