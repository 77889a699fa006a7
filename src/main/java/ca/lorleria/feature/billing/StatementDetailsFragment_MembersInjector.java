/*
 * Dagger members injector that fills the injected fields of an already created
 * PaymentDetailsFragment2. Each injectMembers call reads one value from every provider and assigns
 * the android injector, the database helper, the user session and finally the presenter, supertype
 * fields before the fragment's own. The static injectPresenter is also called by
 * StatementDetailsFragmentFactory, so both paths set the presenter through the same method.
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

@DaggerGenerated
@QualifierMetadata
public final class StatementDetailsFragment_MembersInjector implements MembersInjector<PaymentDetailsFragment2> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<StatementDetailContract.StatementDetailPresenter> presenterProvider;

  public StatementDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<StatementDetailContract.StatementDetailPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the general MembersInjector type; the providers are only stored here and first called
   * in injectMembers.
   */
  public static MembersInjector<PaymentDetailsFragment2> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2,
      Provider<LocalDbHelper> localDbHelperProvider2, Provider<UserSession> userProvider2,
      Provider<StatementDetailContract.StatementDetailPresenter> presenterProvider2) {
    return new StatementDetailsFragment_MembersInjector(androidInjectorProvider2, localDbHelperProvider2, userProvider2, presenterProvider2);
  }

  /**
   * Each call asks every provider again, so whether two fragments share a presenter depends on how
   * the provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(PaymentDetailsFragment2 instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter in PaymentDetailsFragment2 cannot be private; the
   * annotation records which field is written.
   */
  @InjectedFieldSignature("ca.lorleria.feature.billing.PaymentDetailsFragment2.presenter")
  public static void injectPresenter(PaymentDetailsFragment2 instance,
      StatementDetailContract.StatementDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
