/*
 * Fills the injected fields of a RefillDetailFragment instance that already exists. injectMembers
 * pulls one value from each of five stored providers and hands each to a field setter. The
 * DaggerFragment and BaseFragment setters handle the inherited fields, and the two static setters
 * here write this fragment's presenter and flavorUtil fields directly. The providers are only
 * stored at construction, and nothing is resolved before injectMembers is called.
 */
package ca.lorleria.feature.refill.history.detail.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RefillDetailFragmentMembersInjector implements MembersInjector<RefillDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<RefillDetailContract.RefillDetailPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public RefillDetailFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<RefillDetailContract.RefillDetailPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<RefillDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<RefillDetailContract.RefillDetailPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new RefillDetailFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(RefillDetailFragment instance) {
    // Inherited fields are injected before the fragment's own, so the android injector, db
    // connection and user session are already set by the time presenter and flavorUtil are
    // assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * Takes the presenter as Object and casts it to the contract type; anything that is not a
   * RefillDetailPresenter throws ClassCastException here, while null is stored as is.
   */
  @InjectedFieldSignature("ca.lorleria.feature.refill.history.detail.ui.RefillDetailFragment.presenter")
  public static void injectPresenter(RefillDetailFragment instance, Object presenter) {
    instance.presenter = (RefillDetailContract.RefillDetailPresenter) presenter;
  }

  /**
   * Assigns the field directly, so RefillDetailFragment.flavorUtil must stay non-private and in
   * this package for this line to compile.
   */
  @InjectedFieldSignature("ca.lorleria.feature.refill.history.detail.ui.RefillDetailFragment.flavorUtil")
  public static void injectFlavorUtil(RefillDetailFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
