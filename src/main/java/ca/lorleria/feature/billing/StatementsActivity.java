/*
 * Lists a patient's statements and acts as the listener for the statement list presenter. start
 * passes the patient id as an extra, and onCreate hands it to a new StatementsFragment as its
 * argument only when the container is empty. Selecting a statement opens StatementDetailsActivity.
 * Back, up and load completion all close this screen and start BillingActivity, so each step back
 * opens the next screen up instead of popping the stack.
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

public class StatementsActivity extends BaseActivity implements StatementListContract.StatementListListener {

    /**
     * Resolved only when the container is empty, so a restore does not build an unused fragment.
     */
    @Inject
    Lazy<StatementsFragment> fragmentLazy;

    @Inject
    StatementListContract.StatementListPresenter presenter;

    /**
     * id may be null; it is passed unchanged into the fragment's arguments.
     */
    public static void start(Context context, @Nullable String id) {
        Intent intent = new Intent(context, StatementsActivity.class);
        intent.putExtra("extra_patient_id", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Always return to the main listing
        finish();
        BillingActivity.start(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setHomeUp(true);
        presenter.setNavigator(this);

        StatementsFragment fragment = (StatementsFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        // After a restore, the fragment and its saved arguments already exist, so the extra is not
        // read again.
        if (fragment == null) {
            StatementsFragment listFragment = fragmentLazy.get();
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
    public void onLoadFinished() {
        // Load completion leaves the screen the same way back does.
        onBackPressed();
    }

    @Override
    public void onStatementSelected(String patientId, String statementId) {
        // The detail screen's own back handling starts a new statement list for the patient.
        StatementDetailsActivity.start(this, patientId, statementId);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up shares the back path, so it also opens BillingActivity.
        onLoadFinished();
        return true;
    }
}
