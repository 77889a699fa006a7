/*
 * Fills the injectable fields of TransferProfileAndPharmacySelectionActivity. injectMembers first
 * sets the two fields inherited from the base activity through BaseActivity_MembersInjector, then
 * sets the activity's own fragment and presenter fields through the static methods here. Each
 * dependency comes from a provider held since construction. Only the fragment is wrapped as a
 * Lazy, so it is built when the activity first asks for it.
 */
package ca.lorleria.feature.transfer.specifyprofileandpharmacy;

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
public final class TransferProfileAndPharmacySelectionActivity_MembersInjector implements MembersInjector<TransferProfileAndPharmacySelectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<UserSession> userManagerProvider;

  /**
   * This provider is not called during injection; it is reached only through the Lazy built in
   * injectMembers.
   */
  private final Provider<SpecifyProfileAndPharmacyFragment> fragmentProvider;

  private final Provider<TransferProfileAndPharmacyContract.Presenter> presenterProvider;

  public TransferProfileAndPharmacySelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<SpecifyProfileAndPharmacyFragment> fragmentProvider,
      Provider<TransferProfileAndPharmacyContract.Presenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor, so the argument order must match the constructor's.
   */
  public static MembersInjector<TransferProfileAndPharmacySelectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<SpecifyProfileAndPharmacyFragment> fragmentProvider,
      Provider<TransferProfileAndPharmacyContract.Presenter> presenterProvider) {
    return new TransferProfileAndPharmacySelectionActivity_MembersInjector(injectorProvider, userManagerProvider, fragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransferProfileAndPharmacySelectionActivity instance) {
    // Base-class fields are set first, so they are already in place when the subclass fields are
    // assigned.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, injectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // DoubleCheck.lazy wraps the provider without calling it, so no fragment exists until the
    // activity first reads the Lazy.
    injectTransferFragment(instance, DoubleCheck.lazy(fragmentProvider));
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so other code can assign the presenter without holding an injector instance; the
   * direct assignment needs the activity's field to be visible in this package.
   */
  @InjectedFieldSignature("ca.lorleria.feature.transfer.specifyprofileandpharmacy.TransferProfileAndPharmacySelectionActivity.presenter")
  public static void injectPresenter(TransferProfileAndPharmacySelectionActivity instance,
      TransferProfileAndPharmacyContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.transfer.specifyprofileandpharmacy.TransferProfileAndPharmacySelectionActivity.transferProfileAndPharmacySelectionFragment")
  public static void injectTransferFragment(TransferProfileAndPharmacySelectionActivity instance,
      Lazy<SpecifyProfileAndPharmacyFragment> transferFragment) {
    // The field transferProfileAndPharmacySelectionFragment holds a Lazy, not a Provider, so
    // repeated get() calls return one fragment rather than new ones.
    instance.transferProfileAndPharmacySelectionFragment = transferFragment;
  }
}
