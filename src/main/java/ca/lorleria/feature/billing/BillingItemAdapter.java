/*
 * Shows an invoice in a RecyclerView as a flat list of three kinds of row: a header with the
 * invoice number and date, line items, and a tax and total summary. setItems copies the given
 * entries and redraws everything. getItemViewType maps each entry's class to a row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder and entry
 * back to that kind before binding. Tapping a line item's underlined quantity and drug text
 * reports the entry key and prescription number to the listener passed to the constructor.
 */
package ca.lorleria.feature.billing;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.ARInvoiceItem;
import ca.lorleria.network.api.data.ARTax;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import ui.binding.InvoiceHeaderBinding;
import ui.binding.InvoiceItemBinding;
import ui.binding.ViewInvoiceTotalBinding;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public final class BillingItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds; getItemViewType, onCreateViewHolder and onBindViewHolder must agree on these
     * values and on which entry class and holder class each one stands for.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_SUMMARY = 2;
    private final OnRxNumberClickListener listener;
    private final List<WorkflowEntry> items;

    public BillingItemAdapter(OnRxNumberClickListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * are not seen until setItems runs again; notifyDataSetChanged rebinds every row because no
     * finer change is computed.
     */
    public void setItems(List<WorkflowEntry> items) {
        this.items.clear();
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        WorkflowEntry item = items.get(position);
        if (item instanceof StringPairListItem) {
            return TYPE_HEADER;
        } else if (item instanceof InvoiceListItem) {
            return TYPE_ITEM;
        } else if (item instanceof TaxSummaryItem) {
            return TYPE_SUMMARY;
        } else {
            // Any other WorkflowEntry subtype fails here, when that row is first laid out, rather
            // than being skipped.
            throw new IllegalStateException(String.format("unexpected object %s", item));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's type is the one getItemViewType returned for this position, so each cast
        // below matches the entry's class.
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case TYPE_HEADER: {
                ((InvoiceHeaderViewHolder) holder).bind((StringPairListItem) items.get(position));
                break;
            }
            case TYPE_ITEM: {
                ((InvoiceLineViewHolder) holder).bind((InvoiceListItem) items.get(position));
                break;
            }

            case TYPE_SUMMARY: {
                ((InvoiceSummaryViewHolder) holder).bind((TaxSummaryItem) items.get(position));
                break;
            }

            default: {
                throw new IllegalStateException(String.format("unexpected view type %s", itemViewType));
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER: {
                InvoiceHeaderBinding binding = InvoiceHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new InvoiceHeaderViewHolder(binding);
            }

            case TYPE_ITEM: {
                InvoiceItemBinding binding = InvoiceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new InvoiceLineViewHolder(binding);
            }

            case TYPE_SUMMARY: {
                ViewInvoiceTotalBinding binding = ViewInvoiceTotalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new InvoiceSummaryViewHolder(binding);
            }

            default: {
                throw new IllegalStateException(String.format("unexpected view type %s", viewType));
            }

        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Receives the tapped line's entry key as orderNumber, along with that line's prescription
     * number.
     */
    interface OnRxNumberClickListener {
        void onRxNumberClick(String orderNumber, int rxNumber);
    }

    class InvoiceLineViewHolder extends RecyclerView.ViewHolder {
        private final InvoiceItemBinding binding;
        /**
         * The description's colours as inflated, kept so that a recycled holder that last showed a
         * clickable drug line can be put back to the normal colours.
         */
        private final ColorStateList defaultDescriptionColors;

        public InvoiceLineViewHolder(InvoiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultDescriptionColors = binding.invoiceQtyDescription.getTextColors();
        }

        void bind(InvoiceListItem item) {
            Resources res = binding.getRoot().getResources();
            ARInvoiceItem invoiceItem = item.getInvoiceItem();

            // A quantity is shown only when it is above zero, in Float.toString form, so 30
            // becomes "30.0".
            String rxQtyString = invoiceItem.getRxQty() > 0.0f ? String.valueOf(invoiceItem.getRxQty()) : "";

            // A line with a quantity or a drug name becomes an underlined, primary-coloured link;
            // quantity 30 and drug name "X" give "30.0 X", and with no quantity the trim removes
            // the leading space, leaving "X".
            if (!rxQtyString.isEmpty() || invoiceItem.getRxDrugName() != null) {
                SpannableString text = new SpannableString(String.format("%s %s", rxQtyString,
                        invoiceItem.getRxDrugName() != null ? invoiceItem.getRxDrugName() : "").trim());
                text.setSpan(new UnderlineSpan(), 0, text.length(), 0);
                binding.invoiceQtyDescription.setText(text);
                binding.invoiceQtyDescription.setOnClickListener(v -> this.onItemClick(item, invoiceItem, v));
                binding.invoiceQtyDescription.setTextColor(itemView.getResources().getColor(R.color.color_primary));
            } else {
                binding.invoiceQtyDescription.setText(invoiceItem.getComment());
                binding.invoiceQtyDescription.setOnClickListener(null);
                binding.invoiceQtyDescription.setClickable(false);
                binding.invoiceQtyDescription.setTextColor(defaultDescriptionColors);
            }

            // The raw date is set first and then replaced by the formatted one; a date that
            // DateTimeUtils cannot parse is shown as received, and a blank date hides the view.
            binding.invoiceDate.setText(invoiceItem.getDate());
            if (!StringUtils.isBlank(invoiceItem.getDate())) {
                LocalDateTime date = DateTimeUtils.parseLocalDateTime(invoiceItem.getDate(), ZoneId.systemDefault());
                String dateStr = date != null? date.format(DateTimeUtils.getShortMonthDayYearFormatter(itemView.getContext())) : invoiceItem.getDate();
                binding.invoiceDate.setVisibility(View.VISIBLE);
                binding.invoiceDate.setText(dateStr);
            } else {
                binding.invoiceDate.setVisibility(View.GONE);
            }

            binding.invoiceAmount.setText(TextFormatUtils.formatCurrency(invoiceItem.getAmount(), false));
        }

        private void onItemClick(InvoiceListItem item, ARInvoiceItem invoiceItem, View v) {
            listener.onRxNumberClick(item.getKey(), invoiceItem.getRxNum());
        }
    }

    class InvoiceSummaryViewHolder extends RecyclerView.ViewHolder {
        private final ViewInvoiceTotalBinding binding;

        public InvoiceSummaryViewHolder(ViewInvoiceTotalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(TaxSummaryItem item) {
            // The subtotal and tax lines appear only when the summary has at least one tax;
            // otherwise both are hidden and only the total shows.
            if (item.getTaxes() != null && !item.getTaxes().isEmpty()) {
                // The subtotal line is filled from getBalance.
                String balance = TextFormatUtils.formatCurrency(item.getBalance(), false);
                binding.invoiceSubTotal.setText(binding.getRoot().getResources().getString(R.string.invoice_sub_total, balance));

                String taxesText = "";
                // Each tax becomes one line from the invoice_tax string with its type and amount,
                // joined by newlines with none before the first, so two taxes give two lines.
                for (ARTax tax : item.getTaxes()) {
                    if (!taxesText.isEmpty()) {
                        taxesText += "\n";
                    }
                    taxesText += binding.getRoot().getResources().getString(R.string.invoice_tax,
                            tax.getTaxType(), TextFormatUtils.formatCurrency(tax.getAmount(), false));
                }
                binding.invoiceTax.setText(taxesText);
                binding.invoiceSubTotal.setVisibility(View.VISIBLE);
                binding.invoiceTax.setVisibility(View.VISIBLE);

            } else  {
                binding.invoiceSubTotal.setVisibility(View.GONE);
                binding.invoiceTax.setVisibility(View.GONE);
            }

            // The total is set on every bind, whether or not taxes are present.
            binding.invoiceTotal.setText(
                    binding.getRoot().getResources().getString(R.string.invoice_total,
                            TextFormatUtils.formatCurrency(item.getTotal(), false)));
        }
    }

    class InvoiceHeaderViewHolder extends RecyclerView.ViewHolder {
        private final InvoiceHeaderBinding binding;

        public InvoiceHeaderViewHolder(InvoiceHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(StringPairListItem item) {
            Resources res = binding.getRoot().getResources();
            binding.invoiceNumber.setText(res.getString(R.string.invoice_details_number, item.getKey()));

            // The header's label holds the invoice date; when it does not parse, the label itself
            // is shown.
            LocalDateTime date = DateTimeUtils.parseLocalDateTime(item.getLabel(), ZoneId.systemDefault());

            String dateStr = date != null ? date.format(DateTimeUtils.getShortMonthDayYearFormatter(itemView.getContext())) : item.getLabel();

            binding.invoiceDate.setText(dateStr);
        }
    }
}
