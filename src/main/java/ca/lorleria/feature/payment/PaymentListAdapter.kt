/*
 * Fills a RecyclerView with one flat, mixed list of section headers, unpaid invoices and past
 * payments, and hands inflation and binding to a ViewBinderAdapter. Each row type has its own
 * TypeViewBinder, and the delegate picks the binder by the item's class, so a position's view type
 * comes from the object stored there. showInvoicesAndPayments rebuilds the whole list. Row taps go
 * back through the PaymentListListener passed to the constructor.
 */
package ca.lorleria.feature.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.network.api.data.canMakePayment
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.TextFormatUtils
import ca.walmart.pharmacy.R
import mk.webfactory.viewbinderadapter.BinderViewHolder
import mk.webfactory.viewbinderadapter.SupportedTypes
import mk.webfactory.viewbinderadapter.TypeViewBinder
import mk.webfactory.viewbinderadapter.ViewBinderAdapter
import org.threeten.bp.ZoneId
import ui.binding.PrepayInvoiceBinding
import ui.binding.PrepayPaymentBinding
import ui.binding.TextViewBinding

class PaymentListAdapter(private val callback: PaymentListListener) : RecyclerView.Adapter<BinderViewHolder>() {
    /**
     * Holds the three binders registered in init; each item is matched to a binder by its class.
     */
    private val binderAdapter = ViewBinderAdapter()
    /**
     * Typed as Any because headers, StoreInvoiceData and StorePaymentData share one list; the
     * order here is the display order.
     */
    private val items = mutableListOf<Any>()

    init {
        binderAdapter.addViewBinder(InvoiceHeaderBinder())
                .addViewBinder(InvoiceBinder())
                .addViewBinder(PaymentBinder())
    }

    /**
     * viewType is the value that getItemViewType got from the same delegate, so creation and
     * binding use one registry.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BinderViewHolder =
            binderAdapter.createViewHolder(parent, viewType, LayoutInflater.from(parent.context))

    override fun onBindViewHolder(holder: BinderViewHolder, position: Int) {
        binderAdapter.bindViewHolder(holder, items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
            binderAdapter.getItemViewType(items[position])

    /**
     * Empties the list and redraws everything; no per-item change notifications are sent.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Rebuilds the list in a fixed order: the unpaid header and invoices first, then the paid
     * header and payments. An empty input list adds neither its header nor any rows. With 2
     * invoices and 0 payments the list holds 3 items, one header and the two invoices. When both
     * lists are empty the list ends up empty.
     */
    fun showInvoicesAndPayments(invoicesToPay: List<StoreInvoiceData>, payments: List<StorePaymentData>) {
        items.clear()
        if (!invoicesToPay.isEmpty()) {
            items.add(InvoiceHeader(R.string.payment_unpaid))
            items.addAll(invoicesToPay)
        }

        if (!payments.isEmpty()) {
            items.add(InvoiceHeader(R.string.payment_invoices_paid))
            items.addAll(payments)
        }
        notifyDataSetChanged()
    }

    /**
     * Section title row that carries a string resource id, turned into text only when it is bound.
     */
    data class InvoiceHeader(@StringRes val headerResId: Int)

    interface PaymentListListener {
        fun onInvoiceSelected(storeInvoice: StoreInvoiceData)
        fun onPaymentSelected(storePayment: StorePaymentData)
    }

    inner class InvoiceHeaderBinder : TypeViewBinder<InvoiceHeaderBinder.InvoiceHeaderViewHolder, InvoiceHeader> {
        override fun createViewHolder(viewGroup: ViewGroup, layoutInflater: LayoutInflater): InvoiceHeaderViewHolder =
                TextViewBinding.inflate(layoutInflater, viewGroup, false).also {
                    // The generic TextViewBinding layout is styled here as a heading and given
                    // full-width, wrap-height layout params, so the header spans the row.
                    it.textView.setTextAppearance(R.style.Heading2)
                    it.textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }.let(this::InvoiceHeaderViewHolder)

        override fun getSupportedTypes(): SupportedTypes<InvoiceHeader> =
                SupportedTypes.newBuilder<InvoiceHeader>().add(InvoiceHeader::class.java).build()

        /**
         * holder is nullable in this binder signature, so binding is skipped when it is null.
         */
        override fun bindViewHolder(holder: InvoiceHeaderViewHolder?, arHeader: InvoiceHeader) {
            holder?.bindHeader(arHeader)
        }

        inner class InvoiceHeaderViewHolder(private val binding: TextViewBinding) : BinderViewHolder(binding.root) {
            fun bindHeader(invoice: InvoiceHeader) {
                binding.textView.text = itemView.context.getString(invoice.headerResId)
            }
        }
    }

    inner class PaymentBinder : TypeViewBinder<PaymentBinder.PaymentViewHolder, StorePaymentData> {
        override fun getSupportedTypes(): SupportedTypes<StorePaymentData> =
                SupportedTypes.newBuilder<StorePaymentData>().add(StorePaymentData::class.java).build()

        override fun bindViewHolder(holder: PaymentViewHolder?, storePayment: StorePaymentData) {
            holder?.bindPayment(storePayment)
        }

        override fun createViewHolder(viewGroup: ViewGroup, layoutInflater: LayoutInflater): PaymentViewHolder =
                PrepayPaymentBinding.inflate(layoutInflater, viewGroup, false).let(this::PaymentViewHolder)

        inner class PaymentViewHolder(private val binding: PrepayPaymentBinding) : BinderViewHolder(binding.root) {
            fun bindPayment(storePayment: StorePaymentData) {
                val payment = storePayment.payment
                binding.paymentNumber.text = itemView.resources.getString(R.string.payment_payment_number_x,
                        payment.paymentNumber)
                // When parseLocalDateTime gives null, the safe call sets the date text to null and
                // the field shows blank.
                val paymentDate = DateTimeUtils.parseLocalDateTime(payment.date, ZoneId.systemDefault())
                binding.paymentDate.text = paymentDate?.format(DateTimeUtils.getShortMonthDayYearFormatter(itemView.context))
                binding.paymentAmount.text = TextFormatUtils.formatCurrency(payment.total, false)
                binding.paymentPharmacyName.text = storePayment.storeInfo.name

                // showStore decides for each row whether the pharmacy name appears; GONE removes
                // the view from layout instead of leaving empty space.
                binding.paymentPharmacyName.visibility = if (storePayment.showStore) View.VISIBLE else View.GONE

                // The click listener is replaced on every bind, so a recycled row always reports
                // the payment it currently shows.
                itemView.setOnClickListener { callback.onPaymentSelected(storePayment) }
            }
        }
    }

    inner class InvoiceBinder : TypeViewBinder<InvoiceBinder.InvoiceViewHolder, StoreInvoiceData> {
        override fun getSupportedTypes(): SupportedTypes<StoreInvoiceData> =
                SupportedTypes.newBuilder<StoreInvoiceData>().add(StoreInvoiceData::class.java).build()

        override fun bindViewHolder(holder: InvoiceViewHolder?, storeInvoice: StoreInvoiceData) {
            holder?.bindInvoice(storeInvoice)
        }

        override fun createViewHolder(viewGroup: ViewGroup, layoutInflater: LayoutInflater): InvoiceViewHolder =
                PrepayInvoiceBinding.inflate(layoutInflater, viewGroup, false).let(this::InvoiceViewHolder)

        inner class InvoiceViewHolder(private val binding: PrepayInvoiceBinding) : BinderViewHolder(binding.root) {
            fun bindInvoice(storeInvoice: StoreInvoiceData) {
                val invoice = storeInvoice.invoice
                // The payment-due card is shown only for invoices whose canMakePayment is true.
                binding.paymentDueCardView.visibility = if (invoice.canMakePayment) View.VISIBLE else View.GONE
                binding.invoiceNumber.text = itemView.resources.getString(R.string.invoice_number, invoice.invoiceNumber)
                val invoiceDate = DateTimeUtils.parseLocalDateTime(invoice.date, ZoneId.systemDefault())
                binding.invoiceDate.text = invoiceDate?.format(DateTimeUtils.getShortMonthDayYearFormatter(itemView.context))
                binding.invoiceAmount.text = TextFormatUtils.formatCurrency(invoice.total, false)
                binding.paymentPharmacyName.text = storeInvoice.storeInfo.name

                binding.paymentPharmacyName.visibility = if (storeInvoice.showStore) View.VISIBLE else View.GONE

                // Replaced on each bind for the same recycling reason as in the payment row.
                itemView.setOnClickListener { callback.onInvoiceSelected(storeInvoice) }
            }
        }
    }
}
