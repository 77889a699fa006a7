/*
 * Hosts InStorePatientLinkFragment and closes when that fragment reports that linking is finished.
 * start passes an optional dependent id in the intent, which the module reads later for the
 * presenter. onCreate adds the injected fragment only if the container is empty, so a fragment the
 * fragment manager restored is kept rather than replaced.
 */
package ca.lorleria.feature.linkpatient.store.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

public class InStorePatientLinkActivity extends BaseActivity implements InStorePatientLinkFragment.Callback {

    @Inject
    InStorePatientLinkFragment injectedFragment;

    public static void start(Context context, @Nullable String dependentId) {
        Intent intent = new Intent(context, InStorePatientLinkActivity.class);
        // A null id adds no extra, so the provided dependent id later reads as null.
        if (dependentId != null)
            intent.putExtra("extra_dependent_id", dependentId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing after the base onCreate, the layout and fragment
        // setup are skipped.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_in_store_patient_link);

        // find the existing fragment on activity restarts
        InStorePatientLinkFragment fragment = (InStorePatientLinkFragment)
                getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        if (fragment == null) {
            fragment = injectedFragment;
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_content_container, fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onLinkFinished() {
        // Reached through the fragment's Callback and closes this screen.
        finish();
    }
}
