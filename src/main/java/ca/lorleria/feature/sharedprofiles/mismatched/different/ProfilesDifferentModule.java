/*
 * Activity-level bindings for the mismatch screen. The presenter contract resolves to
 * ResolveProfileMismatchPresenter, and the named PatientLink and Store come from the activity's
 * intent extras. Both fragments get their own fragment-scoped injectors.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.different;

import ca.lorleria.feature.linkpatient.common.ui.LinkSuccessFragment;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class ProfilesDifferentModule {

  /**
   * Activity scope keeps one presenter per activity component, shared by every fragment injected
   * from it.
   */
  @ActivityScope
  @Binds
  abstract ProfilesDifferentContract.Presenter bindPresenter(ResolveProfileMismatchPresenter presenter);

  @Provides
  @ActivityScope
  @Named("patientLink")
  static PatientLink providePatientLink(ProfilesDifferentActivity activity) {
    // Casts the serialized extra; a missing extra gives null, which the provides path then
    // rejects.
    return (PatientLink) activity.getIntent()
        .getSerializableExtra(ProfilesDifferentActivity.EXTRA_PATIENT_LINK);
  }

  @Provides
  @ActivityScope
  @Named("store")
  static Store provideStore(ProfilesDifferentActivity activity) {
    return (Store) activity.getIntent()
        .getSerializableExtra(ProfilesDifferentActivity.EXTRA_STORE);
  }

  /**
   * Declares a fragment-scoped injector subcomponent for each fragment so it can be field-injected
   * when attached.
   */
  @ContributesAndroidInjector
  @FragmentScope
  abstract ProfilesDifferentFragment contributeDifferentProfilesFragment();

  @ContributesAndroidInjector
  @FragmentScope
  abstract LinkSuccessFragment contributePatientLinkSuccessFragment();
}
