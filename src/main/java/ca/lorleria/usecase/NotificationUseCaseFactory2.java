/*
 * Builds CaregiverGrantUseCase from a PatientRepository. The provider is stored once and queried
 * only inside get(), which then hands the repository to newInstance.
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
public final class NotificationUseCaseFactory2 implements Factory<CaregiverGrantUseCase> {
  /**
   * Kept as a provider rather than a repository, so no repository is requested until a use case is
   * actually needed.
   */
  private final Provider<PatientRepository> repository;

  public NotificationUseCaseFactory2(Provider<PatientRepository> repository) {
    this.repository = repository;
  }

  @Override
  public CaregiverGrantUseCase get() {
    return newInstance(repository.get());
  }

  public static NotificationUseCaseFactory2 create(Provider<PatientRepository> repository) {
    return new NotificationUseCaseFactory2(repository);
  }

  public static CaregiverGrantUseCase newInstance(PatientRepository repository) {
    return new CaregiverGrantUseCase(repository);
  }
}
