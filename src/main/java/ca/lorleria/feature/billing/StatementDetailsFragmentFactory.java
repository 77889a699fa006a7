/*
 * Dagger factory that builds a PaymentDetailsFragment2 and fills its injected fields in one step.
 * Each get() creates a fresh fragment through newInstance, then takes one value from each of the
 * four providers and assigns it. The fields of the DaggerFragment and BaseFragment supertypes come
 * first and the fragment's own presenter comes last. The providers are stored at construction and
 * only called inside get(), so nothing is resolved until a fragment is requested.
 */
package ca.lorleria.feature.billing;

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
public final class StatementDetailsFragmentFactory implements Factory<PaymentDetailsFragment2> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<StatementDetailContract.StatementDetailPresenter> presenterProvider;

  public StatementDetailsFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<StatementDetailContract.StatementDetailPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentDetailsFragment2 get() {
    PaymentDetailsFragment2 instance = newInstance();
    // Supertype fields are set before the fragment's own presenter, the same order
    // StatementDetailsFragment_MembersInjector.injectMembers uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    StatementDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; it stores the providers without calling any of them.
   */
  public static StatementDetailsFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<StatementDetailContract.StatementDetailPresenter> presenterProvider) {
    return new StatementDetailsFragmentFactory(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  /**
   * Plain construction with no injection; a fragment made here alone has null injected fields
   * until a members injector fills them.
   */
  public static PaymentDetailsFragment2 newInstance(
      ) {
    return new PaymentDetailsFragment2();
  }
}
