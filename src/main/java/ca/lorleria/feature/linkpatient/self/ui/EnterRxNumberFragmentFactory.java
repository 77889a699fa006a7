/*
 * Builds a VerifyPrescriptionFragment and fills its injected fields before returning it. The order
 * is the Android injector, then the database helper and user session from the base fragment, then
 * the presenter. Each call to get asks every provider for one value, so whether instances are
 * shared depends on the providers given to create or the constructor. The presenter is written
 * through EnterRxNumberFragmentMembersInjector's static helper, so a change to that field's name
 * only needs updating in one place.
 */
package ca.lorleria.feature.linkpatient.self.ui;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnterRxNumberFragmentFactory implements Factory<VerifyPrescriptionFragment> {
  /**
   * Read once per get call and stored through DaggerFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userProvider;

  /**
   * Supplies the presenter written into the fragment's presenter field. Its type must match the
   * field on VerifyPrescriptionFragment.
   */
  private final Provider<VerifyPrescriptionContract.VerifyPrescriptionPresenter> presenterProvider;

  public EnterRxNumberFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userProvider,
      Provider<VerifyPrescriptionContract.VerifyPrescriptionPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VerifyPrescriptionFragment get() {
    // Built with the no-argument constructor and nothing injected yet. The fragment is not ready
    // for use until the four writes below finish.
    VerifyPrescriptionFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    // The presenter is set last, after the base-class fields.
    // EnterRxNumberFragmentMembersInjector.injectMembers uses this same sequence.
    EnterRxNumberFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static EnterRxNumberFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userProvider,
      Provider<VerifyPrescriptionContract.VerifyPrescriptionPresenter> presenterProvider) {
    return new EnterRxNumberFragmentFactory(androidInjectorProvider, dbHelperProvider, userProvider, presenterProvider);
  }

  /**
   * Only constructs the fragment and injects no fields. A caller using this directly must then
   * inject members itself, for example with EnterRxNumberFragmentMembersInjector.
   */
  public static VerifyPrescriptionFragment newInstance() {
    return new VerifyPrescriptionFragment();
  }
}
