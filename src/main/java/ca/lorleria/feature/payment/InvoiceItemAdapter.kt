/*
 * Draws the line items of one invoice, each showing a date, a description and an amount. Items
 * with a positive rxNum appear as link-styled prescription entries with quantity and drug name,
 * and they are clickable when a patientId is present. Other items show their comment, or a
 * placeholder when the comment is blank. Clicks go to the InvoiceItemListener passed in, and
 * setItems replaces the contents and rebinds all rows.
 */
package ca.lorleria.feature.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.network.api.data.ARInvoiceItem
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.TextFormatUtils
import ca.walmart.pharmacy.R
import ui.binding.PrepayInvoiceItemBinding
import java.text.NumberFormat

class InvoiceItemAdapter(private val callback: InvoiceItemListener) : RecyclerView.Adapter<InvoiceItemAdapter.InvoiceItemViewHolder>() {
    interface InvoiceItemListener {
        fun onPrescriptionClick(patientId: String, prescriptionNumber: Int)
    }

    /**
     * A private copy filled by setItems, so the caller's list is not kept.
     */
    private val items: MutableList<ARInvoiceItem>

    init {
        this.items = ArrayList<ARInvoiceItem>()
    }

    fun setItems(items: List<ARInvoiceItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceItemViewHolder {
        val binding = PrepayInvoiceItemBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        )
        return InvoiceItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InvoiceItemViewHolder, position: Int) {
        holder.bind(items.get(position))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class InvoiceItemViewHolder(private val binding: PrepayInvoiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(invoiceItem: ARInvoiceItem) {
            val context = itemView.context

            // The raw date string is parsed, then formatted for display using the view's context.
            val date = DateTimeUtils.parseDateTime(invoiceItem.date)
            binding.date.text = DateTimeUtils.formatRegular(date, context)

            // An rxNum of zero or less marks a non-prescription item.
            val hasRx = invoiceItem.rxNum > 0

            // Rows are recycled, so the old listener is cleared first. Otherwise a row that showed
            // a clickable prescription would stay clickable after being rebound to a plain item or
            // to one with no patient.
            binding.description.setOnClickListener(null)
            if (hasRx) {
                binding.description.setTextAppearance(R.style.LinkHeading5)
                // Only prescriptions with a known patient can be opened
                if (invoiceItem.patientId != null) {
                    binding.description.setOnClickListener {
                        callback.onPrescriptionClick(invoiceItem.patientId, invoiceItem.rxNum)
                    }
                }

                // Uses the default locale's number format; for example, 1500 becomes "1,500" in an
                // English locale.
                val localizedQty =
                    NumberFormat.getInstance().format(invoiceItem.rxQty)
                binding.description.text = context.getString(
                    R.string.payment_description_qty_x_drug_name_x,
                    localizedQty,
                    invoiceItem.rxDrugName ?: ""
                )
            } else {
                binding.description.setTextAppearance(R.style.Heading5)
                // isBlank also catches whitespace-only comments, so "  " shows the placeholder.
                binding.description.text = if (invoiceItem.comment.isBlank())
                    context.getString(R.string.common_no_description)
                else
                    invoiceItem.comment
            }
            binding.amount.text = TextFormatUtils.formatCurrency(invoiceItem.amount, false)
        }
    }
}
