/*
 * Shows one statement document and acts as the listener for the statement detail presenter.
 * onCreate attaches the listener, keeps the patient id from the start intent, and adds
 * PaymentDetailsFragment2 with the patient and statement ids as arguments when the container is
 * empty. Presenter callbacks open an invoice, a PDF viewer or a refill detail. Load completion,
 * back and up all end in onBackPressed, which replaces this screen with the statement list for the
 * same patient.
 */
package ca.lorleria.feature.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.refill.history.detail.ui.RefillDetailActivity;
import ca.lorleria.feature.reports.pdf.ui.PDFActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import app.order.RxRecord;

import javax.inject.Inject;

/**
 * View for billing/statement document.
 */
public class StatementDetailsActivity extends BaseActivity implements StatementDetailContract.StatementDetailListener {

    @Inject
    Lazy<PaymentDetailsFragment2> fragmentLazy;
    @Inject
    StatementDetailContract.StatementDetailPresenter presenter;

    /**
     * Used only by onBackPressed to reopen the statement list; it stays null if onCreate returns
     * at the finishing check.
     */
    private String patientId;

    /**
     * Both ids become extras that onCreate reads back under the keys extra_patient_id and
     * statement_id.
     */
    public static void start(Context context, @NonNull String patientId, @NonNull String statementId) {
        Intent starter = new Intent(context, StatementDetailsActivity.class);
        starter.putExtra("extra_patient_id", patientId);
        starter.putExtra("statement_id", statementId);
        starter.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(starter);
    }

    @Override
    public void onInvoiceClicked(String patientId, String invoiceNumber) {
        // Started on top of this activity, so back from the invoice returns here.
        startActivity(InvoiceDetailsActivity.createIntent(this, patientId, invoiceNumber));
    }

    @Override
    public void onBackPressed() {
        // This finishes and starts a fresh StatementsActivity instead of returning to whatever is
        // below. Example: back here opens the list for patientId, and back there opens
        // BillingActivity.
        finish();
        StatementsActivity.start(this, patientId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setHomeUp(true);
        presenter.setNavigator(this);
        // Read on every creation so that back navigation still knows the patient after a restore
        patientId = getIntent().getStringExtra("extra_patient_id");

        PaymentDetailsFragment2 fragment = (PaymentDetailsFragment2) getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        // Only a missing fragment gets arguments built from the intent; a restored one keeps its
        // own.
        if (fragment == null) {
            PaymentDetailsFragment2 documentFragment = fragmentLazy.get();
            String statementId = getIntent().getStringExtra("statement_id");

            Bundle args = new Bundle();
            args.putString("extra_patient_id", patientId);
            args.putString("statement_id", statementId);
            documentFragment.setArguments(args);
            FragmentUtils.addFragment(getSupportFragmentManager(), documentFragment, R.id.main_content_container);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clearNavigator();
    }

    @Override
    public void onLoadFinished() {
        // Load completion is treated as leaving the screen: this activity finishes and the
        // statement list reopens.
        onBackPressed();
    }

    @Override
    public void onPdfReady(String url) {
        // The viewer title is the account-statement string resource, not a value from the
        // presenter.
        PDFActivity.start(this, url, getString(R.string.account_statement));
    }

    @Override
    public void onWorkflowItemReady(RxRecord workflow) {
        RefillDetailActivity.startFromWorkflowItem(this, workflow);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up takes the same path as load completion, ending in onBackPressed.
        onLoadFinished();
        return true;
    }
}
