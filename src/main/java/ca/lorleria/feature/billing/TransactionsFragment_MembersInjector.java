/*
 * Dagger members injector for a TransactionsFragment that already exists. injectMembers sets the
 * Android injector, local database helper and user session through the base-class injectors, then
 * the presenter through injectPresenter, taking a value from each Provider on every call.
 * TransactionsFragmentFactory also calls the static injectPresenter, so construction-time and
 * later injection set the presenter the same way.
 */
package ca.lorleria.feature.billing;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransactionsFragment_MembersInjector implements MembersInjector<TransactionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<BillingContract.BillingPresenter> presenterProvider;

  public TransactionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<BillingContract.BillingPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TransactionsFragment instance) {
    // Base-class fields come before the fragment's own presenter, the same order as
    // TransactionsFragmentFactory.get().
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static entry point that builds the injector from its four providers.
   */
  public static MembersInjector<TransactionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<BillingContract.BillingPresenter> presenterProvider) {
    return new TransactionsFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  @InjectedFieldSignature("ca.lorleria.feature.billing.TransactionsFragment.presenter")
  public static void injectPresenter(TransactionsFragment instance,
      BillingContract.BillingPresenter presenter) {
    // Plain field assignment, which requires presenter to stay non-private in
    // TransactionsFragment.
    instance.presenter = presenter;
  }
}
