/*
 * Supplies MakePaymentUseCase instances built around an ArRepository. get() takes a repository
 * from the stored provider and forwards it to newInstance, which calls the use case constructor.
 * create is a static form of the constructor.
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
public final class MakePaymentUseCaseFactory implements Factory<MakePaymentUseCase> {
  private final Provider<ArRepository> arRepositoryProvider;

  public MakePaymentUseCaseFactory(Provider<ArRepository> arRepositoryProvider) {
    this.arRepositoryProvider = arRepositoryProvider;
  }

  @Override
  public MakePaymentUseCase get() {
    // Each call yields a new use case, and this class holds no instance of its own.
    return newInstance(arRepositoryProvider.get());
  }

  public static MakePaymentUseCaseFactory create(Provider<ArRepository> arRepositoryProvider) {
    return new MakePaymentUseCaseFactory(arRepositoryProvider);
  }

  public static MakePaymentUseCase newInstance(ArRepository arRepository) {
    return new MakePaymentUseCase(arRepository);
  }
}
