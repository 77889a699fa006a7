/*
 * Lists pharmacies that prescriptions can be transferred from, each wrapped in a FlaggedValue
 * whose flag marks the selected row. A tap on a row or on its radio button clears every flag, sets
 * the tapped item's flag, rebinds all rows and passes the item to the callback. When only one
 * pharmacy is listed, the radio button is hidden and this bind attaches no click listeners. Each
 * row's checked state is read back from its flag after a post. The row text picks a singular or a
 * plural string by prescription count.
 */
package ca.lorleria.feature.transfer.specifyprofileandpharmacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import ca.lorleria.feature.common.ui.FlaggedValue
import ca.lorleria.network.api.data.SuggestedRxTransferList
import ca.lorleria.util.AccessibilityUtils
import ca.walmart.pharmacy.R

import ui.binding.ViewSuggestedRxTransferProviderDialogItemBinding

/**
 * Adapter for RecyclerView to display transfer items.
 */
class TransferListAdapter(
    private val callback: TransferItemCallback
) : RecyclerView.Adapter<TransferListAdapter.TransferItemViewHolder>() {
    /**
     * onItemClicked changes flags on these objects in place, so the caller's FlaggedValue
     * instances see the same selection.
     */
    private val items = mutableListOf<FlaggedValue<SuggestedRxTransferList>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferItemViewHolder {
        val binding = ViewSuggestedRxTransferProviderDialogItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransferItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransferItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount() = items.size

    /**
     * Updates the items in this adapter.
     */
    fun updateItems(newItems: List<FlaggedValue<SuggestedRxTransferList>>) {
        // Replaces the list and rebinds all rows. Flags stay as the caller set them, so an item
        // that arrives flagged shows as checked.
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    interface TransferItemCallback {
        fun onTransferSelected(item: FlaggedValue<SuggestedRxTransferList>)
    }

    inner class TransferItemViewHolder(
        private val binding: ViewSuggestedRxTransferProviderDialogItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set at the start of bind. Click handlers and the posted syncCheckState only run after a
         * bind, so they always find it set.
         */
        lateinit var item: FlaggedValue<SuggestedRxTransferList>
        private val context = itemView.context

        fun bind(data: FlaggedValue<SuggestedRxTransferList>) {
            item = data

            // items is the adapter's whole list, not this row's data, so a single pharmacy hides
            // the radio button in its only row.
            if (items.size == 1) {
                binding.radioButtonHmb.visibility = View.GONE
            } else {
                binding.radioButtonHmb.visibility = View.VISIBLE
                binding.radioButtonHmb.setOnClickListener { onCheckClicked(it) }
                itemView.setOnClickListener { onRowClicked(it) }
                // Posting defers the check update until the button's message queue runs. It reads
                // item at that time, so it shows the flag of whatever item the holder holds then.
                binding.radioButtonHmb.post { syncCheckState() }
            }

            // Exactly one prescription picks the singular string; 0 or 2 and more use the plural
            // one. With 3 prescriptions, the plural string gets the store name and "3". Both
            // results are parsed as legacy HTML.
            if (data.value.transferFromRxList.size == 1) {
                binding.pharmacyHmbText.text = HtmlCompat.fromHtml(
                    context.getString(
                        R.string.transfer_hbm_one_rx_prescription_dialog_found,
                        data.value.transferFromStoreName,
                        data.value.transferFromRxList.size.toString()
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } else {
                binding.pharmacyHmbText.text = HtmlCompat.fromHtml(
                    context.getString(
                        R.string.transfer_hbm_multi_rx_prescription_dialog_found,
                        data.value.transferFromStoreName,
                        data.value.transferFromRxList.size.toString()
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

            // The radio button is announced with the same text as the row.
            binding.radioButtonHmb.contentDescription = binding.pharmacyHmbText.text
        }

        private fun onCheckClicked(view: android.view.View) {
            onItemClicked(view)
        }

        private fun onRowClicked(view: android.view.View) {
            onItemClicked(view)
        }

        private fun syncCheckState() {
            binding.radioButtonHmb.isChecked = item.flag
        }

        /**
         * Order: clear all flags, set this item's flag, rebind every row so each posted
         * syncCheckState picks up the new flags, then report the item. Tapping the second of three
         * rows leaves the flags false, true, false.
         */
        private fun onItemClicked(view: android.view.View) {
            for (ti in items) ti.flag = false
            item.flag = true
            this@TransferListAdapter.notifyDataSetChanged()
            callback.onTransferSelected(item)
            AccessibilityUtils.setHeading(view)
        }
    }
}
