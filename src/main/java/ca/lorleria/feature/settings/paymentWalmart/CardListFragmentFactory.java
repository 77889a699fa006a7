/*
 * Builds a CardListFragment and fills its injected members from three providers: the Android
 * injector, the local database helper and the user session. Each get() call constructs a new
 * fragment and asks every provider for a value again, so any sharing of those values depends on
 * how each provider is scoped.
 */
package ca.lorleria.feature.settings.paymentWalmart;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardListFragmentFactory implements Factory<CardListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<LocalDbHelper> helperProvider;

  private final Provider<UserSession> userManagerProvider;

  public CardListFragmentFactory(Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> helperProvider, Provider<UserSession> userManagerProvider) {
    this.injectorProvider = injectorProvider;
    this.helperProvider = helperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CardListFragment get() {
    // The fragment must exist before its members can be written, so it is constructed first and
    // injected afterwards. The three calls fill members that the fragment's base classes declare.
    CardListFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, helperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static CardListFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> helperProvider, Provider<UserSession> userManagerProvider) {
    return new CardListFragmentFactory(injectorProvider, helperProvider, userManagerProvider);
  }

  /**
   * This is static so a caller can get a bare fragment without going through any provider. Its
   * members stay unset until something injects it.
   */
  public static CardListFragment newInstance() {
    return new CardListFragment();
  }
}
