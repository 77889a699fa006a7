/*
 * Supplies the PatientLinkNavigator for RxListActivity. get() takes the activity from its provider
 * at call time and passes it to RxListActivityModule.providePatientLinkNavigator.
 */
package ca.lorleria.feature.home.rx.ui;

import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
public final class LinkPatientNavigationHelperFactory implements Factory<PatientLinkNavigator> {
  private final Provider<RxListActivity> activityProvider;

  public LinkPatientNavigationHelperFactory(Provider<RxListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PatientLinkNavigator get() {
    return proxyProvidePatientLinkNavigator(activityProvider.get());
  }

  /**
   * create builds the same factory as the constructor, and no navigator exists until get() is
   * called.
   */
  public static LinkPatientNavigationHelperFactory create(
      Provider<RxListActivity> activityProvider) {
    return new LinkPatientNavigationHelperFactory(activityProvider);
  }

  public static PatientLinkNavigator proxyProvidePatientLinkNavigator(RxListActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null,
    // so callers never receive a null navigator.
    return Preconditions.checkNotNullFromProvides(RxListActivityModule.providePatientLinkNavigator(activity));
  }
}
