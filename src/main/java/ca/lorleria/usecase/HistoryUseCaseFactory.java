/*
 * Creates CheckoutCartUseCase objects from a CartRepository taken from a provider at get() time;
 * newInstance does the actual construction.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.CartRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike most factories in this package, this one has empty scope metadata. No scope is recorded
 * for CheckoutCartUseCase, and every get() yields a new object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryUseCaseFactory implements Factory<CheckoutCartUseCase> {
  private final Provider<CartRepository> repository;

  public HistoryUseCaseFactory(Provider<CartRepository> repository) {
    this.repository = repository;
  }

  @Override
  public CheckoutCartUseCase get() {
    return newInstance(repository.get());
  }

  public static HistoryUseCaseFactory create(Provider<CartRepository> repository) {
    return new HistoryUseCaseFactory(repository);
  }

  public static CheckoutCartUseCase newInstance(CartRepository repository) {
    return new CheckoutCartUseCase(repository);
  }
}
