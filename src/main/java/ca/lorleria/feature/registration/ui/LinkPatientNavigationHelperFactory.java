/*
 * Supplies the PatientLinkNavigator for a SelectPharmacyLookupOptionActivity. get pulls the
 * activity from its provider and passes it to the static provide method. That method delegates to
 * the module's @Provides method and rejects a null result.
 */
package ca.lorleria.feature.registration.ui;

import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class LinkPatientNavigationHelperFactory implements Factory<PatientLinkNavigator> {
  private final Provider<SelectPharmacyLookupOptionActivity> activityProvider;

  public LinkPatientNavigationHelperFactory(Provider<SelectPharmacyLookupOptionActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PatientLinkNavigator get() {
    // Each call fetches the activity afresh and builds through the module, so this class itself
    // holds no navigator.
    return provideLinkPatientNavigationHelper(activityProvider.get());
  }

  public static LinkPatientNavigationHelperFactory create(
      Provider<SelectPharmacyLookupOptionActivity> activityProvider) {
    return new LinkPatientNavigationHelperFactory(activityProvider);
  }

  public static PatientLinkNavigator provideLinkPatientNavigationHelper(
      SelectPharmacyLookupOptionActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null navigator.
    return Preconditions.checkNotNullFromProvides(SelectPharmacyLookupOptionActivityModule.provideLinkPatientNavigationHelper(activity));
  }
}
