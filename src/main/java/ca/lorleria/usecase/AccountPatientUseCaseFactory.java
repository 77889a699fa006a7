/*
 * Supplies AccountsReceivableUseCase objects through Dagger's Factory interface. get() takes an
 * ArRepository from the first provider and a PatientRepository from the second, then passes both
 * to newInstance, which calls the use case constructor. The two final provider fields are the only
 * state; they are stored once and read again on every get().
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.ArRepository;
import ca.lorleria.datasources.repository.PatientRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountPatientUseCaseFactory implements Factory<AccountsReceivableUseCase> {
  private final Provider<ArRepository> firstProvider;

  private final Provider<PatientRepository> secondProvider;

  public AccountPatientUseCaseFactory(Provider<ArRepository> firstProvider,
      Provider<PatientRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public AccountsReceivableUseCase get() {
    // Java evaluates arguments left to right, so the ArRepository provider is asked first. Nothing
    // is cached here, so each call returns a new use case.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static AccountPatientUseCaseFactory create(Provider<ArRepository> firstProvider,
      Provider<PatientRepository> secondProvider) {
    return new AccountPatientUseCaseFactory(firstProvider, secondProvider);
  }

  public static AccountsReceivableUseCase newInstance(ArRepository arRepository,
      PatientRepository patientRepository) {
    return new AccountsReceivableUseCase(arRepository, patientRepository);
  }
}
