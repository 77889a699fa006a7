/*
 * Hosts the add-profile flow in a single container. It opens on the human or animal form according
 * to the injected DependentType, and moves between the forms and the success screen when its
 * fragments call back. start launches it for a chosen type with the for-result flag false.
 * startForResult always opens the human form and sets the flag true. Both forms come from Lazy
 * providers, so each is built at most once per activity and reused when the user switches back.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import javax.inject.Inject;

public class AddProfileActivity extends BaseActivity implements AddProfileFragment.Callback, AddPetFragment.AddPetCallback {

    public static final String EXTRA_DEPENDENT_TYPE = "extra_dependent_type";
    public static final String EXTRA_ACTIVITY_FOR_RESULT = "extra_activity_for_result";


    public static void start(Context context, DependentType dependentType) {
        Intent starter = new Intent(context, AddProfileActivity.class);
        // DependentType is an enum, so it travels in the intent as a Serializable extra.
        starter.putExtra(EXTRA_DEPENDENT_TYPE, dependentType);
        starter.putExtra(EXTRA_ACTIVITY_FOR_RESULT, false);
        context.startActivity(starter);
    }

    public static void startForResult(Activity activity, int requestCode) {
        Intent starter = new Intent(activity, AddProfileActivity.class);
        starter.putExtra(EXTRA_DEPENDENT_TYPE, DependentType.HUMAN);
        starter.putExtra(EXTRA_ACTIVITY_FOR_RESULT, true);
        activity.startActivityForResult(starter, requestCode);
    }

    @Inject DependentType dependentType;
    @Inject Lazy<AddProfileFragment> humanFragment;
    @Inject Lazy<AddPetFragment> animalFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the activity is already finishing after base setup, neither layout nor fragment is
        // created.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_common_no_drawer);

        getToolbarHelper().setHomeUp(true);

        getIntent();

        Bundle bundle = new Bundle();
        // Every intent extra, including the dependent type and the for-result flag, becomes an
        // argument of the first fragment. getExtras is null for an intent without extras, and both
        // start methods always add two.
        bundle.putAll(getIntent().getExtras());

        Fragment fragmentContainer = getSupportFragmentManager()
                .findFragmentById(R.id.main_content_container);

        // After recreation the container already holds the restored fragment, so a fragment is
        // added only on a fresh start.
        if (fragmentContainer == null) {
            Fragment fragment;
            // Any value other than HUMAN, including null, opens the pet form.
            if (dependentType == DependentType.HUMAN) {
                fragment = humanFragment.get();
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content_container);
            } else {
                fragment = animalFragment.get();
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content_container);
            }
            fragment.setArguments(bundle);
        }
    }

    private void replaceFragment(Fragment fragment) {
        FragmentUtils.replaceFragmentWithBackStack(
                getSupportFragmentManager(),
                fragment,
                R.id.main_content_container);
    }

    @Override
    public void showHumanFragment() {
        // Lazy.get hands back the same instance on every call, so returning to a form shows the
        // fragment created earlier.
        replaceFragment(humanFragment.get());
    }

    @Override
    public void showAnimalFragment() {
        replaceFragment(animalFragment.get());
    }

    @Override
    public void showProfileAdded(String dependentId, String name) {
        replaceFragment(ProfileAddedFragment.newInstance(dependentId, name));
    }
}
