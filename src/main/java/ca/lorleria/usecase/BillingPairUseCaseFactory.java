/*
 * Builds GetRxUseCase objects from an RxRepository and a StoreRepository. get() resolves both
 * providers, first then second, and hands the results to newInstance, which calls the use case
 * constructor. The two providers, fixed at construction, are the only state.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.RxRepository;
import ca.lorleria.datasources.repository.StoreRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BillingPairUseCaseFactory implements Factory<GetRxUseCase> {
  private final Provider<RxRepository> firstProvider;

  private final Provider<StoreRepository> secondProvider;

  public BillingPairUseCaseFactory(Provider<RxRepository> firstProvider,
      Provider<StoreRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public GetRxUseCase get() {
    // Each call makes a fresh GetRxUseCase. The ScopeMetadata annotation only records a scope; any
    // reuse of one instance would have to come from the caller holding the result.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static BillingPairUseCaseFactory create(Provider<RxRepository> firstProvider,
      Provider<StoreRepository> secondProvider) {
    return new BillingPairUseCaseFactory(firstProvider, secondProvider);
  }

  public static GetRxUseCase newInstance(RxRepository rxRepository, StoreRepository storeRepository) {
    return new GetRxUseCase(rxRepository, storeRepository);
  }
}
