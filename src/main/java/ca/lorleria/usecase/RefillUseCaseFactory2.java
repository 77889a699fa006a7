/*
 * Builds FindPaymentDetailsUseCase on top of an ArRepository. The constructor keeps the provider,
 * and get() resolves it and calls newInstance.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.ArRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RefillUseCaseFactory2 implements Factory<FindPaymentDetailsUseCase> {
  private final Provider<ArRepository> repository;

  public RefillUseCaseFactory2(Provider<ArRepository> repository) {
    this.repository = repository;
  }

  @Override
  public FindPaymentDetailsUseCase get() {
    return newInstance(repository.get());
  }

  public static RefillUseCaseFactory2 create(Provider<ArRepository> repository) {
    return new RefillUseCaseFactory2(repository);
  }

  /**
   * Code that already has an ArRepository can call this without a factory. It does no validation
   * and simply calls the constructor.
   */
  public static FindPaymentDetailsUseCase newInstance(ArRepository repository) {
    return new FindPaymentDetailsUseCase(repository);
  }
}
