/*
 * Builds GetPendingSelfRegistrationRecipientsUseCase objects around one PatientRepository. get()
 * resolves the final provider and passes the repository to newInstance, which calls the
 * constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PatientRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingleBillingUseCaseFactory implements Factory<GetPendingSelfRegistrationRecipientsUseCase> {
  private final Provider<PatientRepository> firstProvider;

  public SingleBillingUseCaseFactory(Provider<PatientRepository> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public GetPendingSelfRegistrationRecipientsUseCase get() {
    // Each call returns a new use case. A null provider makes this throw NullPointerException,
    // since the constructor stores it unchecked.
    return newInstance(firstProvider.get());
  }

  public static SingleBillingUseCaseFactory create(Provider<PatientRepository> firstProvider) {
    return new SingleBillingUseCaseFactory(firstProvider);
  }

  public static GetPendingSelfRegistrationRecipientsUseCase newInstance(
      PatientRepository patientRepository) {
    return new GetPendingSelfRegistrationRecipientsUseCase(patientRepository);
  }
}
