/*
 * Dagger members injector that fills the injected fields of an existing StatementDetailsActivity.
 * injectMembers sets the Android injector and user session through BaseActivity_MembersInjector,
 * then the fragment holder, then the statement detail presenter, each drawn from its Provider on
 * that call. The fragment is not created here. fragmentProvider is wrapped in DoubleCheck.lazy, so
 * a PaymentDetailsFragment2 is built only on the first get() of that Lazy, and the same instance
 * is returned after that.
 */
package ca.lorleria.feature.billing;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StatementDetailsActivity_MembersInjector implements MembersInjector<StatementDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<PaymentDetailsFragment2> fragmentProvider;

  private final Provider<StatementDetailContract.StatementDetailPresenter> presenterProvider;

  public StatementDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<PaymentDetailsFragment2> fragmentProvider,
      Provider<StatementDetailContract.StatementDetailPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StatementDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Wrapping in DoubleCheck.lazy defers building the fragment until the activity first asks for
    // it.
    injectStatementsFragmentLazy(instance, DoubleCheck.lazy(fragmentProvider));
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static entry point that builds the injector from its four providers.
   */
  public static MembersInjector<StatementDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider, Provider<PaymentDetailsFragment2> fragmentProvider,
      Provider<StatementDetailContract.StatementDetailPresenter> presenterProvider) {
    return new StatementDetailsActivity_MembersInjector(androidInjectorProvider, userManagerProvider, fragmentProvider, presenterProvider);
  }

  @InjectedFieldSignature("ca.lorleria.feature.billing.StatementDetailsActivity.presenter")
  public static void injectPresenter(StatementDetailsActivity instance,
      StatementDetailContract.StatementDetailPresenter presenter) {
    // Direct field write, so the activity's presenter field cannot be private.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.billing.StatementDetailsActivity.statementsFragmentLazy")
  public static void injectStatementsFragmentLazy(StatementDetailsActivity instance,
      Lazy<PaymentDetailsFragment2> statementsFragmentLazy) {
    // Stores the Lazy in the activity's fragmentLazy field, which must be visible within this
    // package for the assignment.
    instance.fragmentLazy = statementsFragmentLazy;
  }
}
