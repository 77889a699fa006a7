/*
 * Fills the injectable fields of a PaymentDetailFragment2 that already exists. injectMembers takes
 * one value from each of four providers and hands it to a setter, with the inherited fields set
 * before the fragment's own presenter. injectPresenter is static so that
 * PaymentDetailsFragmentFactory can reuse it.
 */
package ca.lorleria.feature.payment;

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
public final class PaymentDetailsFragmentMembersInjector implements MembersInjector<PaymentDetailFragment2> {
  /**
   * Providers are stored without being resolved; nothing is looked up until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<LocalDbHelper> helperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<PaymentContract2.PaymentPresenter> presenterProvider;

  public PaymentDetailsFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> helperProvider, Provider<UserSession> userProvider,
      Provider<PaymentContract2.PaymentPresenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.helperProvider = helperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentDetailFragment2> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> helperProvider, Provider<UserSession> userProvider,
      Provider<PaymentContract2.PaymentPresenter> presenterProvider) {
    return new PaymentDetailsFragmentMembersInjector(injectorProvider, helperProvider, userProvider, presenterProvider);
  }

  /**
   * Each call asks every provider again, so an unscoped binding gives a fresh object for each
   * injection, while a scoped binding returns its shared instance.
   */
  @Override
  public void injectMembers(PaymentDetailFragment2 instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, helperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes directly to the presenter field, so that field cannot be private; the annotation
   * records which field this setter targets.
   */
  @InjectedFieldSignature("ca.lorleria.feature.payment.PaymentDetailFragment2.presenter")
  public static void injectPresenter(PaymentDetailFragment2 instance,
      PaymentContract2.PaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
