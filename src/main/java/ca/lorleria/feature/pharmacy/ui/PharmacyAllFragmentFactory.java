/*
 * Builds PharmacyMapFragment instances. Each get() constructs a new fragment, then injects the
 * Android injector, a local database helper and the user session through the DaggerFragment and
 * BaseFragment member injectors. Providers are read on each call, so their own scoping decides
 * whether fragments share these objects.
 */
package ca.lorleria.feature.pharmacy.ui;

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
public final class PharmacyAllFragmentFactory implements Factory<PharmacyMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  public PharmacyAllFragmentFactory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public PharmacyMapFragment get() {
    PharmacyMapFragment instance = newInstance();
    // The DaggerFragment field is set before the two BaseFragment fields. This matches
    // PharmacyAllFragmentMembersInjector.injectMembers, so both entry points fill the same three
    // fields in the same order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    return instance;
  }

  public static PharmacyAllFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider) {
    return new PharmacyAllFragmentFactory(androidInjectorProvider, localDbHelperProvider, userSessionProvider);
  }

  /**
   * Returns a bare fragment; nothing is injected here.
   */
  public static PharmacyMapFragment newInstance() {
    return new PharmacyMapFragment();
  }
}
