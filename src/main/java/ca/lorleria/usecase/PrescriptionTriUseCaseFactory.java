/*
 * Builds PatientRxFilter objects from a CartRepository, a PatientLinkUseCase and a
 * RxProfileUseCase. get() resolves the three providers first to third and hands the results to
 * newInstance, which calls the constructor. PatientLinkUseCase is also a dependency of
 * OrderSummaryUseCase in PrescriptionServicesUseCaseFactory; whether both receive the same
 * instance depends on what their providers return.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.CartRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PrescriptionTriUseCaseFactory implements Factory<PatientRxFilter> {
  private final Provider<CartRepository> firstProvider;

  private final Provider<PatientLinkUseCase> secondProvider;

  private final Provider<RxProfileUseCase> thirdProvider;

  public PrescriptionTriUseCaseFactory(Provider<CartRepository> firstProvider,
      Provider<PatientLinkUseCase> secondProvider, Provider<RxProfileUseCase> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public PatientRxFilter get() {
    // Each call yields a fresh PatientRxFilter. The three providers are consulted once per call,
    // in argument order.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static PrescriptionTriUseCaseFactory create(Provider<CartRepository> firstProvider,
      Provider<PatientLinkUseCase> secondProvider, Provider<RxProfileUseCase> thirdProvider) {
    return new PrescriptionTriUseCaseFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static PatientRxFilter newInstance(CartRepository cartRepository,
      PatientLinkUseCase patientLinkUseCase, RxProfileUseCase rxProfileUseCase) {
    return new PatientRxFilter(cartRepository, patientLinkUseCase, rxProfileUseCase);
  }
}
