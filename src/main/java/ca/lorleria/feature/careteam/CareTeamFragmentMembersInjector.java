/*
 * Fills the injected members of an existing CareTeamFragment, for fragments the framework
 * recreates itself instead of obtaining them from CareTeamFragmentFactory. It holds three
 * providers and resolves each once per injectMembers call. It writes the dagger-android injector
 * first, then the base fragment's database helper and user session. No field declared on
 * CareTeamFragment itself is written here; only base-class helpers are called.
 */
package ca.lorleria.feature.careteam;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CareTeamFragmentMembersInjector implements MembersInjector<CareTeamFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  public CareTeamFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<CareTeamFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider) {
    return new CareTeamFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userProvider);
  }

  // Must run before the fragment uses its database helper or user session, which this call sets.
  @Override
  public void injectMembers(CareTeamFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
  }
}
