/*
 * Fills the same three members of an IdConfirmationFragment that was built elsewhere: first the
 * Android injector, then the database helper, then the user session. The steps match
 * FragmentFactory.get() but skip construction, and the constructor only stores the providers until
 * injectMembers is called.
 */
package app.verification;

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
public final class FragmentMembersInjector implements MembersInjector<IdConfirmationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  public FragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public void injectMembers(IdConfirmationFragment instance) {
    // Each call takes new values from the providers, so injecting one fragment twice replaces its
    // members with whatever the providers return the second time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
  }

  /**
   * The declared return type is the MembersInjector interface, so callers depend only on that and
   * not on this class.
   */
  public static MembersInjector<IdConfirmationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userSessionProvider) {
    return new FragmentMembersInjector(androidInjectorProvider, dbHelperProvider, userSessionProvider);
  }
}
