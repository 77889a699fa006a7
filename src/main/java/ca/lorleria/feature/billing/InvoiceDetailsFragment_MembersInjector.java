/*
 * Fills the injected fields of an existing BillingDetailsFragment from four providers.
 * injectMembers reads each provider once and writes through the DaggerFragment and BaseFragment
 * setters before setting the presenter here, so superclass fields are set first. The presenter is
 * typed as RxWorkflowContract.RxWorkflowPresenter, and the module bindings decide which
 * implementation the provider yields.
 */
package ca.lorleria.feature.billing;

import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceDetailsFragment_MembersInjector implements MembersInjector<BillingDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  // Provider for the value stored in the fragment's presenter field.
  private final Provider<RxWorkflowContract.RxWorkflowPresenter> presenterProvider;

  public InvoiceDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<RxWorkflowContract.RxWorkflowPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static entry point that only stores the providers, so nothing is resolved until injectMembers
  // runs.
  public static MembersInjector<BillingDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<RxWorkflowContract.RxWorkflowPresenter> presenterProvider) {
    return new InvoiceDetailsFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  // Calling this twice on one fragment overwrites all four fields with whatever the providers
  // return the second time.
  @Override
  public void injectMembers(BillingDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Direct field assignment, so BillingDetailsFragment.presenter must stay visible within this
  // package.
  @InjectedFieldSignature("ca.lorleria.feature.billing.BillingDetailsFragment.presenter")
  public static void injectPresenter(BillingDetailsFragment instance,
      RxWorkflowContract.RxWorkflowPresenter presenter) {
    instance.presenter = presenter;
  }
}
