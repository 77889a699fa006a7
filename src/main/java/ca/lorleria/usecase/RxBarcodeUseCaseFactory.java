/*
 * Produces RxBarcodeUseCase objects around an RxRepository taken from the stored provider each
 * time get() runs. newInstance is the one construction path, and create is a static alias for the
 * constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.RxRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RxBarcodeUseCaseFactory implements Factory<RxBarcodeUseCase> {
  private final Provider<RxRepository> rxRepositoryProvider;

  public RxBarcodeUseCaseFactory(Provider<RxRepository> rxRepositoryProvider) {
    this.rxRepositoryProvider = rxRepositoryProvider;
  }

  @Override
  public RxBarcodeUseCase get() {
    // Returns a new use case on every call, and whether the repository is shared is up to the
    // provider.
    return newInstance(rxRepositoryProvider.get());
  }

  public static RxBarcodeUseCaseFactory create(Provider<RxRepository> rxRepositoryProvider) {
    return new RxBarcodeUseCaseFactory(rxRepositoryProvider);
  }

  public static RxBarcodeUseCase newInstance(RxRepository rxRepository) {
    return new RxBarcodeUseCase(rxRepository);
  }
}
