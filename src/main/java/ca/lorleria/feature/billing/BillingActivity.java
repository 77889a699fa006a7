/*
 * Hosts the patient billing screen and is the navigator that the statement-list presenter calls
 * back into. onCreate attaches this activity to the presenter and adds the billing fragment only
 * when the container is empty, so a restored fragment is kept. onDestroy detaches it. Each
 * navigator callback opens another billing or pharmacy screen. Payment and invoice details go
 * through TransactionsActivity with a redirect, so the transactions list ends up beneath the
 * detail screen.
 */
package ca.lorleria.feature.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.home.ui.HomeActivity;
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Main activity for displaying the patient's billing information.
 */
public class BillingActivity extends BaseActivity  implements StatementContract.StatementNavigator {

    /**
     * Lazy, so the fragment is built only when the container is empty; after a restore the
     * existing fragment is reused and this is never resolved.
     */
    @Inject
    Lazy<PatientBillingFragment> fragmentLazy;

    @Inject
    StatementContract.StatementListPresenter presenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, BillingActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(starter);
    }

    @Override
    public void openPayment(String patientId, String paymentNumber) {
        // Example: tapping an invoice starts TransactionsActivity, which immediately starts the
        // detail intent, so back from the detail lands on transactions rather than here.
        TransactionsActivity.startWithRedirect(this, patientId, PaymentDetailsActivity.createIntent(this, patientId, paymentNumber));
    }

    @Override
    public void openInvoice(String patientId, String invoiceNumber) {
        TransactionsActivity.startWithRedirect(this, patientId, InvoiceDetailsActivity.createIntent(this, patientId, invoiceNumber));
    }

    @Override
    public void dismiss() {
        // Both up navigation and the presenter's dismiss end here: billing closes and home opens.
        finish();
        HomeActivity.start(getApplicationContext(), false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the activity is already finishing after super.onCreate, the rest of setup is skipped,
        // so no layout, navigator or fragment is attached.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setHomeUp(true);

        presenter.setNavigator(this);
        PatientBillingFragment billingFragment = (PatientBillingFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);

        // A non-null result means the fragment manager restored the fragment, so adding another
        // would stack a duplicate in the container.
        if (billingFragment == null) {
            PatientBillingFragment fragment = fragmentLazy.get();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content_container);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the presenter drops its reference to this activity;
        // the null guard skips the call if the field was never injected.
        if (presenter != null) {
            presenter.clearNavigator();
        }
        super.onDestroy();
    }

    @Override
    public void openStore(String storeId) {
        PharmacyDetailsActivity.launch(this, storeId);
    }

    @Override
    public void openStatementDocument(String pharmacyId, String statementId) {
        StatementDetailsActivity.start(this, pharmacyId, statementId);
    }

    @Override
    public void openPatientAccount(String pharmacyId) {
        TransactionsActivity.start(this, pharmacyId);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Both the arrow and the X on the activity will link to the home screen.
        dismiss();
        // Returning true tells the framework the up event was handled, so no default up navigation
        // runs.
        return true;
    }

    @Override
    public void openPatientHistory(String patientId) {
        StatementsActivity.start(this, patientId);
    }
}
