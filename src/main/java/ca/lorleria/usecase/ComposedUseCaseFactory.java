/*
 * Supplies GetProfilePatientLinkDetailsUseCase instances by taking one value from each of four
 * providers and passing them to the use case constructor. get() reads all four providers on every
 * call and hands the values to newInstance, which is the only place the constructor is called.
 * create wraps providers into a factory, and newInstance can be called directly when the four
 * dependencies are already in hand. The factory caches nothing itself, so each get() builds a new
 * use case.
 */
package ca.lorleria.usecase;

import ca.lorleria.util.FlavorUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposedUseCaseFactory implements Factory<GetProfilePatientLinkDetailsUseCase> {
  private final Provider<GetUserProfileUseCase> profileUseCaseProvider;

  private final Provider<PatientLinkUseCase> serviceProvider;

  private final Provider<FetchPatientDataUseCase> mapperProvider;

  private final Provider<FlavorUtil> prefsProvider;

  public ComposedUseCaseFactory(Provider<GetUserProfileUseCase> profileUseCaseProvider,
      Provider<PatientLinkUseCase> serviceProvider, Provider<FetchPatientDataUseCase> mapperProvider,
      Provider<FlavorUtil> prefsProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetProfilePatientLinkDetailsUseCase get() {
    // Whatever the providers return on this call, whether shared or new, is what the use case
    // receives.
    return newInstance(profileUseCaseProvider.get(), serviceProvider.get(), mapperProvider.get(), prefsProvider.get());
  }

  public static ComposedUseCaseFactory create(
      Provider<GetUserProfileUseCase> profileUseCaseProvider,
      Provider<PatientLinkUseCase> serviceProvider, Provider<FetchPatientDataUseCase> mapperProvider,
      Provider<FlavorUtil> prefsProvider) {
    return new ComposedUseCaseFactory(profileUseCaseProvider, serviceProvider, mapperProvider, prefsProvider);
  }

  public static GetProfilePatientLinkDetailsUseCase newInstance(
      GetUserProfileUseCase profileUseCase, PatientLinkUseCase service,
      FetchPatientDataUseCase mapper, FlavorUtil prefs) {
    return new GetProfilePatientLinkDetailsUseCase(profileUseCase, service, mapper, prefs);
  }
}
