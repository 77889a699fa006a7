/*
 * Shows one payment's details and is the listener that the billing presenter reports to.
 * createIntent stores the patient id and payment number as extras. onCreate forwards them as
 * arguments to a new PaymentDetailsFragment only when the container has no fragment yet. The
 * presenter closes the screen through onDismiss and sets the toolbar title through onTitleChanged.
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

public class PaymentDetailsActivity extends BaseActivity implements BillingScreen.Listener {

    @Inject
    Lazy<PaymentDetailsFragment> fragmentLazy;
    @Inject
    BillingScreen.BillingPresenter presenter;

    /**
     * Either id may be null; onCreate reads both back under these same keys.
     */
    public static Intent createIntent(Context context, @Nullable String patientId, @Nullable String paymentId) {
        Intent intent = new Intent(context, PaymentDetailsActivity.class);
        intent.putExtra("extra_patient_id", patientId);
        intent.putExtra("extra_payment_number", paymentId);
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
        PaymentDetailsFragment billingFragment = (PaymentDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        // Skipped after a restore, when the fragment and its arguments already come back from the
        // fragment manager.
        if (billingFragment == null) {
            PaymentDetailsFragment fragment = fragmentLazy.get();
            String patientId = getIntent().getStringExtra("extra_patient_id");
            String paymentNumber = getIntent().getStringExtra("extra_payment_number");
            Bundle args = new Bundle();
            args.putString("extra_patient_id", patientId);
            args.putString("extra_payment_number", paymentNumber);
            fragment.setArguments(args);
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content_container);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener once the activity is gone.
        presenter.clearNavigator();
    }

    @Override
    public void onDismiss() {
        // Dismissal behaves like the back button.
        onBackPressed();
    }

    @Override
    public void onTitleChanged(String title) {
        // The title is supplied by the presenter at runtime rather than fixed in the layout.
        getToolbarHelper().setTitle(title);
    }
}
