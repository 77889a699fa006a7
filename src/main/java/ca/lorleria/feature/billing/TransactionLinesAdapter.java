/*
 * Multi-type RecyclerView adapter for the lines of a billing statement. getItemViewType sorts each
 * StatementLine by runtime class and, for StatementData, by line type. Opening balances become
 * summary rows, Invoice, Credit and Payment lines become invoice rows, other data lines become
 * prescription rows, and NullBillingEntry lines become note rows. onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts the holder and line back using the same code, so
 * both switches must stay in step with getItemViewType. Taps on an invoice number or prescription
 * number go to the LineListener given at construction.
 */
package ca.lorleria.feature.billing;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;

import ui.binding.StatementDetailExpandedItemBinding;
import ui.binding.StatementDetailHeaderItemBinding;
import ui.binding.StatementDetailItemBinding;
import ui.binding.StatementOpeningBalanceItemBinding;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public final class TransactionLinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; each
     * must stay distinct.
     */
    private static final int TYPE_SUMMARY = 0;
    private static final int TYPE_INVOICE = 1;
    private static final int TYPE_NOTE = 2;
    private static final int TYPE_RX = 3;

    private final LineListener listener;
    private final List<StatementLine> lines;

    public TransactionLinesAdapter(LineListener listener) {
        this.listener = listener;
        this.lines = new ArrayList<>();
    }

    /**
     * Copies the lines into the adapter's own list and rebinds every row; a null list throws from
     * addAll.
     */
    public void setLines(List<StatementLine> lines) {
        this.lines.clear();
        this.lines.addAll(lines);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in the order OpeningBalance, StatementData, NullBillingEntry. Any other
        // StatementLine falls to the base implementation, which returns 0, the same value as
        // TYPE_SUMMARY.
        if (lines.get(position) instanceof OpeningBalance) {
            return TYPE_SUMMARY;
        } else if (lines.get(position) instanceof StatementData) {
            StatementData statementData = (StatementData) lines.get(position);
            // Matching ignores case, so "payment" and "PAYMENT" both give TYPE_INVOICE, and any
            // other line type gives TYPE_RX; getLineType() must not be null here.
            if (statementData.component1().getLineType().equalsIgnoreCase("Invoice") || statementData.component1().getLineType().equalsIgnoreCase("Credit") || statementData.component1().getLineType().equalsIgnoreCase("Payment")) {
                return TYPE_INVOICE;
            } else {
                return TYPE_RX;
            }
        } else if (lines.get(position) instanceof NullBillingEntry) {
            return TYPE_NOTE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the type fixed when the holder was created. TYPE_NOTE has no case, so note
        // rows show only what their inflated layout holds.
        switch (holder.getItemViewType()) {
            case TYPE_INVOICE:
                ((InvoiceViewHolder) holder).bind((StatementData) lines.get(position));
                break;
            case TYPE_SUMMARY:
                ((SummaryViewHolder) holder).bind((OpeningBalance) lines.get(position));
                break;
            case TYPE_RX:
                ((RxViewHolder) holder).bind((StatementData) lines.get(position));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each layout is inflated with attachToParent false because RecyclerView attaches the row
        // itself.
        switch (viewType) {
            case TYPE_SUMMARY:
                return new SummaryViewHolder(StatementOpeningBalanceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_NOTE:
                return new NoteViewHolder(StatementDetailHeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_INVOICE:
                return new InvoiceViewHolder(StatementDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_RX:
               return new RxViewHolder(StatementDetailExpandedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        // Reached only for a view type other than the four constants above.
        return null;
    }

    /**
     * Holder for note rows; it has no bind method, so nothing varies per line.
     */
    private static class NoteViewHolder extends RecyclerView.ViewHolder {

        private final StatementDetailHeaderItemBinding binding;

        public NoteViewHolder(@NonNull StatementDetailHeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Static because it needs no adapter state; summary rows have no click handling.
     */
    private static class SummaryViewHolder extends RecyclerView.ViewHolder {

        private final StatementOpeningBalanceItemBinding binding;
        /**
         * Captured once at construction for the date formatter used in bind.
         */
        private final Context context;

        public SummaryViewHolder(@NonNull StatementOpeningBalanceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = itemView.getContext();
        }

        void bind(final OpeningBalance openingBalance) {
            // A blank date hides the date view. A date that parses is reformatted with the short
            // month-day-year formatter; when parsing returns null, the raw text is shown
            // unchanged.
            if (!StringUtils.isBlank(openingBalance.getDateText())) {

                final LocalDateTime invoiceLocalDateTime = DateTimeUtils.parseLocalDateTime(openingBalance.getDateText(), ZoneId.systemDefault());
                final String invoiceDate = invoiceLocalDateTime != null
                    ? invoiceLocalDateTime.format(DateTimeUtils.getShortMonthDayYearFormatter(context))
                    : openingBalance.getDateText();

                binding.itemOpeningBalanceDate.setVisibility(View.VISIBLE);
                binding.itemOpeningBalanceDate.setText(invoiceDate);
            } else {
                binding.itemOpeningBalanceDate.setVisibility(View.GONE);
            }
            // The balance is set in every case, even when the date is hidden.
            binding.itemOpeningBalance.setText(TextFormatUtils.formatCurrency(openingBalance.getTotalAmount(), false));
        }
    }

    /**
     * Inner (non-static) class because onInvoiceClick needs the adapter's listener.
     */
    class InvoiceViewHolder extends RecyclerView.ViewHolder {

        private final StatementDetailItemBinding binding;
        private final Context context;

        public InvoiceViewHolder(@NonNull StatementDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = itemView.getContext();
        }

        void bind(final StatementData statementData) {
            // Same date rule as the summary row: hidden when blank, reformatted when it parses,
            // raw text otherwise.
            if (!StringUtils.isBlank(statementData.component1().getDate())) {
                final LocalDateTime invoiceLocalDateTime = DateTimeUtils.parseLocalDateTime(statementData.component1().getDate(), ZoneId.systemDefault());
                final String invoiceDate = invoiceLocalDateTime != null
                    ? invoiceLocalDateTime.format(DateTimeUtils.getShortMonthDayYearFormatter(context))
                    : statementData.component1().getDate();

                binding.itemDate.setVisibility(View.VISIBLE);
                binding.itemDate.setText(invoiceDate);
            } else {
                binding.itemDate.setVisibility(View.GONE);
            }
            if (!StringUtils.isBlank(statementData.component1().getInvoiceNumber())) {
                // The whole invoice number is underlined to mark it as tappable; the listener
                // receives the unformatted number string.
                SpannableString invoiceContent = new SpannableString(statementData.component1().getInvoiceNumber());
                invoiceContent.setSpan(new UnderlineSpan(), 0, invoiceContent.length(), 0);
                binding.itemInvoiceNo.setVisibility(View.VISIBLE);
                binding.itemInvoiceNo.setText(invoiceContent);
                // The listener is set on every bind because holders are reused, and the lambda
                // captures this row's data.
                binding.itemInvoiceNo.setOnClickListener(v -> onInvoiceClick(statementData, v));
            } else {
                binding.itemInvoiceNo.setVisibility(View.GONE);
            }
            // The comment view is shown only for non-blank text.
            if (!StringUtils.isBlank(statementData.component1().getComment())) {
                binding.itemDetail.setVisibility(View.VISIBLE);
                binding.itemDetail.setText(statementData.component1().getComment());
            } else {
                binding.itemDetail.setVisibility(View.GONE);
            }
            // This check ignores case, like getItemViewType. A Payment total of 25.00 is
            // passed on as -25.00.
            if (statementData.component1().getLineType().equalsIgnoreCase("Credit") || statementData.component1().getLineType().equalsIgnoreCase("Payment")) {
                binding.itemAmount.setText(TextFormatUtils.formatCurrency(statementData.component1().getTotal().negate(), false));
            } else {
                binding.itemAmount.setText(TextFormatUtils.formatCurrency(statementData.component1().getTotal(), false));
            }
        }

        private void onInvoiceClick(final StatementData statementData, View view) {
            listener.onInvoiceClicked(statementData.component1().getInvoiceNumber());
        }
    }

    /**
     * Inner class because onRxClick needs the adapter's listener.
     */
    class RxViewHolder extends RecyclerView.ViewHolder {

        private final StatementDetailExpandedItemBinding binding;

        public RxViewHolder(@NonNull StatementDetailExpandedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final StatementData statementData) {
            // A null or non-positive quantity becomes an empty string, so a quantity of 0 is not
            // shown.
            String qty = statementData.component1().getRxQty() != null && statementData.component1().getRxQty() > 0
                ? String.valueOf(statementData.component1().getRxQty())
                : "";
            final String description;
            // With neither a quantity nor a drug name, the line's comment is shown instead.
            // Otherwise both are joined by a space: quantity 30 and name "Name" give "30 Name", a
            // missing name gives "30 ", and a missing quantity gives " Name".
            if (qty.isEmpty() && statementData.component1().getRxDrugName() == null) {
                description = statementData.component1().getComment();
                binding.itemDescription.setText(description);
            } else {
                description = String.format("%s %s", qty, statementData.component1().getRxDrugName() != null ? statementData.component1().getRxDrugName() : "");
                binding.itemDescription.setText(description);
            }

            // A null or zero Rx number hides the view. Any other number is shown underlined, and
            // tapping it passes the number to onRxClicked.
            if (statementData.component1().getRxNum() != null && statementData.component1().getRxNum() != 0) {
                SpannableString invoiceContent = new SpannableString(String.valueOf(statementData.component1().getRxNum()));
                invoiceContent.setSpan(new UnderlineSpan(), 0, invoiceContent.length(), 0);

                binding.itemRxNumber.setVisibility(View.VISIBLE);
                binding.itemRxNumber.setText(invoiceContent);
                binding.itemRxNumber.setOnClickListener(v -> onRxClick(statementData, v));
            } else {
                binding.itemRxNumber.setVisibility(View.GONE);
            }
            // Unlike InvoiceViewHolder, the total here is never negated.
            binding.itemAmount.setText(TextFormatUtils.formatCurrency(statementData.component1().getTotal(), false));
        }

        private void onRxClick(final StatementData statementData, View view) {
            // getRxNum() is unboxed to int for onRxClicked; the handler is attached only after the
            // non-null, non-zero check above.
            listener.onRxClicked(statementData.component1().getRxNum());
        }
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    interface LineListener {
        void onInvoiceClicked(String invoiceNumber);
        void onRxClicked(int rxNumber);
    }
}
