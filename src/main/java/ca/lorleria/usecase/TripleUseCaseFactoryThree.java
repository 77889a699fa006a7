/*
 * Produces RxProfileUseCase objects for Dagger from three repositories: RxRepository,
 * DependentRepository and StoreRepository. The constructor stores one provider per repository; get
 * resolves them in that order and passes them by position to newInstance, which constructs the use
 * case.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.DependentRepository;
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
public final class TripleUseCaseFactoryThree implements Factory<RxProfileUseCase> {
  private final Provider<RxRepository> firstProvider;

  private final Provider<DependentRepository> secondProvider;

  private final Provider<StoreRepository> thirdProvider;

  public TripleUseCaseFactoryThree(Provider<RxRepository> firstProvider,
      Provider<DependentRepository> secondProvider, Provider<StoreRepository> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public RxProfileUseCase get() {
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static TripleUseCaseFactoryThree create(Provider<RxRepository> firstProvider,
      Provider<DependentRepository> secondProvider, Provider<StoreRepository> thirdProvider) {
    return new TripleUseCaseFactoryThree(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Takes resolved repositories rather than providers, so other code can build an RxProfileUseCase
   * from chosen instances; they are passed on in the same first, second, third order that get
   * uses.
   */
  public static RxProfileUseCase newInstance(RxRepository firstInstance,
      DependentRepository secondInstance, StoreRepository thirdInstance) {
    return new RxProfileUseCase(firstInstance, secondInstance, thirdInstance );
  }
}
