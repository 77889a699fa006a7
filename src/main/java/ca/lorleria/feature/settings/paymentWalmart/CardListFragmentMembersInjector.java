/*
 * Injects an existing CardListFragment, such as one the platform recreated after a configuration
 * change. It writes the same three members that CardListFragmentFactory sets after construction:
 * the Android injector, the database helper and the user session. The providers are stored when
 * the injector is built and are queried on each injectMembers call.
 */
package ca.lorleria.feature.settings.paymentWalmart;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CardListFragmentMembersInjector implements MembersInjector<CardListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<LocalDbHelper> helperProvider;

  private final Provider<UserSession> userManagerProvider;

  public CardListFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> helperProvider, Provider<UserSession> userManagerProvider) {
    this.injectorProvider = injectorProvider;
    this.helperProvider = helperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(CardListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, helperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<CardListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> helperProvider, Provider<UserSession> userManagerProvider) {
    return new CardListFragmentMembersInjector(injectorProvider, helperProvider, userManagerProvider);
  }
}
