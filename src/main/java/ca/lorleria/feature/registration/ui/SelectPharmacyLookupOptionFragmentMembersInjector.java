/*
 * Injects an already constructed SelectPharmacyLookupOptionFragment with the same four
 * dependencies the factory uses. injectMembers sets the DaggerFragment superclass field first,
 * then BaseFragment's two fields, then the presenter. Each call invokes get on every provider
 * once.
 */
package ca.lorleria.feature.registration.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class SelectPharmacyLookupOptionFragmentMembersInjector implements MembersInjector<SelectPharmacyLookupOptionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  // Resolves to the @ActivityScope presenter binding from the activity module, the same binding
  // behind the activity's presenter field.
  private final Provider<SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionPresenter> presenterProvider;

  public SelectPharmacyLookupOptionFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider,
      Provider<UserSession> userManagerProvider,
      Provider<SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Returns a new injector each time; the providers are held, not resolved.
  public static MembersInjector<SelectPharmacyLookupOptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider,
      Provider<UserSession> userManagerProvider,
      Provider<SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionPresenter> presenterProvider) {
    return new SelectPharmacyLookupOptionFragmentMembersInjector(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectPharmacyLookupOptionFragment instance) {
    // If a provider throws, the fields set before it stay set and the later ones remain null.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Also called by SelectPharmacyLookupOptionFragmentFactory on fragments it builds itself. It
  // writes the package-visible field directly, with no null check.
  @InjectedFieldSignature("ca.lorleria.feature.registration.ui.SelectPharmacyLookupOptionFragment.presenter")
  public static void injectPresenter(SelectPharmacyLookupOptionFragment instance,
      SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
