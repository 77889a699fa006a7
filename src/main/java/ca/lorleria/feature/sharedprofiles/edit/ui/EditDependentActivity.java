/*
 * Hosts the screen that edits a dependent. It shows either the human edit fragment or the pet edit
 * fragment in the main content container, chosen by the injected DependentType. start() launches
 * the activity for a result, passing the dependent id and type as extras, and onCreate adds the
 * chosen fragment only once.
 */
package ca.lorleria.feature.sharedprofiles.edit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import javax.inject.Inject;

public class EditDependentActivity extends BaseActivity {

  /**
   * Intent key for the DependentType passed by start(). The id uses a literal key instead of a
   * constant, so any code that reads it must match that string exactly.
   */
  public static final String EXTRA_DEPENDENT_TYPE = "extra_dependent_type";
  
  @Inject EditDependentFragment editDependentFragment;
  @Inject DependentType personType;
  /**
   * Held as Lazy so that only the fragment onCreate picks is ever constructed.
   */
  @Inject Lazy<EditDependentFragment> editDependentFragmentLazy;
  @Inject Lazy<EditPetFragment> editPetFragmentLazy;

  public static void start(Activity activityContext, int reqCode, String dependentId, DependentType type) {
    Intent intent = new Intent(activityContext, EditDependentActivity.class);
    intent.putExtra("extra_dependent_id", dependentId);
    intent.putExtra(EXTRA_DEPENDENT_TYPE, type);
    activityContext.startActivityForResult(intent, reqCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Nothing to set up if the activity is already finishing.
    if (isFinishing()) {
      return;
    }
    setContentView(R.layout.activity_common_no_drawer);
    getToolbarHelper().setHomeUp(true);

    // After a configuration change, the fragment manager restores the earlier fragment into the
    // container. Adding one again here would stack a second copy on top of it.
    if (getSupportFragmentManager().findFragmentById(
        R.id.main_content_container) != null) {
      return;
    }

    // Any value other than HUMAN, including null, falls through to the pet fragment.
    if(personType == DependentType.HUMAN) {
      FragmentUtils.addFragment(getSupportFragmentManager(), editDependentFragmentLazy.get(), R.id.main_content_container);
    }else {
      FragmentUtils.addFragment(getSupportFragmentManager(), editPetFragmentLazy.get(), R.id.main_content_container);
    }
  }
}
