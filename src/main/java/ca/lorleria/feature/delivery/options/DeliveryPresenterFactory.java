/*
 * Creates DeliveryOptionsPresenter objects from four dependencies: a cart overview loader, the
 * cart repository, a payment-selection resolver and a card-session validation use case. get()
 * reads each provider once and passes the values to newInstance in the order the constructor
 * expects. No instance is cached here, so any sharing comes from the scope on the binding that
 * uses it. The static create() and newInstance() let callers build the factory, or a presenter
 * directly, without going through an instance.
 */
package ca.lorleria.feature.delivery.options;

import ca.lorleria.datasources.repository.CartRepository;
import ca.lorleria.feature.delivery.ResolvePaymentSelection;
import ca.lorleria.usecase.CartOverviewLoader;
import ca.lorleria.usecase.CreateValidateCardSessionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryPresenterFactory implements Factory<DeliveryOptionsPresenter> {
  private final Provider<CartOverviewLoader> useCaseProvider;

  private final Provider<CartRepository> repositoryProvider;

  /**
   * Typed ResolvePaymentSelection; it is the presenter's third constructor argument.
   */
  private final Provider<ResolvePaymentSelection> paymentManagerProvider;

  /**
   * Typed CreateValidateCardSessionUseCase and passed as the last constructor argument.
   */
  private final Provider<CreateValidateCardSessionUseCase> createValidateCardSessionProvider;

  public DeliveryPresenterFactory(Provider<CartOverviewLoader> useCaseProvider,
      Provider<CartRepository> repositoryProvider,
      Provider<ResolvePaymentSelection> paymentManagerProvider,
      Provider<CreateValidateCardSessionUseCase> createValidateCardSessionProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.createValidateCardSessionProvider = createValidateCardSessionProvider;
  }

  public static DeliveryPresenterFactory create(Provider<CartOverviewLoader> useCaseProvider,
      Provider<CartRepository> repositoryProvider, Provider<ResolvePaymentSelection> paymentManagerProvider,
      Provider<CreateValidateCardSessionUseCase> createValidateCardSessionProvider) {
    return new DeliveryPresenterFactory(useCaseProvider, repositoryProvider, paymentManagerProvider, createValidateCardSessionProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build a presenter directly. The
   * parameter order must stay in step with the presenter's constructor, because the two types sit
   * side by side and a swap would fail to compile only if the types differ.
   */
  public static DeliveryOptionsPresenter newInstance(CartOverviewLoader useCase,
      CartRepository repository, ResolvePaymentSelection paymentManager,
      CreateValidateCardSessionUseCase createValidateCardSession) {
    return new DeliveryOptionsPresenter(useCase, repository, paymentManager, createValidateCardSession);
  }

  @Override
  public DeliveryOptionsPresenter get() {
    // Each get() resolves all four providers and builds a new presenter from them.
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), paymentManagerProvider.get(), createValidateCardSessionProvider.get());
  }
}
