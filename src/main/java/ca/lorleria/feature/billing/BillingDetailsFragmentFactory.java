/*
 * Dagger factory that builds BillingDetailsFragment instances with their injected fields filled
 * in. Each get() constructs a new fragment through newInstance. It then sets, in order, the
 * Android injector, the local database helper, the user session and the RxWorkflow presenter,
 * pulling each from its Provider on that call. create is the static way to build the factory from
 * the four providers. newInstance by itself returns a fragment with none of these fields set.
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
public final class BillingDetailsFragmentFactory implements Factory<BillingDetailsFragment> {
  /**
   * One Provider per injected dependency; nothing is resolved until get() runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<RxWorkflowContract.RxWorkflowPresenter> presenterProvider;

  public BillingDetailsFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<RxWorkflowContract.RxWorkflowPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BillingDetailsFragment get() {
    BillingDetailsFragment instance = newInstance();
    // Base-class fields (Android injector, database helper, user session) are set before the
    // fragment's own presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    // The presenter from presenterProvider is assigned through
    // InvoiceDetailsFragment_MembersInjector.injectPresenter.
    InvoiceDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static BillingDetailsFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<RxWorkflowContract.RxWorkflowPresenter> presenterProvider) {
    return new BillingDetailsFragmentFactory(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  /**
   * Plain construction only; all injection happens in get().
   */
  public static BillingDetailsFragment newInstance() {
    return new BillingDetailsFragment();
  }
}
