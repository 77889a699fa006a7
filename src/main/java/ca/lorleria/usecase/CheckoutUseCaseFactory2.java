/*
 * Assembles an OrderEntryBuilder from five dependencies: DependentRepository, StoreRepository,
 * GetPatientUseCase, GetRxUseCase and PatientLinkUseCase. create() and the constructor only store
 * the five providers. get() resolves all of them and passes the results to newInstance, which
 * forwards them to the OrderEntryBuilder constructor in the same order.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.DependentRepository;
import ca.lorleria.datasources.repository.StoreRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CheckoutUseCaseFactory2 implements Factory<OrderEntryBuilder> {
  private final Provider<DependentRepository> orderRepository;

  private final Provider<StoreRepository> addressRepository;

  private final Provider<GetPatientUseCase> cartUseCaseProvider;

  private final Provider<GetRxUseCase> paymentProvider;

  private final Provider<PatientLinkUseCase> notifierProvider;

  /**
   * Each field holds the provider of the type in its declaration, whatever its name says. The
   * names only route each provider to the matching argument in get().
   */
  public CheckoutUseCaseFactory2(Provider<DependentRepository> orderRepository,
      Provider<StoreRepository> addressRepository,
      Provider<GetPatientUseCase> cartUseCaseProvider, Provider<GetRxUseCase> paymentProvider,
      Provider<PatientLinkUseCase> notifierProvider) {
    this.orderRepository = orderRepository;
    this.addressRepository = addressRepository;
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.paymentProvider = paymentProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public OrderEntryBuilder get() {
    // Java evaluates the arguments left to right, so the five providers are queried in field order
    // on each call, and every call builds a new OrderEntryBuilder. If any provider throws, the
    // later ones are not queried and no builder is created.
    return newInstance(orderRepository.get(), addressRepository.get(), cartUseCaseProvider.get(), paymentProvider.get(), notifierProvider.get());
  }

  public static CheckoutUseCaseFactory2 create(
      Provider<DependentRepository> orderRepository, Provider<StoreRepository> addressRepository,
      Provider<GetPatientUseCase> cartUseCaseProvider, Provider<GetRxUseCase> paymentProvider,
      Provider<PatientLinkUseCase> notifierProvider) {
    return new CheckoutUseCaseFactory2(orderRepository, addressRepository, cartUseCaseProvider, paymentProvider, notifierProvider);
  }

  public static OrderEntryBuilder newInstance(DependentRepository orderRepository,
      StoreRepository addressRepository, GetPatientUseCase cartUseCase,
      GetRxUseCase paymentUseCase, PatientLinkUseCase notifierUseCase) {
    return new OrderEntryBuilder(orderRepository, addressRepository, cartUseCase, paymentUseCase, notifierUseCase);
  }
}
