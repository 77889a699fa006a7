/*
 * Supplies a PatientLinkNavigator to the activity-scoped object graph. get() asks its provider for
 * the current ProfileDetailsActivity and hands it to the static provideActivityProfileDetails,
 * which calls ProfileDetailsModule.provideProfileDetailsActivityModule to build the navigator.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileDetailsActivityModule_ProvideFactory implements Factory<PatientLinkNavigator> {
  private final Provider<ProfileDetailsActivity> activityProvider;

  public ProfileDetailsActivityModule_ProvideFactory(
      Provider<ProfileDetailsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PatientLinkNavigator get() {
    return provideActivityProfileDetails(activityProvider.get());
  }

  public static ProfileDetailsActivityModule_ProvideFactory create(
      Provider<ProfileDetailsActivity> activityProvider) {
    return new ProfileDetailsActivityModule_ProvideFactory(activityProvider);
  }

  public static PatientLinkNavigator provideActivityProfileDetails(
      ProfileDetailsActivity activity) {
    // checkNotNullFromProvides throws instead of returning null, so a @Provides method that
    // returns null fails here rather than later at the point where the navigator is used.
    return Preconditions.checkNotNullFromProvides(ProfileDetailsModule.provideProfileDetailsActivityModule(activity));
  }
}
