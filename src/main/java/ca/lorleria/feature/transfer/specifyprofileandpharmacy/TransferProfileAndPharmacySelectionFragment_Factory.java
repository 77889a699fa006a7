/*
 * Creates fully injected SpecifyProfileAndPharmacyFragment instances. get() constructs a bare
 * fragment through newInstance and then sets its fields in a fixed order: the Android injector
 * through the DaggerFragment injector, the database helper and user session through the base
 * fragment injector, and last the presenter through the fragment's own members injector. The four
 * providers are fixed at construction and each is read once per get() call.
 */
package ca.lorleria.feature.transfer.specifyprofileandpharmacy;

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
public final class TransferProfileAndPharmacySelectionFragment_Factory implements Factory<SpecifyProfileAndPharmacyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<TransferProfileAndPharmacyContract.Presenter> presenterProvider;

  public TransferProfileAndPharmacySelectionFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<TransferProfileAndPharmacyContract.Presenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SpecifyProfileAndPharmacyFragment get() {
    // Every call makes a new fragment; nothing is kept between calls.
    SpecifyProfileAndPharmacyFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Reuses the static setter from the fragment's members injector, so the factory and the
    // injector assign the presenter the same way.
    TransferProfileAndPharmacySelectionFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static TransferProfileAndPharmacySelectionFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<TransferProfileAndPharmacyContract.Presenter> presenterProvider) {
    return new TransferProfileAndPharmacySelectionFragment_Factory(injectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider);
  }

  /**
   * Only runs the no-argument constructor, so the returned fragment has none of its injected
   * fields set yet.
   */
  public static SpecifyProfileAndPharmacyFragment newInstance() {
    return new SpecifyProfileAndPharmacyFragment();
  }
}
