/*
 * Fills four fields of a ConsultationActivity: the android injector and user session through
 * BaseActivity's setters, a Lazy wrapper around the consultation fragment, and the consultation
 * presenter. The fragment is deferred while the presenter is fetched at once. The presenter
 * therefore exists as soon as injection ends, but the fragment exists only once the activity first
 * asks for it. ConsultationFragment receives the same presenter type through its own injector.
 */
package ca.lorleria.feature.delivery.consultation;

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

@DaggerGenerated
@QualifierMetadata
public final class ConsultationActivityMembersInjector implements MembersInjector<ConsultationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<ConsultationFragment> consultationFragmentProvider;

  /**
   * Supplies the interface type, not a concrete presenter; which class arrives depends on the
   * binding, which ConsultationFragmentProvidersModule maps to CounselingPresenter.
   */
  private final Provider<ConsultationContract.ConsultationPresenter> presenterProvider;

  public ConsultationActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ConsultationFragment> consultationFragmentProvider,
      Provider<ConsultationContract.ConsultationPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.consultationFragmentProvider = consultationFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor with the four providers in the same order.
   */
  public static MembersInjector<ConsultationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ConsultationFragment> consultationFragmentProvider,
      Provider<ConsultationContract.ConsultationPresenter> presenterProvider) {
    return new ConsultationActivityMembersInjector(androidInjectorProvider, userManagerProvider, consultationFragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConsultationActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // No ConsultationFragment is built here; the first get() on the Lazy calls the provider once,
    // and each later get() returns that cached fragment.
    injectConsultationFragment(instance, DoubleCheck.lazy(consultationFragmentProvider));
    // Called immediately, unlike the fragment, so a failure while building the presenter surfaces
    // during injection rather than on first use.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.delivery.consultation.ConsultationActivity.consultationFragment")
  public static void injectConsultationFragment(ConsultationActivity instance,
      Lazy<ConsultationFragment> consultationFragment) {
    instance.consultationFragment = consultationFragment;
  }

  /**
   * Writes straight into ConsultationActivity.presenter, so that field must not be private; no
   * null check is made.
   */
  @InjectedFieldSignature("ca.lorleria.feature.delivery.consultation.ConsultationActivity.presenter")
  public static void injectPresenter(ConsultationActivity instance,
      ConsultationContract.ConsultationPresenter presenter) {
    instance.presenter = presenter;
  }
}
