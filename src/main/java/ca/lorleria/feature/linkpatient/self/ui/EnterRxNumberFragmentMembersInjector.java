/*
 * Fills the injected fields of a VerifyPrescriptionFragment that already exists, rather than
 * building a new one. injectMembers draws one value from each of four providers per call. It
 * writes the base-class fields before the presenter, the same order
 * EnterRxNumberFragmentFactory.get uses. The static injectPresenter is shared with that factory,
 * so both paths assign the presenter the same way. Calling injectMembers again on the same
 * fragment overwrites every field with fresh provider values.
 */
package ca.lorleria.feature.linkpatient.self.ui;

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
public final class EnterRxNumberFragmentMembersInjector implements MembersInjector<VerifyPrescriptionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userProvider;

  /**
   * Asked once per injectMembers call. Its result is handed straight to injectPresenter.
   */
  private final Provider<VerifyPrescriptionContract.VerifyPrescriptionPresenter> presenterProvider;

  public EnterRxNumberFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userProvider,
      Provider<VerifyPrescriptionContract.VerifyPrescriptionPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyPrescriptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userProvider,
      Provider<VerifyPrescriptionContract.VerifyPrescriptionPresenter> presenterProvider) {
    return new EnterRxNumberFragmentMembersInjector(androidInjectorProvider, dbHelperProvider, userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerifyPrescriptionFragment instance) {
    // The order is Android injector, database helper, user session, then presenter.
    // EnterRxNumberFragmentFactory.get repeats exactly this sequence, so any change here belongs
    // there too.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The signature string names the field written below. Renaming the presenter field in
   * VerifyPrescriptionFragment means changing this too.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.self.ui.VerifyPrescriptionFragment.presenter")
  public static void injectPresenter(VerifyPrescriptionFragment instance,
      VerifyPrescriptionContract.VerifyPrescriptionPresenter presenter) {
    // A plain field write with no null check, so a null from the provider is stored as is.
    instance.presenter = presenter;
  }
}
