/*
 * Dagger factory that creates an IdConfirmationFragment and fills three of its members: the
 * Android injector, a local database helper and the user session. Each get() call builds a new
 * fragment and then takes a value from each provider in that order. The constructor and create()
 * only store the providers, so no dependency is resolved until get() runs.
 */
package app.verification;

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
public final class FragmentFactory implements Factory<IdConfirmationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  public FragmentFactory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public IdConfirmationFragment get() {
    // newFragment only calls the constructor, so the members stay unset until the three inject
    // calls below have run.
    IdConfirmationFragment instance = newFragment();
    // The providers are asked again on every get(), so whether fragments share instances depends
    // on how the providers are scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    return instance;
  }

  public static FragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userSessionProvider) {
    return new FragmentFactory(androidInjectorProvider, dbHelperProvider, userSessionProvider);
  }

  public static IdConfirmationFragment newFragment() {
    return new IdConfirmationFragment();
  }
}
