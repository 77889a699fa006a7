/*
 * Builds a ready-to-use UpdatePharmacyProfileSuccessFragment each time get() is called. The
 * fragment is created by newInstance, then its four fields are filled through the same static
 * setters the members injectors use. The Android injector, database helper and user session go to
 * the base classes, and the presenter goes to the fragment itself. The four providers are stored
 * at construction and queried again on every get().
 */
package ca.lorleria.feature.settings.pharmacy.updateprofilesuccess;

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
public final class UpdatePharmacyProfileSuccessFragmentFactory implements Factory<UpdatePharmacyProfileSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<UpdatePharmacyProfileSuccessContract.Presenter> presenterProvider;

  public UpdatePharmacyProfileSuccessFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<UpdatePharmacyProfileSuccessContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpdatePharmacyProfileSuccessFragment get() {
    // Creation and injection are done together, so the caller only receives a fragment whose four
    // fields have all been written.
    UpdatePharmacyProfileSuccessFragment instance = newInstance();
    // Fields go base class first: DaggerFragment, then BaseFragment, then the fragment's own
    // presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Reuses UpdatePharmacyProfileSuccessFragmentMembersInjector's static setter, so the presenter
    // field is written by the same code on both paths.
    UpdatePharmacyProfileSuccessFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static UpdatePharmacyProfileSuccessFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<UpdatePharmacyProfileSuccessContract.Presenter> presenterProvider) {
    return new UpdatePharmacyProfileSuccessFragmentFactory(androidInjectorProvider, dbHelperProvider, userManagerProvider, presenterProvider);
  }

  /**
   * Plain construction only; anything using this directly must inject the fields itself.
   */
  public static UpdatePharmacyProfileSuccessFragment newInstance() {
    return new UpdatePharmacyProfileSuccessFragment();
  }
}
