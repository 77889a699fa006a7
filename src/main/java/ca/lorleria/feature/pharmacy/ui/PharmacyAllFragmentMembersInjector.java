/*
 * Fills the three injectable fields of a PharmacyMapFragment that already exists, the path used
 * when the fragment is not built by PharmacyAllFragmentFactory. injectMembers reads each provider
 * once per call and delegates all the work to the DaggerFragment and BaseFragment injectors.
 */
package ca.lorleria.feature.pharmacy.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PharmacyAllFragmentMembersInjector implements MembersInjector<PharmacyMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  public PharmacyAllFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Each call returns a new injector that holds the providers passed in.
   */
  public static MembersInjector<PharmacyMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider) {
    return new PharmacyAllFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(PharmacyMapFragment instance) {
    // Same order as PharmacyAllFragmentFactory.get, so fragments injected either way end up with
    // the same state.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
  }
}
