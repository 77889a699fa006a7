/*
 * Hosts the personal notification settings screen for one patient. start packs a store, a shared
 * profile and a patient id into extras. onCreate places the injected fragment in the main
 * container unless one is already there, and the toolbar title follows the patient that the
 * fragment reports as selected.
 */
package ca.lorleria.feature.settings.notification.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

import app.result.SharedProfile;

public class PersonalNotificationsActivity extends BaseActivity implements PersonalNotificationsFragment.PersonalNotificationsCallback {

    public static final String EXTRA_STORE = "extra_store";
    public static final String EXTRA_PROFILE = "extra_profile";
    public static final String EXTRA_PATIENT_ID = "extra_patient_id";

    @Inject
    PersonalNotificationsFragment fragment;

    /**
     * The store and profile travel as intent extras, so putExtra accepts them only because their
     * types are Parcelable or Serializable.
     */
    public static void start(Context context, @NonNull Store store, @NonNull SharedProfile profile, @NonNull String patientId) {
        Intent intent = new Intent(context, PersonalNotificationsActivity.class);
        intent.putExtra(EXTRA_STORE, store);
        intent.putExtra(EXTRA_PROFILE, profile);
        intent.putExtra(EXTRA_PATIENT_ID, patientId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) return;

        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setDisplayHomeAsUpEnabled(true);

        PersonalNotificationsFragment base = (PersonalNotificationsFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main_content_container);

        // The injected fragment is added only when the container is empty, so a fragment restored
        // after recreation is not duplicated.
        if (base == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content_container);
        }
    }

    @Override
    public void onPatientSelected(String patientName) {
        getToolbarHelper().setTitle(patientName);
    }
}
