/*
 * Shows a list of invoices. Each row has the invoice number, an optional subtotal, up to two
 * nonzero tax lines, the total, and a nested list of line items drawn by InvoiceItemAdapter.
 * setInvoices replaces the held list and redraws every row, and onBindViewHolder passes each
 * invoice to its holder's bind. Each holder owns its own item adapter and listens to it, so a
 * prescription tap inside any invoice goes through the holder to the PrescriptionListener given to
 * this adapter.
 */
package ca.lorleria.feature.payment

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.network.api.data.ARInvoice
import ca.lorleria.network.api.data.ARTax
import ca.lorleria.util.TextFormatUtils
import ca.lorleria.util.ViewUtils
import ca.walmart.pharmacy.R
import ui.binding.PrepayPaymentDetailsInvoiceBinding as PrepayInvoiceBinding
import java.math.BigDecimal

/**
 * Every holder shares this one callback, since they are inner instances of this adapter.
 */
class InvoiceAdapter(private val callback: PrescriptionListener) : RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder>() {
    interface PrescriptionListener {
        fun onPrescriptionClick(patientId: String, prescriptionNumber: Int)
    }

    inner class InvoiceViewHolder(private val binding: PrepayInvoiceBinding) : RecyclerView.ViewHolder(binding.root),
        InvoiceItemAdapter.InvoiceItemListener {
        /**
         * Built once per holder and reused when the holder is recycled for another invoice; bind
         * only swaps its items.
         */
        private val itemAdapter: InvoiceItemAdapter

        init {
            itemAdapter = InvoiceItemAdapter(this)
        }

        fun bind(invoice: ARInvoice) {
            val context = itemView.context

            // This setup runs on every bind. Nested scrolling is off so the item list scrolls with
            // the outer list instead of on its own.
            binding.invoiceItems.setLayoutManager(LinearLayoutManager(context))
            binding.invoiceItems.setHasFixedSize(true)
            binding.invoiceItems.setNestedScrollingEnabled(false)
            binding.invoiceItems.setAdapter(itemAdapter)
            // The count check is needed because holders are rebound on recycle. Without it, each
            // bind would stack another decoration and add another 20dp per item.
            if (binding.invoiceItems.itemDecorationCount == 0) binding.invoiceItems.addItemDecoration(SpacingDecoration())

            // compareTo ignores scale, unlike BigDecimal.equals. A subtotal of 10.0 against a
            // total of 10.00 counts as equal and is hidden, while 10.00 against 11.30 is shown.
            if (invoice.subtotal.compareTo(invoice.total) != 0) {
                binding.invoiceSubtotal.setVisibility(View.VISIBLE)
                binding.invoiceSubtotal.text =
                    context.getString(
                        R.string.payment_subtotal_x,
                        TextFormatUtils.formatCurrency(invoice.subtotal, false)
                    )
            } else {
                binding.invoiceSubtotal.setVisibility(View.GONE)
                // Clearing the text keeps a recycled row from holding the previous invoice's
                // subtotal.
                binding.invoiceSubtotal.text = null
            }

            // The first tax shows only when the list is non-empty and its amount is nonzero. An
            // amount of 0.00 compares equal to ZERO and hides the line.
            val tax1 =
                if (!invoice.taxes.isEmpty() && invoice.taxes[0].amount.compareTo(
                        BigDecimal.ZERO
                    ) != 0
                ) invoice.taxes[0] else null
            if (tax1 != null) {
                binding.invoiceTax1.setVisibility(View.VISIBLE)
                binding.invoiceTax1.text = context.getString(
                    R.string.payment_tax_x_x,
                    tax1.taxTypeText,
                    TextFormatUtils.formatCurrency(tax1.amount, false)
                )
            } else {
                binding.invoiceTax1.setVisibility(View.GONE)
                binding.invoiceTax1.text = null
            }

            // The second tax needs at least two entries and a nonzero amount. Entries after index
            // 1 are never shown.
            val tax2: ARTax? =
                if (invoice.taxes.size <= 1 || invoice.taxes.get(1).amount.compareTo(BigDecimal.ZERO) == 0) null else invoice.taxes.get(
                    1
                )
            if (tax2 != null) {
                binding.invoiceTax2.setVisibility(View.VISIBLE)
                binding.invoiceTax2.text = context.getString(
                    R.string.payment_tax_x_x,
                    tax2.taxTypeText,
                    TextFormatUtils.formatCurrency(tax2.amount, false)
                )
            } else {
                binding.invoiceTax2.setVisibility(View.GONE)
                binding.invoiceTax2.text = null
            }

            binding.invoiceNumber.text = context.getString(R.string.invoice_number, invoice.invoiceNumber)
            binding.invoiceTotal.text = context.getString(
                R.string.payment_total_x,
                TextFormatUtils.formatCurrency(invoice.total, false)
            )

            // The nested list's contents are fully replaced with this invoice's items.
            itemAdapter.setItems(invoice.items)
        }

        override fun onPrescriptionClick(patientId: String, prescriptionNumber: Int) {
            callback.onPrescriptionClick(patientId, prescriptionNumber)
        }

        private inner class SpacingDecoration : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds 20dp below every item, including the last one.
                outRect.bottom = ViewUtils.dpToPx(20f, parent.getResources())
            }
        }
    }

    /**
     * Holds its own copy of the data, so later changes to the caller's list only appear after the
     * next setInvoices.
     */
    private val invoices: MutableList<ARInvoice>

    init {
        this.invoices = ArrayList<ARInvoice>()
    }

    fun setInvoices(invoices: List<ARInvoice>) {
        this.invoices.clear()
        this.invoices.addAll(invoices)
        // A full refresh with no diffing; every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        val binding = PrepayInvoiceBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        )
        return InvoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        holder.bind(invoices.get(position))
    }

    override fun getItemCount(): Int {
        return invoices.size
    }
}
