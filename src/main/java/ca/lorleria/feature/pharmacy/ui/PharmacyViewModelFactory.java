/*
 * Creates a PharmacySearchViewModel by pulling a reducer, a store repository and four use-case
 * objects from providers and passing them to its constructor. get() resolves all six providers on
 * every call, so each call yields a new view model; whether the objects behind it are shared
 * depends on how each provider is scoped. newInstance is the direct path for callers that already
 * hold the dependencies and need no providers.
 */
package ca.lorleria.feature.pharmacy.ui;

import ca.lorleria.datasources.repository.StoreRepository;
import ca.lorleria.usecase.GetPendingSelfRegistrationRecipientsUseCase;
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase;
import ca.lorleria.usecase.RegistrationLinkUseCase;
import ca.lorleria.usecase.StoreLinkResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PharmacyViewModelFactory implements Factory<PharmacySearchViewModel> {
  /**
   * Supplies the reducer, which is the view model's first constructor argument. StatelessFactory
   * is one Factory of this type and builds a new reducer on each call.
   */
  private final Provider<PharmacyView.PharmacyReducer> reducerProvider;

  private final Provider<StoreRepository> repositoryProvider;

  private final Provider<GetProfilePatientLinkDetailsUseCase> getProfilePatientLinkDetailsProvider;

  /**
   * The numbered names follow types, not any ordering: 1 is RegistrationLinkUseCase, 2 is
   * StoreLinkResolver and 3 is GetPendingSelfRegistrationRecipientsUseCase.
   */
  private final Provider<RegistrationLinkUseCase> useCase1Provider;

  private final Provider<StoreLinkResolver> useCase2Provider;

  private final Provider<GetPendingSelfRegistrationRecipientsUseCase> useCase3Provider;

  public PharmacyViewModelFactory(Provider<PharmacyView.PharmacyReducer> reducerProvider,
      Provider<StoreRepository> repositoryProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> getProfilePatientLinkDetailsProvider,
      Provider<RegistrationLinkUseCase> useCase1Provider,
      Provider<StoreLinkResolver> useCase2Provider,
      Provider<GetPendingSelfRegistrationRecipientsUseCase> useCase3Provider) {
    this.reducerProvider = reducerProvider;
    this.repositoryProvider = repositoryProvider;
    this.getProfilePatientLinkDetailsProvider = getProfilePatientLinkDetailsProvider;
    this.useCase1Provider = useCase1Provider;
    this.useCase2Provider = useCase2Provider;
    this.useCase3Provider = useCase3Provider;
  }

  /**
   * Every provider is invoked before the constructor runs. If any provider throws, no view model
   * is created.
   */
  @Override
  public PharmacySearchViewModel get() {
    // Arguments follow constructor order: reducer, repository, GetProfilePatientLinkDetailsUseCase,
    // RegistrationLinkUseCase, StoreLinkResolver, GetPendingSelfRegistrationRecipientsUseCase. All
    // six types differ, so reordering them fails to compile rather than passing a dependency to
    // the wrong parameter.
    return newInstance(reducerProvider.get(), repositoryProvider.get(), getProfilePatientLinkDetailsProvider.get(), useCase1Provider.get(), useCase2Provider.get(), useCase3Provider.get());
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public static PharmacyViewModelFactory create(Provider<PharmacyView.PharmacyReducer> reducerProvider,
      Provider<StoreRepository> repositoryProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> getProfilePatientLinkDetailsProvider,
      Provider<RegistrationLinkUseCase> useCase1Provider,
      Provider<StoreLinkResolver> useCase2Provider,
      Provider<GetPendingSelfRegistrationRecipientsUseCase> useCase3Provider) {
    return new PharmacyViewModelFactory(reducerProvider, repositoryProvider, getProfilePatientLinkDetailsProvider, useCase1Provider, useCase2Provider, useCase3Provider);
  }

  /**
   * Arguments pass straight through with no checks, so a null argument reaches the view model
   * constructor unchanged.
   */
  public static PharmacySearchViewModel newInstance(PharmacyView.PharmacyReducer reducer,
      StoreRepository repository, GetProfilePatientLinkDetailsUseCase getProfilePatientLinkDetails,
      RegistrationLinkUseCase useCase1, StoreLinkResolver useCase2,
      GetPendingSelfRegistrationRecipientsUseCase useCase3) {
    return new PharmacySearchViewModel(reducer, repository, getProfilePatientLinkDetails, useCase1, useCase2, useCase3);
  }
}
