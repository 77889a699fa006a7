/*
 * Fills the injectable fields of an UpdatePharmacyProfileAllergiesAndDiagnosesActivity from four
 * providers stored when the injector is built. A caller creates the injector once, through create
 * or the constructor, and then calls injectMembers for each activity. The Android injector and
 * user session go into base-activity fields through BaseActivity_MembersInjector. After that come
 * the activity's own fragment and presenter fields. The fragment arrives wrapped in a Lazy, so it
 * is only built when the activity first asks for it, while the presenter is fetched at once.
 */
package ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses;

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
public final class AllergiesAndDiagnosesActivityMembersInjector implements MembersInjector<UpdatePharmacyProfileAllergiesAndDiagnosesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  /**
   * Kept as a plain provider and wrapped only inside injectMembers, so building this injector
   * never creates a fragment.
   */
  private final Provider<UpdatePharmacyProfileAllergiesAndDiagnosesFragment> updatePharmacyProfileAllergiesAndDiagnosesFragmentProvider;

  private final Provider<AllergiesAndDiagnosesContract.Presenter> presenterProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public AllergiesAndDiagnosesActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<UpdatePharmacyProfileAllergiesAndDiagnosesFragment> updatePharmacyProfileAllergiesAndDiagnosesFragmentProvider,
      Provider<AllergiesAndDiagnosesContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.updatePharmacyProfileAllergiesAndDiagnosesFragmentProvider = updatePharmacyProfileAllergiesAndDiagnosesFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdatePharmacyProfileAllergiesAndDiagnosesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<UpdatePharmacyProfileAllergiesAndDiagnosesFragment> updatePharmacyProfileAllergiesAndDiagnosesFragmentProvider,
      Provider<AllergiesAndDiagnosesContract.Presenter> presenterProvider) {
    return new AllergiesAndDiagnosesActivityMembersInjector(androidInjectorProvider, userManagerProvider, updatePharmacyProfileAllergiesAndDiagnosesFragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePharmacyProfileAllergiesAndDiagnosesActivity instance) {
    // Base-activity fields are written before the activity's own, in the same superclass-first
    // order used by the other injectors here.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // DoubleCheck.lazy holds off the provider call until the first get() on the Lazy, then caches
    // that fragment so later get() calls return the same one.
    injectUpdatePharmacyProfileAllergiesAndDiagnosesFragment(instance, DoubleCheck.lazy(updatePharmacyProfileAllergiesAndDiagnosesFragmentProvider));
    // Unlike the fragment, the presenter is resolved right away, so the presenter provider runs on
    // every injectMembers call.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.UpdatePharmacyProfileAllergiesAndDiagnosesActivity.presenter")
  public static void injectPresenter(
      UpdatePharmacyProfileAllergiesAndDiagnosesActivity instance, AllergiesAndDiagnosesContract.Presenter presenter) {
    // Writes the field directly, so the activity's presenter field must stay visible to this
    // package; making it private stops this line from compiling.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.UpdatePharmacyProfileAllergiesAndDiagnosesActivity.updatePharmacyProfileAllergiesAndDiagnosesFragment")
  public static void injectUpdatePharmacyProfileAllergiesAndDiagnosesFragment(
      UpdatePharmacyProfileAllergiesAndDiagnosesActivity instance,
      Lazy<UpdatePharmacyProfileAllergiesAndDiagnosesFragment> updatePharmacyProfileAllergiesAndDiagnosesFragment) {
    // Stores the Lazy wrapper itself, not a fragment; the activity must call get() on it to obtain
    // one.
    instance.updatePharmacyProfileAllergiesAndDiagnosesFragment = updatePharmacyProfileAllergiesAndDiagnosesFragment;
  }
}
