/*
 * Builds AnonymousRxUseCase objects for Dagger from an RxRepository and a StoreRepository, the
 * same pair of inputs that PairUseCaseFactoryFive uses for RxChainUseCase. get fetches both
 * through their providers and passes them to newInstance, which calls the constructor.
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
public final class PairUseCaseFactoryThree implements Factory<AnonymousRxUseCase> {
  private final Provider<RxRepository> firstProvider;

  private final Provider<StoreRepository> secondProvider;

  public PairUseCaseFactoryThree(Provider<RxRepository> firstProvider,
      Provider<StoreRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public AnonymousRxUseCase get() {
    // This factory keeps no instance: each call resolves the providers again and returns a new use
    // case, whatever the scope metadata says.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static PairUseCaseFactoryThree create(Provider<RxRepository> firstProvider,
      Provider<StoreRepository> secondProvider) {
    return new PairUseCaseFactoryThree(firstProvider, secondProvider);
  }

  public static AnonymousRxUseCase newInstance(RxRepository firstInstance,
      StoreRepository secondInstance) {
    return new AnonymousRxUseCase(firstInstance, secondInstance);
  }
}
