/*
 * Builds OrderSummaryUseCase objects from five dependencies: CartRepository, StoreRepository,
 * PaymentCardUseCase, OrderEntryBuilder and PatientLinkUseCase. get() resolves each provider in
 * field order, first through fifth, and passes the five results to newInstance, which calls the
 * use case constructor. The five final provider fields are the whole state. They are set once in
 * the constructor or through create.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.CartRepository;
import ca.lorleria.datasources.repository.StoreRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PrescriptionServicesUseCaseFactory implements Factory<OrderSummaryUseCase> {
  private final Provider<CartRepository> firstProvider;

  private final Provider<StoreRepository> secondProvider;

  private final Provider<PaymentCardUseCase> thirdProvider;

  private final Provider<OrderEntryBuilder> fourthProvider;

  private final Provider<PatientLinkUseCase> fifthProvider;

  /**
   * The parameter order fixes which provider lands in which field. get() relies on that mapping to
   * feed the constructor arguments in the right slots.
   */
  public PrescriptionServicesUseCaseFactory(Provider<CartRepository> firstProvider,
      Provider<StoreRepository> secondProvider, Provider<PaymentCardUseCase> thirdProvider,
      Provider<OrderEntryBuilder> fourthProvider, Provider<PatientLinkUseCase> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  @Override
  public OrderSummaryUseCase get() {
    // The five providers are queried strictly left to right. A failure in one stops the rest from
    // being called. A new OrderSummaryUseCase results from every successful call.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }

  public static PrescriptionServicesUseCaseFactory create(Provider<CartRepository> firstProvider,
      Provider<StoreRepository> secondProvider, Provider<PaymentCardUseCase> thirdProvider,
      Provider<OrderEntryBuilder> fourthProvider, Provider<PatientLinkUseCase> fifthProvider) {
    return new PrescriptionServicesUseCaseFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * Lets a caller build the use case from already resolved objects, bypassing the providers.
   * Arguments go to the constructor in the order received.
   */
  public static OrderSummaryUseCase newInstance(CartRepository cartRepository,
      StoreRepository storeRepository, PaymentCardUseCase paymentCardUseCase,
      OrderEntryBuilder orderEntryBuilder, PatientLinkUseCase patientLinkUseCase) {
    return new OrderSummaryUseCase(cartRepository, storeRepository, paymentCardUseCase, orderEntryBuilder, patientLinkUseCase);
  }
}
