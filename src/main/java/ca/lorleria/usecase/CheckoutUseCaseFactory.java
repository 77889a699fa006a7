/*
 * Builds GetPatientRxs objects for Dagger from four use cases: PatientLinkUseCase, StoreUseCase,
 * GetRxUseCase and GetRxListUseCase. Each is taken from its own provider when get() runs and
 * passed to newInstance, which calls the GetPatientRxs constructor.
 */
package ca.lorleria.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded as metadata only. Nothing here caches the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CheckoutUseCaseFactory implements Factory<GetPatientRxs> {
  private final Provider<PatientLinkUseCase> dispatcherProvider;

  private final Provider<StoreUseCase> stateProvider;

  private final Provider<GetRxUseCase> gatewayProvider;

  private final Provider<GetRxListUseCase> validatorProvider;

  public CheckoutUseCaseFactory(Provider<PatientLinkUseCase> dispatcherProvider,
      Provider<StoreUseCase> stateProvider, Provider<GetRxUseCase> gatewayProvider,
      Provider<GetRxListUseCase> validatorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.stateProvider = stateProvider;
    this.gatewayProvider = gatewayProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public GetPatientRxs get() {
    // Providers are resolved in the order patient links, store, rx, then rx list, which matches
    // the newInstance parameters. All four types differ, so a misordered call fails to compile
    // rather than wiring the wrong object.
    return newInstance(dispatcherProvider.get(), stateProvider.get(), gatewayProvider.get(), validatorProvider.get());
  }

  public static CheckoutUseCaseFactory create(Provider<PatientLinkUseCase> dispatcherProvider,
      Provider<StoreUseCase> stateProvider, Provider<GetRxUseCase> gatewayProvider,
      Provider<GetRxListUseCase> validatorProvider) {
    return new CheckoutUseCaseFactory(dispatcherProvider, stateProvider, gatewayProvider, validatorProvider);
  }

  public static GetPatientRxs newInstance(PatientLinkUseCase getPatientLinks, StoreUseCase store,
      GetRxUseCase rx, GetRxListUseCase rxDispenses) {
    return new GetPatientRxs(getPatientLinks, store, rx, rxDispenses);
  }
}
