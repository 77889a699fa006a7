/*
 * Shows one accounts-receivable statement: the bill-to block, the store, the balance figures and a
 * list of statement lines. onCreateView inflates the binding, sets up the line adapter, reads the
 * patient and statement ids from the arguments, and subscribes to the presenter's observable state
 * for the view lifecycle. It then attaches itself to the presenter and requests the load. User
 * events, namely the summary toggle, the PDF tap and taps on invoice or Rx lines, go back to the
 * presenter, whose state changes redraw the screen through the observers. onDestroyView detaches
 * and releases the binding.
 */
package ca.lorleria.feature.billing;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.network.api.data.ARBillTo;
import ca.lorleria.network.api.data.ARStatement;
import ca.lorleria.network.api.data.ARStatementItem;
import ca.lorleria.network.api.data.ARStore;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.lorleria.util.ToastHelper;
import ca.walmart.pharmacy.R;

import ui.binding.StatementDetailsBinding;

import java.util.AbstractMap;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * Acts as the statement-detail view for the presenter and as the listener for taps on
 * TransactionLinesAdapter rows.
 */
public class PaymentDetailsFragment2 extends BaseFragment
        implements StatementDetailContract.StatementDetailView, TransactionLinesAdapter.LineListener {

    /**
     * The presenter's state fields feed every show method below, and takeView and dropView bracket
     * the view's lifetime.
     */
    @Inject
    StatementDetailContract.StatementDetailPresenter presenter;

    /**
     * Null from onDestroyView until the next onCreateView.
     */
    private StatementDetailsBinding binding;
    /**
     * Both ids come from the fragment arguments and stay null if no arguments were passed.
     */
    private String patientId;
    private String statementId;
    private TransactionLinesAdapter adapter;

    /**
     * Public no-arg constructor: Dagger can construct the fragment through it, and Android needs
     * such a constructor to recreate fragments.
     */
    @Inject
    public PaymentDetailsFragment2() {}

    /**
     * The scrollbar and nested scrolling are turned off, so the list moves with the surrounding
     * screen instead of scrolling on its own.
     */
    private void setupRecyclerView(Context ctx) {
        binding.statementsDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        binding.statementsDetailsRecyclerView.setHasFixedSize(false);
        binding.statementsDetailsRecyclerView.setVerticalScrollBarEnabled(false);
        binding.statementsDetailsRecyclerView.setNestedScrollingEnabled(false);

        // The adapter reports invoice and Rx taps back to this fragment through its LineListener.
        adapter = new TransactionLinesAdapter(this);
        binding.statementsDetailsRecyclerView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = StatementDetailsBinding.inflate(inflater, container, false);

        // Runs before any observer is registered, so the adapter already exists when showLines
        // first receives lines.
        setupRecyclerView(getContext());
        // When arguments are missing, both ids stay null and the load below still runs with them.
        Bundle extras = getArguments();
        if (extras != null) {
            patientId = extras.getString("extra_patient_id");
            statementId = extras.getString("statement_id");
        }

        // Observers are tied to the view lifecycle, so they stop delivering after onDestroyView
        // and never reach the nulled binding.
        presenter.state.loading.observe(getViewLifecycleOwner(), this::showLoading);
        presenter.state.errorMessage.observe(getViewLifecycleOwner(), ToastHelper::showMessage);

        presenter.state.accountBillTo.observe(getViewLifecycleOwner(), this::showBillTo);
        presenter.state.store.observe(getViewLifecycleOwner(), this::showStore);
        presenter.state.statement.observe(getViewLifecycleOwner(), this::showStatement);
        presenter.state.lines.observe(getViewLifecycleOwner(), this::showLines);

        presenter.state.showAll.observe(getViewLifecycleOwner(), this::updateToggleLabel);

        presenter.takeView(this);
        presenter.loadStatementDetail(patientId, statementId);

        // A tap only asks the presenter to refresh. The label changes only when showAll emits.
        binding.statementShowSummary.setOnClickListener(this::onToggleClick);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // dropView pairs with takeView in onCreateView. Clearing the binding stops the fragment
        // from holding the destroyed view hierarchy.
        presenter.dropView(this);
        binding = null;
    }

    /**
     * Swaps the content and the spinner. When loading is true, the statement container hides, the
     * indicator shows and the loading string is announced to accessibility services. When it is
     * false, both are reversed.
     */
    private void showLoading(Boolean loading) {

        binding.statementsContainer.setVisibility(loading ? View.GONE : View.VISIBLE);

        if (loading) binding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading));
        binding.loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * When showingLines is true the toggle reads show_details, otherwise show_summary. An
     * UnderlineSpan from 0 to label.length() underlines the whole label.
     */
    private void updateToggleLabel(boolean showingLines) {

        String label = getString(showingLines ?
                R.string.show_details : R.string.show_summary);

        SpannableString content = new SpannableString(label);
        content.setSpan(new UnderlineSpan(), 0, label.length(), 0);
        binding.statementShowSummary.setText(content);
    }

    private void onToggleClick(View view) {
        presenter.refreshStatement();
    }

    /**
     * Asks for the PDF using the fragment's patientId from the arguments and the statement's
     * document id.
     */
    private void onDocumentClick(ARStatement statement, View view) {
        presenter.loadPdf(this.patientId, statement.getDocumentId());
    }

    /**
     * The entry's key is the account id shown in the account_number string, and its value supplies
     * the name, address and phone. The name falls back to an empty string through
     * joinNameWithFallback, and the second address line appears only when it is not blank.
     */
    private void showBillTo(AbstractMap.SimpleEntry<String, ARBillTo> billTo) {

        // This local patientId hides the field. It comes from the emitted entry, not from the
        // fragment arguments.
        String patientId = billTo.getKey();
        ARBillTo details = billTo.getValue();

        binding.billTo.billingName
                .setText(TextFormatUtils.joinNameWithFallback(
                        details.getFirstName(),
                        details.getLastName(),
                        ""));

        binding.billTo.accountNumber.setText(
                getString(R.string.account_number, patientId));

        binding.billTo.billingStreet.setText(details.getAddress1());

        if (!StringUtils.isBlank(details.getAddress2())) {
            binding.billTo.billingAddress2.setVisibility(View.VISIBLE);
            binding.billTo.billingAddress2.setText(details.getAddress2());
        } else
            binding.billTo.billingAddress2.setVisibility(View.GONE);

        binding.billTo.billingCity
                .setText(TextFormatUtils.joinCityProvincePostal(
                        details.getCity(),
                        details.getProv(),
                        details.getPostal()));

        // The phone is run through formatNationalPhone. If the result is blank, the raw phone1
        // value is shown as stored.
        binding.billTo.billingPhone.setText(!StringUtils.isBlank(TextFormatUtils.formatNationalPhone(details.getPhone1()))
                ? TextFormatUtils.formatNationalPhone(details.getPhone1()) : details.getPhone1());
    }

    /**
     * The contact line is hidden when phone1 is blank. Otherwise it shows contact_pharmacy with
     * the formatted phone, and unlike the bill-to phone there is no fallback to the raw value.
     */
    private void showStore(ARStore store) {

        binding.pharmacyInfo.txtPharmacyName.setText(store.getName());
        binding.pharmacyInfo.txtPharmacyStreet.setText(store.getAddress1());
        binding.pharmacyInfo.txtPharmacyCity.setText(
                TextFormatUtils.joinCityProvincePostal(
                        store.getCity(),
                        store.getProv(),
                        store.getPostal()));

        if (StringUtils.isBlank(store.getPhone1()))
            binding.pharmacyInfo.txtContactPharmacy.setVisibility(View.GONE);
        else
        {
            binding.pharmacyInfo.txtContactPharmacy.setVisibility(View.VISIBLE);
            String phoneLabel = getString(R.string.contact_pharmacy, TextFormatUtils.formatNationalPhone(store.getPhone1()));
            binding.pharmacyInfo.txtContactPharmacy.setText(phoneLabel);
        }

    }

    /**
     * The PDF row shows, and gets a tap handler, only when the statement has a document. The
     * remaining fields are filled on every emission.
     */
    private void showStatement(ARStatement statement) {

        if (statement.getHasDocument()) {
            binding.pdfContainer.setVisibility(View.VISIBLE);
            binding.pdfContainer.setOnClickListener(v -> this.onDocumentClick(statement, v));
        } else
            binding.pdfContainer.setVisibility(View.GONE);

        // If the statement date cannot be parsed, the raw date string goes into the statement_date
        // label.
        LocalDateTime dateTime = DateTimeUtils.parseLocalDateTime(statement.getStatementDate(), ZoneId.systemDefault());
        String date = dateTime != null ? dateTime.format(DateTimeUtils.getShortMonthDayYearFormatter(getContext())) : statement.getStatementDate();
        binding.statementDate.setText(getString(R.string.statement_date, date));
        binding.statementOpeningBalance.setText(
                TextFormatUtils.formatCurrency(
                        statement.getBalanceBreakdownOpeningBalance(),
                        false));

        binding.statementTotalCharges.setText(
                TextFormatUtils.formatCurrency(
                        statement.getBalanceBreakdownNewCharges(),
                        false));

        // Payments and credits are negated before formatting, so a total of 50 is displayed from
        // -50.
        binding.statementTotalPayments.setText(
                TextFormatUtils.formatCurrency(
                        statement.getBalanceBreakdownPaymentsAndCredits().negate(),
                        false));

        // The closing balance comes from the aging summary total, not from the balance-breakdown
        // fields used above.
        binding.statementClosingBalance.setText(
                TextFormatUtils.formatCurrency(
                        statement.getAgingBalanceSummaryTotal(),
                        false));

        binding.statementAmountDueText.setText(
                TextFormatUtils.formatCurrency(
                        statement.getBalanceBreakdownAmountDue(),
                        false));

        // The summary toggle is only offered when the statement has invoice detail lines.
        if (statement.getStatementLines() != null)
            binding.statementShowSummary.setVisibility(
                    statement.getStatementLines().stream().anyMatch(PaymentDetailsFragment2::isDetailLine) ?
                            View.VISIBLE : View.GONE);
        else
            binding.statementShowSummary.setVisibility(View.GONE);
    }

    /**
     * Gives the whole list to the adapter and redraws every row, with no per-item diffing.
     */
    private void showLines(List<StatementLine> lines) {
        adapter.setLines(lines);
        adapter.notifyDataSetChanged();
    }

    /**
     * True for only two line types. Calling equals on the constant first makes a null line type
     * return false instead of throwing.
     */
    private static boolean isDetailLine(ARStatementItem item) {

        return "InvoiceDetail".equals(item.getLineType()) ||
                "InvoiceRxDetail".equals(item.getLineType());
    }

    /**
     * Loads the tapped invoice for the patientId taken from the arguments.
     */
    @Override
    public void onInvoiceClicked(String invoiceId) {
        presenter.loadInvoice(patientId, invoiceId);
    }

    /**
     * Sends the numeric Rx number with the same argument patientId to the presenter's Rx workflow
     * load.
     */
    @Override
    public void onRxClicked(int rxNumber) {
        presenter.loadRxWorkflow(patientId, rxNumber);
    }
}
