/*
 * get() takes an ArRepository from the one stored provider and passes it to newInstance, which
 * wraps it in a new GetInvoiceDetails. create and the constructor both just store the provider.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.ArRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for GetInvoiceDetails, depending only on ArRepository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingleAccountUseCaseFactory implements Factory<GetInvoiceDetails> {
  private final Provider<ArRepository> firstProvider;

  public SingleAccountUseCaseFactory(Provider<ArRepository> firstProvider) {
    this.firstProvider = firstProvider;
  }

  /**
   * A new GetInvoiceDetails is built per call. A null provider throws NullPointerException
   * here.
   */
  @Override
  public GetInvoiceDetails get() {
    return newInstance(firstProvider.get());
  }

  public static SingleAccountUseCaseFactory create(Provider<ArRepository> firstProvider) {
    return new SingleAccountUseCaseFactory(firstProvider);
  }

  /**
   * Callers holding a resolved ArRepository can use this directly. No argument checks happen here;
   * a null repository goes straight to the constructor.
   */
  public static GetInvoiceDetails newInstance(ArRepository arRepository) {
    return new GetInvoiceDetails(arRepository);
  }
}
