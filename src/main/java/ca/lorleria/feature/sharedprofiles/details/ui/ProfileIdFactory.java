/*
 * Provides the profile id string for activity scope: get() takes the current
 * ProfileDetailsActivity from its provider and returns the dependent id that
 * ProfileDetailsModule.provideDependentId reads from it.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ProfileIdFactory implements Factory<String> {
  private final Provider<ProfileDetailsActivity> activityProvider;

  public ProfileIdFactory(Provider<ProfileDetailsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideProfileId(activityProvider.get());
  }

  public static ProfileIdFactory create(Provider<ProfileDetailsActivity> activityProvider) {
    return new ProfileIdFactory(activityProvider);
  }

  /**
   * checkNotNullFromProvides throws instead of returning null when no id is found.
   */
  public static String provideProfileId(ProfileDetailsActivity activity) {
    return Preconditions.checkNotNullFromProvides(ProfileDetailsModule.provideDependentId(activity));
  }
}
