/*
 * Fills the injectable fields of an UpdatePharmacyProfileSuccessActivity from four providers
 * stored at construction. injectMembers first sets the Android injector and user session through
 * BaseActivity_MembersInjector. It then hands the activity a Lazy wrapper for its success fragment
 * and a presenter fetched immediately. The static inject methods each write one field and can be
 * called on their own from this package.
 */
package ca.lorleria.feature.settings.pharmacy.updateprofilesuccess;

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
public final class UpdatePharmacyProfileSuccessActivityMembersInjector implements MembersInjector<UpdatePharmacyProfileSuccessActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  /**
   * Kept as a raw provider and wrapped only during injection, so no fragment is created while the
   * injector is built.
   */
  private final Provider<UpdatePharmacyProfileSuccessFragment> updatePharmacyProfileSuccessFragmentProvider;

  private final Provider<UpdatePharmacyProfileSuccessContract.Presenter> presenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public UpdatePharmacyProfileSuccessActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<UpdatePharmacyProfileSuccessFragment> updatePharmacyProfileSuccessFragmentProvider,
      Provider<UpdatePharmacyProfileSuccessContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.updatePharmacyProfileSuccessFragmentProvider = updatePharmacyProfileSuccessFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdatePharmacyProfileSuccessActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<UpdatePharmacyProfileSuccessFragment> updatePharmacyProfileSuccessFragmentProvider,
      Provider<UpdatePharmacyProfileSuccessContract.Presenter> presenterProvider) {
    return new UpdatePharmacyProfileSuccessActivityMembersInjector(androidInjectorProvider, userManagerProvider, updatePharmacyProfileSuccessFragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePharmacyProfileSuccessActivity instance) {
    // Base-activity fields come first, before the activity's own fields, in superclass-first
    // order.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // DoubleCheck.lazy calls the fragment provider only on the first get() of the Lazy and returns
    // that cached fragment on every later get().
    injectUpdatePharmacyProfileSuccessFragment(instance, DoubleCheck.lazy(updatePharmacyProfileSuccessFragmentProvider));
    // The presenter provider is called on every injectMembers call; only the fragment is deferred.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdatePharmacyProfileSuccessActivity.presenter")
  public static void injectPresenter(UpdatePharmacyProfileSuccessActivity instance,
      UpdatePharmacyProfileSuccessContract.Presenter presenter) {
    // Direct field write, so the activity's presenter field must remain visible to this package
    // rather than private.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdatePharmacyProfileSuccessActivity.updatePharmacyProfileSuccessFragment")
  public static void injectUpdatePharmacyProfileSuccessFragment(
      UpdatePharmacyProfileSuccessActivity instance,
      Lazy<UpdatePharmacyProfileSuccessFragment> updatePharmacyProfileSuccessFragment) {
    // Stores the Lazy wrapper itself; no fragment exists until the activity calls get() on it.
    instance.updatePharmacyProfileSuccessFragment = updatePharmacyProfileSuccessFragment;
  }
}
