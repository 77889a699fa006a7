/*
 * Supplies PatientLinkNavigator instances for Dagger by delegating to
 * HomeActivityModule.provideHomeRouter. On every call, get() pulls the HomeActivity from its
 * provider and passes it to the static method, which rejects a null result.
 */
package ca.lorleria.feature.home.ui;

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
public final class HomeActivityModuleProvideFactory implements Factory<PatientLinkNavigator> {
  private final Provider<HomeActivity> activityProvider;

  public HomeActivityModuleProvideFactory(Provider<HomeActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PatientLinkNavigator get() {
    // Builds a new navigator on each call; any activity-scope caching happens outside this class.
    return provideHomeRouter(activityProvider.get());
  }

  public static HomeActivityModuleProvideFactory create(Provider<HomeActivity> activityProvider) {
    return new HomeActivityModuleProvideFactory(activityProvider);
  }

  public static PatientLinkNavigator provideHomeRouter(HomeActivity activity) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HomeActivityModule.provideHomeRouter(activity));
  }
}
