/*
 * Builds a PharmacyDetailsFragment for Dagger and fills three members of its base classes. get()
 * constructs the fragment, then sets the Android injector for DaggerFragment, then the local
 * database helper and the user session for BaseFragment. Each provider is read on every get()
 * call, with no caching here.
 */
package ca.lorleria.feature.pharmacy.ui.details;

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
@SuppressWarnings("unchecked")
public final class PharmacyDetailsFragmentFactory implements Factory<PharmacyDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  /**
   * Provides the value stored as the fragment's database connection by
   * BaseFragment_MembersInjector.injectDbConnection.
   */
  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  public PharmacyDetailsFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public PharmacyDetailsFragment get() {
    // Constructor only. The three injections below must follow before the fragment is used.
    PharmacyDetailsFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    return instance;
  }

  public static PharmacyDetailsFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider) {
    return new PharmacyDetailsFragmentFactory(dispatchingInjectorProvider, localDbHelperProvider, userSessionProvider);
  }

  /**
   * Returns an uninjected fragment. A caller using this alone gets none of the members set in
   * get().
   */
  public static PharmacyDetailsFragment newInstance() {
    return new PharmacyDetailsFragment();
  }
}
