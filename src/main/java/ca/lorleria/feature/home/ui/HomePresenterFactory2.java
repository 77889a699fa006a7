/*
 * Builds HomePresenter2 instances for Dagger from 21 dependency providers. The constructor and
 * create only store the providers, so nothing is resolved until get() runs. Each get() then
 * resolves every provider once and passes the results, in a fixed order, to newInstance, which
 * calls the HomePresenter2 constructor. newInstance can also be called directly with already
 * resolved dependencies. The class keeps no presenter of its own, so any sharing of the presenter
 * comes from how Dagger wraps this factory.
 */
package ca.lorleria.feature.home.ui;

import ca.lorleria.feature.cart.snackbar.ui.CartSnackbarPresenter;
import ca.lorleria.feature.login.ui.BiometricLoginManager;
import ca.lorleria.usecase.AddRefillToCartUseCase;
import ca.lorleria.usecase.CartOrdersUseCase;
import ca.lorleria.usecase.DeletePatientUseCase;
import ca.lorleria.usecase.DismissBulletin;
import ca.lorleria.usecase.DismissBulletinUseCase;
import ca.lorleria.usecase.GetNotificationEmailsUseCase;
import ca.lorleria.usecase.GetNotificationPreferencesUseCase;
import ca.lorleria.usecase.GetNotificationSmsListUseCase;
import ca.lorleria.usecase.GetUserBulletinsUseCase;
import ca.lorleria.usecase.PendingStoreRegistrationUseCase;
import ca.lorleria.usecase.ProfileLinksUseCase;
import ca.lorleria.usecase.RegisterPushDeviceUseCase;
import ca.lorleria.usecase.RemovePushNotificationDeviceUseCase;
import ca.lorleria.usecase.RxDetailUseCase;
import ca.lorleria.usecase.SavePatientConsentUseCase;
import ca.lorleria.usecase.StoreUseCase;
import ca.lorleria.usecase.UpdateRxAttributeUseCase;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePresenterFactory2 implements Factory<HomePresenter2> {
  /**
   * Each field holds a Provider, not an instance, so dependency resolution is deferred to get()
   * and repeated on every call.
   */
  private final Provider<ProfileLinksUseCase> profileLinksUseCaseProvider;

  /**
   * Feeds the pendingStoreRegistrationUseCase parameter; each remaining field likewise maps to the
   * newInstance parameter of the matching name.
   */
  private final Provider<PendingStoreRegistrationUseCase> pendingStoreRegistrationUseCaseProvider;

  private final Provider<StoreUseCase> storeUseCaseProvider;

  private final Provider<RxDetailUseCase> rxDetailUseCaseProvider;

  private final Provider<UpdateRxAttributeUseCase> updateAttributeUseCaseProvider;

  /**
   * This is a different type from DismissBulletinUseCase below; both are passed to the presenter,
   * each in its own position.
   */
  private final Provider<DismissBulletin> dismissBulletinProvider;

  private final Provider<CartOrdersUseCase> cartOrdersUseCaseProvider;

  private final Provider<GetNotificationEmailsUseCase> getNotificationEmailsUseCaseProvider;

  private final Provider<GetNotificationSmsListUseCase> getNotificationSmsListUseCaseProvider;

  /**
   * The register and remove push-device use cases are separate providers and separate constructor
   * arguments, each resolved on every get().
   */
  private final Provider<RegisterPushDeviceUseCase> registerPushDeviceUseCaseProvider;

  private final Provider<RemovePushNotificationDeviceUseCase> removePushNotificationDeviceUseCaseProvider;

  private final Provider<AddRefillToCartUseCase> addRefillToCartUseCaseProvider;

  /**
   * A presenter object is itself a dependency here. A fresh CartSnackbarPresenter is obtained on
   * each get() unless its own binding is scoped.
   */
  private final Provider<CartSnackbarPresenter> cartSnackbarPresenterProvider;

  /**
   * UserSession and BiometricLoginManager are resolved per get() like every other dependency.
   * Whether the same objects come back depends on their own bindings.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<BiometricLoginManager> biometricLoginManagerProvider;

  private final Provider<DeletePatientUseCase> deletePatientUseCaseProvider;

  private final Provider<SavePatientConsentUseCase> savePatientConsentUseCaseProvider;

  private final Provider<GetNotificationPreferencesUseCase> getNotificationPreferencesUseCaseProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  /**
   * Despite the 2 in its name, this feeds the getUserBulletinsUseCase parameter of newInstance.
   */
  private final Provider<GetUserBulletinsUseCase> getUserBulletinsUseCaseProvider2;

  /**
   * Last in every parameter list. Adding a dependency means adding it to the field list,
   * constructor, create, get() and newInstance alike.
   */
  private final Provider<DismissBulletinUseCase> dismissBulletinUseCaseProvider;

  /**
   * Stores each provider without calling it, so building the factory cannot fail on a missing or
   * failing dependency; failures surface from get().
   */
  public HomePresenterFactory2(
      Provider<ProfileLinksUseCase> profileLinksUseCaseProvider,
      Provider<PendingStoreRegistrationUseCase> pendingStoreRegistrationUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider,
      Provider<RxDetailUseCase> rxDetailUseCaseProvider,
      Provider<UpdateRxAttributeUseCase> updateAttributeUseCaseProvider,
      Provider<DismissBulletin> dismissBulletinProvider,
      Provider<CartOrdersUseCase> cartOrdersUseCaseProvider,
      Provider<GetNotificationEmailsUseCase> getNotificationEmailsUseCaseProvider,
      Provider<GetNotificationSmsListUseCase> getNotificationSmsListUseCaseProvider,
      Provider<RegisterPushDeviceUseCase> registerPushDeviceUseCaseProvider,
      Provider<RemovePushNotificationDeviceUseCase> removePushNotificationDeviceUseCaseProvider,
      Provider<AddRefillToCartUseCase> addRefillToCartUseCaseProvider,
      Provider<CartSnackbarPresenter> cartSnackbarPresenterProvider,
      Provider<UserSession> userSessionProvider,
      Provider<BiometricLoginManager> biometricLoginManagerProvider,
      Provider<DeletePatientUseCase> deletePatientUseCaseProvider,
      Provider<SavePatientConsentUseCase> savePatientConsentUseCaseProvider,
      Provider<GetNotificationPreferencesUseCase> getNotificationPreferencesUseCaseProvider,
      Provider<FlavorUtil> flavorUtilProvider,
      Provider<GetUserBulletinsUseCase> getUserBulletinsUseCaseProvider2,
      Provider<DismissBulletinUseCase> dismissBulletinUseCaseProvider) {
    // There are no null checks: a null provider is stored and only fails, with a
    // NullPointerException, when get() calls it.
    this.profileLinksUseCaseProvider = profileLinksUseCaseProvider;
    this.pendingStoreRegistrationUseCaseProvider = pendingStoreRegistrationUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.rxDetailUseCaseProvider = rxDetailUseCaseProvider;
    this.updateAttributeUseCaseProvider = updateAttributeUseCaseProvider;
    this.dismissBulletinProvider = dismissBulletinProvider;
    this.cartOrdersUseCaseProvider = cartOrdersUseCaseProvider;
    this.getNotificationEmailsUseCaseProvider = getNotificationEmailsUseCaseProvider;
    this.getNotificationSmsListUseCaseProvider = getNotificationSmsListUseCaseProvider;
    this.registerPushDeviceUseCaseProvider = registerPushDeviceUseCaseProvider;
    this.removePushNotificationDeviceUseCaseProvider = removePushNotificationDeviceUseCaseProvider;
    this.addRefillToCartUseCaseProvider = addRefillToCartUseCaseProvider;
    this.cartSnackbarPresenterProvider = cartSnackbarPresenterProvider;
    this.userSessionProvider = userSessionProvider;
    this.biometricLoginManagerProvider = biometricLoginManagerProvider;
    this.deletePatientUseCaseProvider = deletePatientUseCaseProvider;
    this.savePatientConsentUseCaseProvider = savePatientConsentUseCaseProvider;
    this.getNotificationPreferencesUseCaseProvider = getNotificationPreferencesUseCaseProvider;
    this.flavorUtilProvider = flavorUtilProvider;
    this.getUserBulletinsUseCaseProvider2 = getUserBulletinsUseCaseProvider2;
    this.dismissBulletinUseCaseProvider = dismissBulletinUseCaseProvider;
  }

  /**
   * Satisfies Factory<HomePresenter2>, which Dagger calls whenever a HomePresenter2 is needed and
   * not already cached by a scope.
   */
  @Override
  public HomePresenter2 get() {
    // Java evaluates these arguments left to right, so providers are called in parameter order. A
    // provider that throws aborts the whole build, and no presenter is created.
    return newInstance(profileLinksUseCaseProvider.get(), pendingStoreRegistrationUseCaseProvider.get(), storeUseCaseProvider.get(), rxDetailUseCaseProvider.get(), updateAttributeUseCaseProvider.get(), dismissBulletinProvider.get(), cartOrdersUseCaseProvider.get(), getNotificationEmailsUseCaseProvider.get(), getNotificationSmsListUseCaseProvider.get(), registerPushDeviceUseCaseProvider.get(), removePushNotificationDeviceUseCaseProvider.get(), addRefillToCartUseCaseProvider.get(), cartSnackbarPresenterProvider.get(), userSessionProvider.get(), biometricLoginManagerProvider.get(), deletePatientUseCaseProvider.get(), savePatientConsentUseCaseProvider.get(), getNotificationPreferencesUseCaseProvider.get(), flavorUtilProvider.get(), getUserBulletinsUseCaseProvider2.get(), dismissBulletinUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; takes the same 21 providers in the same
   * order.
   */
  public static HomePresenterFactory2 create(
      Provider<ProfileLinksUseCase> profileLinksUseCaseProvider,
      Provider<PendingStoreRegistrationUseCase> pendingStoreRegistrationUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider,
      Provider<RxDetailUseCase> rxDetailUseCaseProvider,
      Provider<UpdateRxAttributeUseCase> updateAttributeUseCaseProvider,
      Provider<DismissBulletin> dismissBulletinProvider,
      Provider<CartOrdersUseCase> cartOrdersUseCaseProvider,
      Provider<GetNotificationEmailsUseCase> getNotificationEmailsUseCaseProvider,
      Provider<GetNotificationSmsListUseCase> getNotificationSmsListUseCaseProvider,
      Provider<RegisterPushDeviceUseCase> registerPushDeviceUseCaseProvider,
      Provider<RemovePushNotificationDeviceUseCase> removePushNotificationDeviceUseCaseProvider,
      Provider<AddRefillToCartUseCase> addRefillToCartUseCaseProvider,
      Provider<CartSnackbarPresenter> cartSnackbarPresenterProvider,
      Provider<UserSession> userSessionProvider,
      Provider<BiometricLoginManager> biometricLoginManagerProvider,
      Provider<DeletePatientUseCase> deletePatientUseCaseProvider,
      Provider<SavePatientConsentUseCase> savePatientConsentUseCaseProvider,
      Provider<GetNotificationPreferencesUseCase> getNotificationPreferencesUseCaseProvider,
      Provider<FlavorUtil> flavorUtilProvider,
      Provider<GetUserBulletinsUseCase> getUserBulletinsUseCaseProvider2,
      Provider<DismissBulletinUseCase> dismissBulletinUseCaseProvider) {
    // Passes the providers straight through; no instance is cached between calls to create.
    return new HomePresenterFactory2(profileLinksUseCaseProvider, pendingStoreRegistrationUseCaseProvider, storeUseCaseProvider, rxDetailUseCaseProvider, updateAttributeUseCaseProvider, dismissBulletinProvider, cartOrdersUseCaseProvider, getNotificationEmailsUseCaseProvider, getNotificationSmsListUseCaseProvider, registerPushDeviceUseCaseProvider, removePushNotificationDeviceUseCaseProvider, addRefillToCartUseCaseProvider, cartSnackbarPresenterProvider, userSessionProvider, biometricLoginManagerProvider, deletePatientUseCaseProvider, savePatientConsentUseCaseProvider, getNotificationPreferencesUseCaseProvider, flavorUtilProvider, getUserBulletinsUseCaseProvider2, dismissBulletinUseCaseProvider);
  }

  /**
   * Builds a presenter from already resolved dependencies, bypassing the providers; the get() path
   * and any direct caller both go through this one place.
   */
  public static HomePresenter2 newInstance(ProfileLinksUseCase profileLinksUseCase,
      PendingStoreRegistrationUseCase pendingStoreRegistrationUseCase, StoreUseCase storeUseCase,
      RxDetailUseCase rxDetailUseCase, UpdateRxAttributeUseCase updateAttributeUseCase,
      DismissBulletin dismissBulletin, CartOrdersUseCase cartOrdersUseCase,
      GetNotificationEmailsUseCase getNotificationEmailsUseCase,
      GetNotificationSmsListUseCase getNotificationSmsListUseCase,
      RegisterPushDeviceUseCase registerPushDeviceUseCase,
      RemovePushNotificationDeviceUseCase removePushNotificationDeviceUseCase,
      AddRefillToCartUseCase addRefillToCartUseCase, CartSnackbarPresenter cartSnackbarPresenter,
      UserSession userSession, BiometricLoginManager biometricLoginManager,
      DeletePatientUseCase deletePatientUseCase, SavePatientConsentUseCase savePatientConsentUseCase,
      GetNotificationPreferencesUseCase getNotificationPreferencesUseCase, FlavorUtil flavorUtil,
      GetUserBulletinsUseCase getUserBulletinsUseCase, DismissBulletinUseCase dismissBulletinUseCase) {
    // Arguments bind by position, so this order must match the HomePresenter2 constructor's
    // parameter list. Any reordering of that constructor needs the same change here and in get().
    return new HomePresenter2(profileLinksUseCase, pendingStoreRegistrationUseCase, storeUseCase, rxDetailUseCase, updateAttributeUseCase, dismissBulletin, cartOrdersUseCase, getNotificationEmailsUseCase, getNotificationSmsListUseCase, registerPushDeviceUseCase, removePushNotificationDeviceUseCase, addRefillToCartUseCase, cartSnackbarPresenter, userSession, biometricLoginManager, deletePatientUseCase, savePatientConsentUseCase, getNotificationPreferencesUseCase, flavorUtil, getUserBulletinsUseCase, dismissBulletinUseCase);
  }
}
