/*
 * Builds HomePresenterImpl instances from seventeen providers: get() asks every provider for a
 * value and passes all seventeen, in a fixed order, to newInstance, which calls the
 * HomePresenterImpl constructor. Nothing is cached here, so each get() yields a fresh presenter,
 * and any sharing of one presenter across callers must come from whatever wraps this factory. The
 * static create and newInstance let callers build the factory, or a presenter directly, without
 * going through get().
 */
package ca.lorleria.feature.home.ui;

import ca.lorleria.datasources.repository.CartRepository;
import ca.lorleria.feature.cart.snackbar.ui.CartSnackbarPresenter;
import ca.lorleria.feature.login.ui.BiometricLoginManager;
import ca.lorleria.user.UserSession;
import ca.lorleria.usecase.AddRefillToCartUseCase;
import ca.lorleria.usecase.AppointmentUseCase;
import ca.lorleria.usecase.CartOrdersUseCase;
import ca.lorleria.usecase.CancelOrderItem;
import ca.lorleria.usecase.DeliveryOrderUseCase;
import ca.lorleria.usecase.DeletePatientUseCase;
import ca.lorleria.usecase.FetchRxFileUseCase;
import ca.lorleria.usecase.GetPendingSelfRegistrationRecipientsUseCase;
import ca.lorleria.usecase.OrderFetcher;
import ca.lorleria.usecase.ProfileLinksUseCase;
import ca.lorleria.usecase.RegisterPushDeviceUseCase;
import ca.lorleria.usecase.RxDetailUseCase;
import ca.lorleria.usecase.UpdateRxAttributeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePresenterImpl_Factory implements Factory<HomePresenterImpl> {
  /**
   * Wiring is positional: the n-th provider here feeds the n-th HomePresenterImpl constructor
   * argument, and its type, not the field name, decides what it must supply; this first one
   * supplies the RxDetailUseCase.
   */
  private final Provider<RxDetailUseCase> patientsUseCaseProvider;

  private final Provider<FetchRxFileUseCase> linkUseCaseProvider;

  private final Provider<ProfileLinksUseCase> consentUseCaseProvider;

  private final Provider<CartOrdersUseCase> storeUseCaseProvider;

  private final Provider<AddRefillToCartUseCase> profileUseCaseProvider;

  private final Provider<CancelOrderItem> appointmentUseCaseProvider;

  private final Provider<OrderFetcher> orderUseCaseProvider;

  private final Provider<DeliveryOrderUseCase> dependentUseCaseProvider;

  private final Provider<AppointmentUseCase> cartUseCaseProvider;

  private final Provider<UpdateRxAttributeUseCase> verificationUseCaseProvider;

  private final Provider<DeletePatientUseCase> deliveryUseCaseProvider;

  private final Provider<RegisterPushDeviceUseCase> analyticsUseCaseProvider;

  /**
   * From here on the types are a presenter, the session, a repository and a login manager,
   * followed by one more use case; each still reaches the home presenter only through its
   * provider.
   */
  private final Provider<CartSnackbarPresenter> snackbarPresenterProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CartRepository> repositoryProvider;

  private final Provider<BiometricLoginManager> loginPresenterProvider;

  private final Provider<GetPendingSelfRegistrationRecipientsUseCase> biometricUseCaseProvider;

  /**
   * Stores providers only; nothing is resolved until get(), so a provider whose binding fails only
   * throws once a presenter is requested.
   */
  public HomePresenterImpl_Factory(Provider<RxDetailUseCase> patientsUseCaseProvider,
      Provider<FetchRxFileUseCase> linkUseCaseProvider,
      Provider<ProfileLinksUseCase> consentUseCaseProvider,
      Provider<CartOrdersUseCase> storeUseCaseProvider,
      Provider<AddRefillToCartUseCase> profileUseCaseProvider,
      Provider<CancelOrderItem> appointmentUseCaseProvider,
      Provider<OrderFetcher> orderUseCaseProvider,
      Provider<DeliveryOrderUseCase> dependentUseCaseProvider,
      Provider<AppointmentUseCase> cartUseCaseProvider,
      Provider<UpdateRxAttributeUseCase> verificationUseCaseProvider,
      Provider<DeletePatientUseCase> deliveryUseCaseProvider,
      Provider<RegisterPushDeviceUseCase> analyticsUseCaseProvider,
      Provider<CartSnackbarPresenter> snackbarPresenterProvider,
      Provider<UserSession> userSessionProvider, Provider<CartRepository> repositoryProvider,
      Provider<BiometricLoginManager> loginPresenterProvider,
      Provider<GetPendingSelfRegistrationRecipientsUseCase> biometricUseCaseProvider) {
    this.patientsUseCaseProvider = patientsUseCaseProvider;
    this.linkUseCaseProvider = linkUseCaseProvider;
    this.consentUseCaseProvider = consentUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.appointmentUseCaseProvider = appointmentUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.dependentUseCaseProvider = dependentUseCaseProvider;
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.deliveryUseCaseProvider = deliveryUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.snackbarPresenterProvider = snackbarPresenterProvider;
    this.userSessionProvider = userSessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.biometricUseCaseProvider = biometricUseCaseProvider;
  }

  @Override
  public HomePresenterImpl get() {
    // Passes the seventeen values in newInstance's parameter order; adding a dependency to
    // HomePresenterImpl means adding a field, a constructor parameter, a create parameter and an
    // argument here, all in matching position.
    return newInstance(patientsUseCaseProvider.get(), linkUseCaseProvider.get(), consentUseCaseProvider.get(), storeUseCaseProvider.get(), profileUseCaseProvider.get(), appointmentUseCaseProvider.get(), orderUseCaseProvider.get(), dependentUseCaseProvider.get(), cartUseCaseProvider.get(), verificationUseCaseProvider.get(), deliveryUseCaseProvider.get(), analyticsUseCaseProvider.get(), snackbarPresenterProvider.get(), userSessionProvider.get(), repositoryProvider.get(), loginPresenterProvider.get(), biometricUseCaseProvider.get());
  }

  /**
   * Only forwards to the constructor and performs no checks, so a null provider is accepted here
   * and throws NullPointerException later at get().
   */
  public static HomePresenterImpl_Factory create(
      Provider<RxDetailUseCase> patientsUseCaseProvider,
      Provider<FetchRxFileUseCase> linkUseCaseProvider,
      Provider<ProfileLinksUseCase> consentUseCaseProvider,
      Provider<CartOrdersUseCase> storeUseCaseProvider,
      Provider<AddRefillToCartUseCase> profileUseCaseProvider,
      Provider<CancelOrderItem> appointmentUseCaseProvider,
      Provider<OrderFetcher> orderUseCaseProvider,
      Provider<DeliveryOrderUseCase> dependentUseCaseProvider,
      Provider<AppointmentUseCase> cartUseCaseProvider,
      Provider<UpdateRxAttributeUseCase> verificationUseCaseProvider,
      Provider<DeletePatientUseCase> deliveryUseCaseProvider,
      Provider<RegisterPushDeviceUseCase> analyticsUseCaseProvider,
      Provider<CartSnackbarPresenter> snackbarPresenterProvider,
      Provider<UserSession> userSessionProvider, Provider<CartRepository> repositoryProvider,
      Provider<BiometricLoginManager> loginPresenterProvider,
      Provider<GetPendingSelfRegistrationRecipientsUseCase> biometricUseCaseProvider) {
    return new HomePresenterImpl_Factory(patientsUseCaseProvider, linkUseCaseProvider, consentUseCaseProvider, storeUseCaseProvider, profileUseCaseProvider, appointmentUseCaseProvider, orderUseCaseProvider, dependentUseCaseProvider, cartUseCaseProvider, verificationUseCaseProvider, deliveryUseCaseProvider, analyticsUseCaseProvider, snackbarPresenterProvider, userSessionProvider, repositoryProvider, loginPresenterProvider, biometricUseCaseProvider);
  }

  /**
   * Builds one presenter from ready values without any provider; each call returns a distinct
   * HomePresenterImpl.
   */
  public static HomePresenterImpl newInstance(RxDetailUseCase patientsUseCase,
      FetchRxFileUseCase linkUseCase, ProfileLinksUseCase consentUseCase,
      CartOrdersUseCase storeUseCase, AddRefillToCartUseCase profileUseCase,
      CancelOrderItem appointmentUseCase, OrderFetcher orderUseCase,
      DeliveryOrderUseCase dependentUseCase, AppointmentUseCase cartUseCase,
      UpdateRxAttributeUseCase verificationUseCase, DeletePatientUseCase deliveryUseCase,
      RegisterPushDeviceUseCase analyticsUseCase, CartSnackbarPresenter snackbarPresenter,
      UserSession userSession, CartRepository repository,
      BiometricLoginManager loginPresenter,
      GetPendingSelfRegistrationRecipientsUseCase biometricUseCase) {
    // Arguments go straight through in the same order, so this parameter list and
    // HomePresenterImpl's constructor must change together.
    return new HomePresenterImpl(patientsUseCase, linkUseCase, consentUseCase, storeUseCase, profileUseCase, appointmentUseCase, orderUseCase, dependentUseCase, cartUseCase, verificationUseCase, deliveryUseCase, analyticsUseCase, snackbarPresenter, userSession, repository, loginPresenter, biometricUseCase);
  }
}
