package ca.lorleria.feature.billing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.AR;
import ca.lorleria.network.api.data.ARDetailsData;
import ca.lorleria.network.api.data.ARInvoice;
import ca.lorleria.network.api.data.ARPayment;
import ca.lorleria.network.api.data.ARStatement;
import ca.lorleria.network.api.data.TransactionModel;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import ui.binding.ArListItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * Adapter for displaying account receivable information in a RecyclerView.
 *
 * <p>This adapter is responsible for creating and binding views for each
 * {@link ARDetailsData} item representing a patient's accounts receivable data such as the
 * store, the amount due, the latest statement and the most recent invoices and payments.</p>
 */
public final class ArDetailsAdapter extends RecyclerView.Adapter<ArDetailsAdapter.ArDetailsViewHolder> {
    /**
     * The data source for this adapter. Each item represents accounts receivable data
     * for a patient.
     */
    private final List<ARDetailsData> items;

    /** Listener notified when the user interacts with AR items. */
    private final ArDetailsListener listener;

    /**
     * Constructs a new Adapter instance.
     * Initializes the items list.
     */
    ArDetailsAdapter(ArDetailsListener listener) {
        this.listener = listener;
        // The adapter owns this list. setItems copies into it, so later changes to the caller's
        // list are not seen until setItems is called again.
        this.items = new ArrayList<>();
    }

    /**
     * Binds a single payment or invoice to one of the recent transaction rows.
     *
     * @param context the context needed to access resources
     * @param transaction the transaction object associated with this view(invoice/payment)
     * @param patientId the patient the transaction belongs to
     * @param container the transaction ConstraintLayout
     * @param icon the icon on the far left of the container
     * @param label the bold text to the right
     * @param date the date, displayed below label
     */
    private void bindTransaction(Context context, Object transaction, String patientId, ConstraintLayout container, ImageView icon, TextView label, TextView date) {
        // Only ARPayment and ARInvoice are handled; any other object leaves the row's click
        // listener, icon, label and date unchanged.
        LocalDateTime dateTime;
        if (transaction instanceof ARPayment) {
            ARPayment payment = (ARPayment) transaction;
            container.setOnClickListener(view -> this.onPaymentClick(patientId, payment, view));
            // The match is exact and case-sensitive, and the payment type must be non-null. Any
            // other type still gets a click listener and a date, but keeps whatever icon and label
            // the recycled row last showed.
            if (payment.getPaymentType().equals("Credit")) {
                icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_credit, context.getTheme()));
                label.setText(context.getString(R.string.credit, TextFormatUtils.formatCurrency(payment.getTotal(),true)));
            } else if (payment.getPaymentType().equals("Payment")) {
                icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_payment, context.getTheme()));
                label.setText(context.getString(R.string.paid, TextFormatUtils.formatCurrency(payment.getTotal(),true)));
            }
            // When the parser returns null, the raw date string is shown as it is instead of a
            // formatted date.
            dateTime = DateTimeUtils.parseLocalDateTime(payment.getDate(), ZoneId.systemDefault());
            date.setText(dateTime != null ? dateTime.format(DateTimeUtils.getShortMonthDayYearFormatter(context)) : payment.getDate());
        } else if (transaction instanceof ARInvoice) {
            ARInvoice invoice = (ARInvoice) transaction;
            // The listener is replaced on every bind, so a recycled row opens the transaction it
            // now shows.
            container.setOnClickListener(view -> this.onInvoiceClick(patientId, invoice, view));
            icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_invoice, context.getTheme()));
            label.setText(context.getString(R.string.invoice_number, invoice.getInvoiceNumber()));
            dateTime = DateTimeUtils.parseLocalDateTime(invoice.getDate(), ZoneId.systemDefault());
            date.setText(dateTime != null ? dateTime.format(DateTimeUtils.getShortMonthDayYearFormatter(context)) : invoice.getDate());
        }
    }
    /**
     * Clears all items from the adapter's data source and notifies the RecyclerView that
     * the data set has changed.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the current list of items with a new list and refresh the display.
     * <p>This method clears the existing data, adds the new items, and then
     * notifies the RecyclerView to rebind all views with the updated data.</p>
     *
     * @param items the new list of {@link ARDetailsData} items to display
     */
    public void setItems(List<ARDetailsData> items) {
        // The list passed in must be non-null, because addAll throws on null. Clearing first means
        // the new list replaces the old one rather than being appended to it.
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    /**
     * Only the patient id and payment number reach the listener; the clicked view is ignored.
     */
    private void onPaymentClick(String patientId, ARPayment payment, View view) {
        listener.openPayment(patientId, payment.getPaymentNumber());
    }

    private void onInvoiceClick(String patientId, ARInvoice invoice, View view) {
        listener.openInvoice(patientId, invoice.getInvoiceNumber());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ArDetailsViewHolder holder, int i) {
        ARDetailsData item = items.get(i);
        holder.bind(item);
    }

    @NonNull
    @Override
    public ArDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches item views itself.
        ArListItemBinding binding = ArListItemBinding.inflate(inflater, viewGroup, false);
        return new ArDetailsViewHolder(binding);
    }

    /**
     * ViewHolder class for an individual {@link ARDetailsData} item.
     *
     * <p>This class is responsible for binding the data from a single {@code ARDetailsData} object to
     * the corresponding views in the individual item layout for account receivable list.</p>
     */
    class ArDetailsViewHolder extends RecyclerView.ViewHolder {

        /** The binding object for the list item's layout. */
        private final ArListItemBinding binding;

        /** The context of the item view, used for resource access. */
        private Context context;

        /**
         * Constructs a new {@code ArDetailsViewHolder}.
         *
         * @param binding The view binding for the list item's layout.
         */
        ArDetailsViewHolder(@NonNull ArListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The context is captured once here and reused for every bind of this holder.
            this.context = itemView.getContext();
        }

        // Orders newest first; transactions without a date go last.
        private static int compareByDate(TransactionModel transaction1, TransactionModel transaction2) {
            LocalDate date1 = DateTimeUtils.parseDate(transaction1.getTransactionDate());
            LocalDate date2 = DateTimeUtils.parseDate(transaction2.getTransactionDate());
            date1 = date1 == null ? LocalDate.MIN : date1;
            date2 = date2 == null ? LocalDate.MIN : date2;
            return date2.compareTo(date1);
        }

        /**
         * Binds the data from an {@link ARDetailsData} item to the views.
         *
         * <p>This method populates the store name and address, the amount due, the latest
         * statement and up to three recent transactions, and it configures the visibility of
         * the empty states based on the presence of data. It also sets up click listeners for
         * the "Show more" buttons, the store button and the transactions.</p>
         *
         * @param arData The {@code ARDetailsData} object to bind to the view.
         */
        void bind(ARDetailsData arData) {
            // The AR data and its store are read without null checks, so both must be present.
            AR arInfo = arData.getAr();
            binding.storeName.setText(arInfo.getStore().getName());
            String address = TextFormatUtils.joinThreeParts(arInfo.getStore().getAddress1(),arInfo.getStore().getCity(),arInfo.getStore().getProv());
            binding.storeAddress.setText(address);

            binding.amountDueText.setText(TextFormatUtils.formatCurrency(arInfo.getCurrentAmountDue(),true));

            // The store button gets its listener on every bind, whether or not any statement
            // exists.
            binding.storeButton.setOnClickListener(view -> onStoreClick(arData, view));

            // The first entry is taken as the latest statement. The list is not sorted here, so
            // its order comes from the data as given.
            if (arInfo.getStatementList().isEmpty()) {
                binding.latestStatementContainer.setVisibility(View.GONE);
                binding.latestStatementsEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.latestStatementContainer.setVisibility(View.VISIBLE);
                binding.latestStatementsEmpty.setVisibility(View.GONE);
                binding.lsShowmoreButton.setOnClickListener(view -> onStatementsClick(arData, view));

                ARStatement statement = arInfo.getStatementList().get(0);
                binding.latestStatementCard.setOnClickListener(view -> onStatementClick(arData, statement, view));
                LocalDateTime dateTime = DateTimeUtils.parseLocalDateTime(statement.getStatementDate(), ZoneId.systemDefault());
                String date = dateTime != null ? dateTime.format(DateTimeUtils.getShortMonthDayYearFormatter(context)) : statement.getStatementDate();
                binding.latestStatementDate.setText(date);
            }

            // The section is hidden only when there are no invoices and no payments at all.
            if (arInfo.getInvoiceList().isEmpty() && arInfo.getPaymentList().isEmpty()) {
                binding.recentTransactionsContainer.setVisibility(View.GONE);
                binding.recentTransactionsEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.recentTransactionsContainer.setVisibility(View.VISIBLE);
                binding.recentTransactionsEmpty.setVisibility(View.GONE);
                binding.rtShowmoreButton.setOnClickListener(view -> onInvoiceListClick(arData, view));
                // Payments go in before invoices. Collections.sort is stable, so on equal dates
                // (or two missing dates) payments stay ahead of invoices.
                List<TransactionModel> combinedList = new ArrayList<>();
                combinedList.addAll(arInfo.getPaymentList());
                combinedList.addAll(arInfo.getInvoiceList());
                Collections.sort(combinedList, (transaction1, transaction2) -> compareByDate(transaction1, transaction2));
                String patientId = arData.getPatientId();
                // The newest entries fill up to three fixed rows. The final branch covers three or
                // more entries, and anything past the third is reachable only through the Show
                // more button.
                if (combinedList.size() == 1) {
                    binding.transactionContainer2.setVisibility(View.GONE);
                    binding.transactionDivider1.setVisibility(View.GONE);
                    binding.transactionContainer3.setVisibility(View.GONE);
                    binding.transactionDivider2.setVisibility(View.GONE);
                    // The element stays typed as Object because bindTransaction chooses its
                    // rendering from the runtime class.
                    Object transaction = combinedList.toArray()[0];
                    bindTransaction(context, transaction, patientId, binding.transactionContainer1, binding.transactionIcon1, binding.transactionLabel1, binding.transactionContent1);
                } else if (combinedList.size() == 2) {
                    binding.transactionContainer2.setVisibility(View.VISIBLE);
                    binding.transactionDivider1.setVisibility(View.VISIBLE);
                    binding.transactionContainer3.setVisibility(View.GONE);
                    binding.transactionDivider2.setVisibility(View.GONE);
                    Object transaction = combinedList.toArray()[0];
                    bindTransaction(context, transaction, patientId, binding.transactionContainer1, binding.transactionIcon1, binding.transactionLabel1, binding.transactionContent1);
                    transaction = combinedList.toArray()[1];
                    bindTransaction(context, transaction, patientId, binding.transactionContainer2, binding.transactionIcon2, binding.transactionLabel2, binding.transactionContent2);
                } else {
                    binding.transactionContainer2.setVisibility(View.VISIBLE);
                    binding.transactionDivider1.setVisibility(View.VISIBLE);
                    binding.transactionContainer3.setVisibility(View.VISIBLE);
                    binding.transactionDivider2.setVisibility(View.VISIBLE);
                    Object transaction = combinedList.toArray()[0];
                    bindTransaction(context, transaction, patientId, binding.transactionContainer1, binding.transactionIcon1, binding.transactionLabel1, binding.transactionContent1);
                    transaction = combinedList.toArray()[1];
                    bindTransaction(context, transaction, patientId, binding.transactionContainer2, binding.transactionIcon2, binding.transactionLabel2, binding.transactionContent2);
                    transaction = combinedList.toArray()[2];
                    bindTransaction(context, transaction, patientId, binding.transactionContainer3, binding.transactionIcon3, binding.transactionLabel3, binding.transactionContent3);
                }
            }
        }

        private void onStatementsClick(ARDetailsData arData, View view) {
            listener.openStatements(arData.getPatientId());
        }


        /**
         * The store id comes from the patient link, not from the AR store shown in the header.
         */
        private void onStoreClick(ARDetailsData arData, View view) {
            listener.openStore(arData.getPatientLink().getStoreId());
        }

        private void onStatementClick(ARDetailsData arData, ARStatement item, View view) {
            listener.openStatement(arData.getPatientId(), item.getStatementId());
        }

        private void onInvoiceListClick(ARDetailsData arData, View view){
            listener.openInvoiceList(arData.getPatientId());
        }
    }

    /**
     * Navigation callbacks for a list item. Every call carries the patient id except openStore,
     * which takes only a store id.
     */
    interface ArDetailsListener {
        void openStatements(String patientId);

        void openStore(String storeId);

        void openStatement(String patientId, String statementId);

        void openInvoiceList(String patientId);

        void openPayment(String patientId, String paymentNumber);

        void openInvoice(String patientId, String invoiceNumber);
    }
}
