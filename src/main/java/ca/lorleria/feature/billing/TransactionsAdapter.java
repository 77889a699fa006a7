/*
 * RecyclerView adapter listing account transactions, all rows using one layout. Each
 * TransactionModel is drawn by runtime class. An ARPayment shows a credit or payment icon and a
 * label with its total, plus its date. An ARInvoice shows an invoice icon, its number and its
 * date. Tapping a row sends the payment number or invoice number to the TransactionListener given
 * at construction; setTransactions copies the given list and redraws every row.
 */
package ca.lorleria.feature.billing;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.ARInvoice;
import ca.lorleria.network.api.data.ARPayment;
import ca.lorleria.network.api.data.TransactionModel;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import ui.binding.TransactionItemBinding;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public final class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.TransactionViewHolder> {

    private final TransactionListener listener;
    private final List<TransactionModel> transactions;

    public TransactionsAdapter(TransactionListener listener) {
        this.listener = listener;
        this.transactions = new ArrayList<>();
    }

    /**
     * Copies into the adapter's own list; a null argument throws from addAll.
     */
    public void setTransactions(List<TransactionModel> transactions) {
        this.transactions.clear();
        this.transactions.addAll(transactions);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TransactionViewHolder(TransactionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class TransactionViewHolder extends RecyclerView.ViewHolder {

        private final TransactionItemBinding binding;

        public TransactionViewHolder(TransactionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final TransactionModel transaction) {
            final Resources resources = itemView.getResources();
            // Payments are checked before invoices, and the cast follows the type check.
            if (transaction instanceof ARPayment) {
                final ARPayment payment = (ARPayment) transaction;
                // The match is case-sensitive, unlike in TransactionLinesAdapter; only "Credit"
                // and "Payment" set the icon and label, while the date and click handler below are
                // set for every payment. getPaymentType() must not be null.
                if (payment.getPaymentType().equals("Credit")) {
                    binding.transactionIcon.setImageDrawable(ResourcesCompat.getDrawable(binding.getRoot().getResources(), R.drawable.ic_credit, itemView.getContext().getTheme()));
                    // The formatted total fills the placeholder in the credit string resource.
                    binding.transactionType.setText(resources.getString(R.string.credit, TextFormatUtils.formatCurrency(payment.getTotal(), true)));
                }
                else if (payment.getPaymentType().equals("Payment")) {
                    binding.transactionIcon.setImageDrawable(ResourcesCompat.getDrawable(binding.getRoot().getResources(), R.drawable.ic_payment, binding.getRoot().getContext().getTheme()));
                    binding.transactionType.setText(resources.getString(R.string.paid, TextFormatUtils.formatCurrency(payment.getTotal(), true)));
                }

                // The date is reformatted when it parses; when parsing returns null, the raw date
                // text is shown.
                final LocalDateTime paymentLocalDateTime = DateTimeUtils.parseLocalDateTime(payment.getDate(), ZoneId.systemDefault());
                final String paymentDate = paymentLocalDateTime != null
                    ? paymentLocalDateTime.format(DateTimeUtils.getShortMonthDayYearFormatter(itemView.getContext()))
                    : payment.getDate();

                binding.transactionDate.setText(paymentDate);
                // The handler is reset on every bind because holders are reused across positions.
                binding.container.setOnClickListener(v -> onPaymentClick(payment, v));

            } else if (transaction instanceof ARInvoice) {
                final ARInvoice invoice = (ARInvoice) transaction;
                binding.transactionIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_invoice, itemView.getContext().getTheme()));
                // The invoice number fills the placeholder in the invoice_number string resource.
                binding.transactionType.setText(resources.getString(R.string.invoice_number, invoice.getInvoiceNumber()));

                final LocalDateTime invoiceLocalDateTime = DateTimeUtils.parseLocalDateTime(invoice.getDate(), ZoneId.systemDefault());
                final String invoiceDate = invoiceLocalDateTime != null
                    ? invoiceLocalDateTime.format(DateTimeUtils.getShortMonthDayYearFormatter(itemView.getContext()))
                    : invoice.getDate();

                binding.transactionDate.setText(invoiceDate);
                binding.container.setOnClickListener(v -> onInvoiceClick(invoice, v));

            }
        }

        private void onPaymentClick(ARPayment payment, View view) {
            // Sends only the payment number string, not the payment object.
            listener.onPaymentClicked(payment.getPaymentNumber());
        }

        private void onInvoiceClick(ARInvoice invoice, View view) {
            listener.onInvoiceClicked(invoice.getInvoiceNumber());
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    interface TransactionListener {
        void onPaymentClicked(String paymentNumber);
        void onInvoiceClicked(String invoiceNumber);
    }
}
