package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.ArRepository;
import ca.lorleria.datasources.repository.StoreRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConsultUseCaseFactory implements Factory<StoreArUseCase> {
  private final Provider<ArRepository> clinicRepository;

  private final Provider<StoreRepository> doctorRepository;

  public ConsultUseCaseFactory(Provider<ArRepository> clinicRepository,
      Provider<StoreRepository> doctorRepository) {
    this.clinicRepository = clinicRepository;
    this.doctorRepository = doctorRepository;
  }

  @Override
  public StoreArUseCase get() {
    // ArRepository comes first and StoreRepository second, matching the StoreArUseCase
    // constructor. The types differ, so swapping them fails to compile. Both providers are asked
    // on each call.
    return newInstance(clinicRepository.get(), doctorRepository.get());
  }

  public static ConsultUseCaseFactory create(Provider<ArRepository> clinicRepository,
      Provider<StoreRepository> doctorRepository) {
    return new ConsultUseCaseFactory(clinicRepository, doctorRepository);
  }

  /**
   * For callers that already hold both repositories. No provider or scope is involved.
   */
  public static StoreArUseCase newInstance(ArRepository clinicRepository,
      StoreRepository doctorRepository) {
    return new StoreArUseCase(clinicRepository, doctorRepository);
  }
}
