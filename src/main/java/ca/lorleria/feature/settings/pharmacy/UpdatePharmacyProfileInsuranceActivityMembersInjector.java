/*
 * Fills the injectable fields of UpdatePharmacyProfileInsuranceActivity for Dagger. injectMembers
 * sets the base activity's android injector and user session through BaseActivity_MembersInjector.
 * It then sets the activity's own fields: the HealthCardCoverageFragment as a Lazy and the
 * insurance contract presenter as a ready object. The static inject methods can also be called on
 * their own to set a single field.
 */
package ca.lorleria.feature.settings.pharmacy;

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
public final class UpdatePharmacyProfileInsuranceActivityMembersInjector implements MembersInjector<UpdatePharmacyProfileInsuranceActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<HealthCardCoverageFragment> fragmentProvider;

  private final Provider<UpdatePharmacyProfileInsuranceContract.Presenter> presenterProvider;

  public UpdatePharmacyProfileInsuranceActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<HealthCardCoverageFragment> fragmentProvider,
      Provider<UpdatePharmacyProfileInsuranceContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdatePharmacyProfileInsuranceActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<HealthCardCoverageFragment> fragmentProvider,
      Provider<UpdatePharmacyProfileInsuranceContract.Presenter> presenterProvider) {
    return new UpdatePharmacyProfileInsuranceActivityMembersInjector(androidInjectorProvider, userManagerProvider, fragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePharmacyProfileInsuranceActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // DoubleCheck.lazy defers building the fragment until the first get() and then returns that
    // one instance on every later get(). Merely injecting the activity creates no fragment.
    injectFragment(instance, DoubleCheck.lazy(fragmentProvider));
    // The presenter is taken from its provider right away, one object per injection.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileInsuranceActivity.updatePharmacyProfileInsuranceFragment")
  public static void injectFragment(UpdatePharmacyProfileInsuranceActivity instance,
      Lazy<HealthCardCoverageFragment> fragment) {
    // Stores the Lazy holder, not a fragment; calling get() on fragmentLazy is what creates it.
    instance.fragmentLazy = fragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileInsuranceActivity.presenter")
  public static void injectPresenter(UpdatePharmacyProfileInsuranceActivity instance,
      UpdatePharmacyProfileInsuranceContract.Presenter presenter) {
    // Direct field write from another class, so the activity's presenter field cannot be private.
    instance.presenter = presenter;
  }
}
