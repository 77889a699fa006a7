/*
 * Builds CartOverviewLoader objects from a CartRepository, an OrderSummaryUseCase and a
 * PatientRxFilter. get() resolves the three providers, first to third, and passes the results to
 * newInstance, which runs the constructor. OrderSummaryUseCase and PatientRxFilter are the types
 * that PrescriptionServicesUseCaseFactory and PrescriptionTriUseCaseFactory produce, so one call
 * here can pull a deeper chain of objects through those providers.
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
public final class PrescriptionChainUseCaseFactory implements Factory<CartOverviewLoader> {
  private final Provider<CartRepository> firstProvider;

  private final Provider<OrderSummaryUseCase> secondProvider;

  private final Provider<PatientRxFilter> thirdProvider;

  public PrescriptionChainUseCaseFactory(Provider<CartRepository> firstProvider,
      Provider<OrderSummaryUseCase> secondProvider, Provider<PatientRxFilter> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public CartOverviewLoader get() {
    // Argument order matches the CartOverviewLoader constructor's parameter order. Swapping
    // providers of the same type would not be caught by the compiler.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static PrescriptionChainUseCaseFactory create(Provider<CartRepository> firstProvider,
      Provider<OrderSummaryUseCase> secondProvider, Provider<PatientRxFilter> thirdProvider) {
    return new PrescriptionChainUseCaseFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static CartOverviewLoader newInstance(CartRepository cartRepository,
      OrderSummaryUseCase orderSummaryUseCase, PatientRxFilter patientRxFilter) {
    return new CartOverviewLoader(cartRepository, orderSummaryUseCase, patientRxFilter);
  }
}
