/*
 * Dagger factory that constructs TransactionsFragment and fills its injected fields. get() creates
 * a new fragment with newInstance. It then sets the Android injector, the local database helper,
 * the user session and the BillingPresenter in that order, pulling each from its Provider on every
 * call. The presenter goes through TransactionsFragment_MembersInjector.injectPresenter, which
 * writes the field directly. newInstance by itself returns a fragment with none of these fields
 * set.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransactionsFragmentFactory implements Factory<TransactionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  /**
   * Supplies the BillingContract.BillingPresenter, which BillingModule2 binds to
   * PostPayPresenterImpl.
   */
  private final Provider<BillingContract.BillingPresenter> presenterProvider;

  public TransactionsFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userProvider,
      Provider<BillingContract.BillingPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TransactionsFragment get() {
    TransactionsFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    // Uses the same static setter as the members injector, so both paths assign the presenter in
    // the same way.
    TransactionsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static TransactionsFragmentFactory create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<BillingContract.BillingPresenter> presenterProvider) {
    return new TransactionsFragmentFactory(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  /**
   * Plain construction only; injection happens in get().
   */
  public static TransactionsFragment newInstance() {
    return new TransactionsFragment();
  }
}
