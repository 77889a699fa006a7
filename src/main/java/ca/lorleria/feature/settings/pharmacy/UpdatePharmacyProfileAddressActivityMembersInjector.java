/*
 * Fills the injectable fields of UpdatePharmacyProfileAddressActivity for Dagger. injectMembers
 * first sets the two fields owned by the base activity through BaseActivity_MembersInjector. It
 * then sets the activity's own fragment and presenter fields through the static inject methods.
 * The fragment arrives as a Lazy, so it is built only when the activity first asks for it, while
 * the presenter is resolved at injection time.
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
public final class UpdatePharmacyProfileAddressActivityMembersInjector implements MembersInjector<UpdatePharmacyProfileAddressActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<PharmacyDemographicsFragment> fragmentProvider;

  private final Provider<UpdatePharmacyProfileAddressContract.Presenter> presenterProvider;

  public UpdatePharmacyProfileAddressActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<PharmacyDemographicsFragment> fragmentProvider,
      Provider<UpdatePharmacyProfileAddressContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdatePharmacyProfileAddressActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<PharmacyDemographicsFragment> fragmentProvider,
      Provider<UpdatePharmacyProfileAddressContract.Presenter> presenterProvider) {
    return new UpdatePharmacyProfileAddressActivityMembersInjector(androidInjectorProvider, userManagerProvider, fragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePharmacyProfileAddressActivity instance) {
    // The base activity's android injector and user session are written first, ahead of any field
    // declared by this activity.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // DoubleCheck.lazy wraps the provider so the fragment is created on the first get() and the
    // same instance is returned on every later get(). Injection itself builds no fragment.
    injectFragment(instance, DoubleCheck.lazy(fragmentProvider));
    // Unlike the fragment, the presenter is fetched immediately, so one presenter object is bound
    // to this activity instance during injection.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileAddressActivity.updatePharmacyProfileAddressFragment")
  public static void injectFragment(UpdatePharmacyProfileAddressActivity instance,
      Lazy<PharmacyDemographicsFragment> fragment) {
    // Assigns the Lazy holder itself; the fragment inside it is still unbuilt at this point.
    instance.fragmentLazy = fragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileAddressActivity.presenter")
  public static void injectPresenter(UpdatePharmacyProfileAddressActivity instance,
      UpdatePharmacyProfileAddressContract.Presenter presenter) {
    // Direct field write from another class, so the activity's presenter field cannot be private.
    instance.presenter = presenter;
  }
}
