/*
 * Shows one invoice's details in a single fragment and serves as the navigator for the Rx workflow
 * presenter. createIntent packs the patient id and invoice number into extras. When onCreate adds
 * a new fragment, it copies both into the fragment's arguments under the same keys, and the
 * fragment reads them from there. Dismiss and up both go through onBackPressed, and a selected
 * workflow record opens its refill detail.
 */
package ca.lorleria.feature.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.refill.history.detail.ui.RefillDetailActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import app.order.RxRecord;

import javax.inject.Inject;

public class InvoiceDetailsActivity extends BaseActivity implements RxWorkflowContract.RxWorkflowNavigator {

    /**
     * Resolved only when no fragment is already present in the container.
     */
    @Inject
    Lazy<BillingDetailsFragment> fragmentLazy;
    @Inject
    RxWorkflowContract.RxWorkflowPresenter presenter;

    /**
     * paymentId is stored under the invoice-number key, which is the key onCreate reads back;
     * either value may be null and is passed on unchanged.
     */
    public static Intent createIntent(Context context, @Nullable String patientId, @Nullable String paymentId) {
        Intent intent = new Intent(context, InvoiceDetailsActivity.class);
        intent.putExtra("extra_patient_id", patientId);
        intent.putExtra("extra_invoice_number", paymentId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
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
        BillingDetailsFragment detailFragment = (BillingDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);

        // This runs only on first creation; after a restore, the fragment manager already holds
        // the fragment with its saved arguments, and the extras are not read again.
        if (detailFragment == null) {
            BillingDetailsFragment fragment = fragmentLazy.get();
            String patientId = getIntent().getStringExtra("extra_patient_id");
            String invoiceNumber = getIntent().getStringExtra("extra_invoice_number");
            Bundle args = new Bundle();
            args.putString("extra_patient_id", patientId);
            args.putString("extra_invoice_number", invoiceNumber);
            fragment.setArguments(args);
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content_container);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity so presenter callbacks stop reaching a destroyed screen.
        presenter.clearNavigator();
    }

    @Override
    public void dismiss() {
        // Routes dismiss through onBackPressed, so it behaves exactly like the back button.
        onBackPressed();
    }

    @Override
    public void openWorkflow(RxRecord workflow) {
        RefillDetailActivity.startFromWorkflowItem(this, workflow);
    }

    @Override
    public boolean onSupportNavigateUp() {
        dismiss();
        return true;
    }
}
