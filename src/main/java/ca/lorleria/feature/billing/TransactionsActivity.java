/*
 * Lists a patient's payments and invoices and acts as the billing presenter's navigator, opening
 * payment or invoice details on top of itself. startWithRedirect carries a second intent as an
 * extra. On first creation, onCreate starts that intent right away, so the caller lands on the
 * detail screen while this list sits beneath it for back navigation. The fragment is added only
 * when the container is empty, with the patient id as its argument.
 */
package ca.lorleria.feature.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Activity to display payments and invoices/medications.
 */
public class TransactionsActivity extends BaseActivity implements BillingContract.BillingNavigator {

    /**
     * Resolved only when onCreate finds no fragment in the container.
     */
    @Inject
    Lazy<TransactionsFragment> fragmentLazy;
    @Inject
    BillingContract.BillingPresenter presenter;

    public static void start(Context context, @Nullable String patientId) {
        Intent starter = new Intent(context, TransactionsActivity.class);
        starter.putExtra("extra_patient_id", patientId);
        starter.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(starter);
    }

    public static void startWithRedirect(Context context, @Nullable String patientId, Intent redirectIntent) {
        Intent starter = new Intent(context, TransactionsActivity.class);
        starter.putExtra("extra_patient_id", patientId);
        // The nested Intent travels as a Parcelable extra and is read back with getParcelable in
        // onCreate.
        starter.putExtra("extra_redirect_intent", redirectIntent);
        starter.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(starter);
    }

    @Override
    public void openPayment(String patientId, String paymentNumber) {
        // No redirect is needed here because this list is already below the new screen.
        startActivity(PaymentDetailsActivity.createIntent(this, patientId, paymentNumber));
    }

    @Override
    public void openInvoice(String patientId, String invoiceNumber) {
        startActivity(InvoiceDetailsActivity.createIntent(this, patientId, invoiceNumber));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isFinishing()) {
            return;
        }

        // The redirect is only followed on the first creation, not when the activity is restored
        Intent redirectIntent = (Intent) getIntent().getExtras().getParcelable("extra_redirect_intent");
        // Example: BillingActivity.openInvoice passes an InvoiceDetailsActivity intent. The first
        // launch starts it and leaves the list below it. A recreation after a configuration change
        // has a non-null savedInstanceState and does not open the invoice again.
        if (redirectIntent != null && savedInstanceState == null) {
            startActivity(redirectIntent);
        }

        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setHomeUp(true);
        presenter.setNavigator(this);
        TransactionsFragment fragment = (TransactionsFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);

        // Only a new fragment receives the patient id; a restored one keeps its saved arguments.
        if (fragment == null) {
            TransactionsFragment listFragment = fragmentLazy.get();
            String patientId = getIntent().getStringExtra("extra_patient_id");
            Bundle args = new Bundle();
            args.putString("extra_patient_id", patientId);
            listFragment.setArguments(args);
            FragmentUtils.addFragment(getSupportFragmentManager(), listFragment, R.id.main_content_container);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clearNavigator();
    }

    @Override
    public void dismiss() {
        // Delegates to onBackPressed, so dismiss and up behave exactly like the back button.
        onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        dismiss();
        return true;
    }
}
