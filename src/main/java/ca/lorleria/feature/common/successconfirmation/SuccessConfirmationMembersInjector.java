/*
 * Dagger members injector that fills the injected fields of a SuccessConfirmationFragment that
 * already exists. injectMembers takes one value from each of four providers and assigns them in
 * the same order as SuccessConfirmationFactory: Android injector, database helper, user session,
 * then presenter. The static injectPresenter writes the presenter field directly, and the factory
 * calls it as well.
 */
package ca.lorleria.feature.common.successconfirmation;

import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.data.localdb.helpers.LocalDbHelper;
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
public final class SuccessConfirmationMembersInjector implements MembersInjector<SuccessConfirmationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> presenterProvider;

  public SuccessConfirmationMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userProvider,
      Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the MembersInjector interface type; the providers are stored, not called, until
   * injectMembers runs.
   */
  public static MembersInjector<SuccessConfirmationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userProvider,
      Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> presenterProvider) {
    return new SuccessConfirmationMembersInjector(androidInjectorProvider, dbHelperProvider, userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SuccessConfirmationFragment instance) {
    // Base-class members are set before the fragment's own presenter field, the same order the
    // factory uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the field this method writes. Because it assigns the field directly from
   * this package, the fragment's presenter field must not be private.
   */
  @InjectedFieldSignature("ca.lorleria.feature.common.successconfirmation.SuccessConfirmationFragment.presenter")
  public static void injectPresenter(SuccessConfirmationFragment instance,
      SuccessConfirmationContract.SuccessConfirmationPresenter presenter) {
    // Replaces any presenter already in the field with the given value, whatever it is.
    instance.presenter = presenter;
  }
}
