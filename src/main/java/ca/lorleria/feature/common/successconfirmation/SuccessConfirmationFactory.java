/*
 * Dagger factory that builds a SuccessConfirmationFragment and fills its injected members from
 * four providers. Each get call creates a new fragment and then sets four members in order: the
 * Android injector, the database helper, the user session and the presenter. The last one is set
 * through SuccessConfirmationMembersInjector.injectPresenter. The constructor and create only
 * store the providers, so no provider is called until get runs.
 */
package ca.lorleria.feature.common.successconfirmation;

import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.data.localdb.helpers.LocalDbHelper;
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
public final class SuccessConfirmationFactory implements Factory<SuccessConfirmationFragment> {
  /**
   * Each of the four providers is asked for a value once per get call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> presenterProvider;

  public SuccessConfirmationFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userProvider,
      Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SuccessConfirmationFragment get() {
    // newInstance only constructs the fragment; its injected fields stay unset until the calls
    // below run.
    SuccessConfirmationFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    SuccessConfirmationMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static SuccessConfirmationFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userProvider,
      Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> presenterProvider) {
    return new SuccessConfirmationFactory(androidInjectorProvider, dbHelperProvider, userProvider, presenterProvider);
  }

  /**
   * Static, so a fragment can be built without any providers, but none of its injected fields are
   * set.
   */
  public static SuccessConfirmationFragment newInstance() {
    return new SuccessConfirmationFragment();
  }
}
