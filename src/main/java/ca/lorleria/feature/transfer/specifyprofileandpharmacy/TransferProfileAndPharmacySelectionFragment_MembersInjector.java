/*
 * Injects the fields of a SpecifyProfileAndPharmacyFragment that has already been constructed.
 * injectMembers sets the same four fields, in the same order, as the fragment factory: Android
 * injector, database helper, user session, then presenter. The static injectPresenter is also
 * called by that factory, so both paths share one assignment.
 */
package ca.lorleria.feature.transfer.specifyprofileandpharmacy;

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
public final class TransferProfileAndPharmacySelectionFragment_MembersInjector implements MembersInjector<SpecifyProfileAndPharmacyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<TransferProfileAndPharmacyContract.Presenter> presenterProvider;

  public TransferProfileAndPharmacySelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<TransferProfileAndPharmacyContract.Presenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecifyProfileAndPharmacyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<TransferProfileAndPharmacyContract.Presenter> presenterProvider) {
    return new TransferProfileAndPharmacySelectionFragment_MembersInjector(injectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider);
  }

  /**
   * Each call reads all four providers again; whether the same presenter object comes back depends
   * on the binding's scope, not on this class.
   */
  @Override
  public void injectMembers(SpecifyProfileAndPharmacyFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the field this setter targets; the plain assignment needs that presenter
   * field to be non-private.
   */
  @InjectedFieldSignature("ca.lorleria.feature.transfer.specifyprofileandpharmacy.TransferProfileAndPharmacySelectionFragment.presenter")
  public static void injectPresenter(SpecifyProfileAndPharmacyFragment instance,
      TransferProfileAndPharmacyContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
