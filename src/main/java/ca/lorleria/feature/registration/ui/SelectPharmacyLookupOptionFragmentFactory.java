/*
 * Builds a fully injected SelectPharmacyLookupOptionFragment in one step. get constructs it
 * through newInstance, then sets the DaggerFragment injector, BaseFragment's database helper and
 * user session, and finally the fragment's presenter. For the presenter it calls only the static
 * injectPresenter of SelectPharmacyLookupOptionFragmentMembersInjector, so no injector instance is
 * needed.
 */
package ca.lorleria.feature.registration.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectPharmacyLookupOptionFragmentFactory implements Factory<SelectPharmacyLookupOptionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionPresenter> presenterProvider;

  public SelectPharmacyLookupOptionFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider,
      Provider<UserSession> userManagerProvider,
      Provider<SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Every call yields a new fragment and calls get on each provider once; this class caches
   * nothing.
   */
  @Override
  public SelectPharmacyLookupOptionFragment get() {
    SelectPharmacyLookupOptionFragment instance = newInstance();
    // Injection runs from the root class downward: DaggerFragment, then BaseFragment, then this
    // fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SelectPharmacyLookupOptionFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Wraps the four providers without resolving them.
   */
  public static SelectPharmacyLookupOptionFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider,
      Provider<UserSession> userManagerProvider,
      Provider<SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionPresenter> presenterProvider) {
    return new SelectPharmacyLookupOptionFragmentFactory(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider);
  }

  /**
   * Plain construction with no fields set. A fragment obtained only this way has null presenter
   * and base fields until it is injected.
   */
  public static SelectPharmacyLookupOptionFragment newInstance() {
    return new SelectPharmacyLookupOptionFragment();
  }
}
