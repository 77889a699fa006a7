/*
 * Creates CareTeamFragment instances and fills their injected members in one call. get constructs
 * the fragment and writes the Android injector used by the dagger-android support fragment base.
 * It then writes the database helper and user session declared on the app's base fragment.
 * Providers are resolved on every get, so each fragment receives whatever those bindings yield at
 * that moment.
 */
package ca.lorleria.feature.careteam;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CareTeamFragmentFactory implements Factory<CareTeamFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  public CareTeamFragmentFactory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
  }

  // Same three writes, in the same order, as CareTeamFragmentMembersInjector.injectMembers; the
  // two must stay in step when the base classes gain injected fields.
  @Override
  public CareTeamFragment get() {
    CareTeamFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    return instance;
  }

  public static CareTeamFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider) {
    return new CareTeamFragmentFactory(androidInjectorProvider, localDbHelperProvider, userProvider);
  }

  public static CareTeamFragment newInstance() {
    return new CareTeamFragment();
  }
}
