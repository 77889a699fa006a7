/*
 * Creates PlacedOrdersViewModel objects from a StoreUseCase and a GetPatientUseCase. get() reads
 * both providers and passes the results, in that order, to newInstance, which calls the
 * two-argument constructor. Nothing is cached here, so any reuse comes from the scope on the
 * binding that requests this type.
 */
package ca.lorleria.feature.delivery.history.placed;

import ca.lorleria.usecase.GetPatientUseCase;
import ca.lorleria.usecase.StoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderPlacedPresenterFactory implements Factory<PlacedOrdersViewModel> {
  /**
   * Its value becomes the view model's first constructor argument.
   */
  private final Provider<StoreUseCase> firstUseCaseProvider;

  private final Provider<GetPatientUseCase> secondUseCaseProvider;

  public OrderPlacedPresenterFactory(Provider<StoreUseCase> firstUseCaseProvider,
      Provider<GetPatientUseCase> secondUseCaseProvider) {
    this.firstUseCaseProvider = firstUseCaseProvider;
    this.secondUseCaseProvider = secondUseCaseProvider;
  }

  public static OrderPlacedPresenterFactory create(Provider<StoreUseCase> firstUseCaseProvider,
      Provider<GetPatientUseCase> secondUseCaseProvider) {
    return new OrderPlacedPresenterFactory(firstUseCaseProvider, secondUseCaseProvider);
  }

  /**
   * Can be used without providers when the caller already holds both use cases. The argument order
   * must match the constructor.
   */
  public static PlacedOrdersViewModel newInstance(StoreUseCase firstUseCase,
      GetPatientUseCase secondUseCase) {
    return new PlacedOrdersViewModel(firstUseCase, secondUseCase);
  }

  @Override
  public PlacedOrdersViewModel get() {
    return newInstance(firstUseCaseProvider.get(), secondUseCaseProvider.get());
  }
}
