/*
 * Builds RxChainUseCase objects for Dagger from an RxRepository and a StoreRepository, each
 * fetched from its own Provider. Callers obtain the factory through create or the constructor and
 * then call get, which resolves both providers and hands the results to newInstance. newInstance
 * can also be called directly with instances that are already built.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.RxRepository;
import ca.lorleria.datasources.repository.StoreRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here; get itself builds a new RxChainUseCase on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PairUseCaseFactoryFive implements Factory<RxChainUseCase> {
  private final Provider<RxRepository> firstProvider;

  private final Provider<StoreRepository> secondProvider;

  public PairUseCaseFactoryFive(Provider<RxRepository> firstProvider,
      Provider<StoreRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public RxChainUseCase get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static PairUseCaseFactoryFive create(Provider<RxRepository> firstProvider,
      Provider<StoreRepository> secondProvider) {
    return new PairUseCaseFactoryFive(firstProvider, secondProvider);
  }

  public static RxChainUseCase newInstance(RxRepository firstInstance,
      StoreRepository secondInstance) {
    return new RxChainUseCase(firstInstance, secondInstance);
  }
}
