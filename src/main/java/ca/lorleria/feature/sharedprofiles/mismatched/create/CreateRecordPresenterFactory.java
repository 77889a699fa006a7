/*
 * Builds a CreateDependentPresenter from five providers. Three supply the patient link, store and
 * patient taken from the activity's intent, and two supply use cases for patching a patient and
 * creating a dependent. Each get call asks every provider again and constructs a new presenter, so
 * any single-instance scoping must come from whatever wraps this factory. newInstance builds the
 * presenter from values the caller already holds.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.create;

import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.usecase.DependentCreationUseCase;
import ca.lorleria.usecase.PatchPatientUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata()
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateRecordPresenterFactory implements Factory<CreateDependentPresenter> {
  private final Provider<PatientLink> patientLinkProvider;

  private final Provider<Store> storeProvider;

  private final Provider<Patient> patientProvider;

  // Supplies the patch-patient use case, which the presenter receives as its linkUseCase argument.
  private final Provider<PatchPatientUseCase> linkUseCaseProvider;

  private final Provider<DependentCreationUseCase> createDependentProvider;

  public CreateRecordPresenterFactory(Provider<PatientLink> patientLinkProvider,
      Provider<Store> storeProvider, Provider<Patient> patientProvider,
      Provider<PatchPatientUseCase> linkUseCaseProvider,
      Provider<DependentCreationUseCase> createDependentProvider) {
    this.patientLinkProvider = patientLinkProvider;
    this.storeProvider = storeProvider;
    this.patientProvider = patientProvider;
    this.linkUseCaseProvider = linkUseCaseProvider;
    this.createDependentProvider = createDependentProvider;
  }

  @Override
  public CreateDependentPresenter get() {
    // All five providers are asked on every call, in constructor order.
    return newInstance(patientLinkProvider.get(), storeProvider.get(), patientProvider.get(), linkUseCaseProvider.get(), createDependentProvider.get());
  }

  public static CreateRecordPresenterFactory create(Provider<PatientLink> patientLinkProvider,
      Provider<Store> storeProvider, Provider<Patient> patientProvider,
      Provider<PatchPatientUseCase> linkUseCaseProvider,
      Provider<DependentCreationUseCase> createDependentProvider) {
    return new CreateRecordPresenterFactory(patientLinkProvider, storeProvider, patientProvider, linkUseCaseProvider, createDependentProvider);
  }

  // Builds the presenter directly, with no providers involved.
  public static CreateDependentPresenter newInstance(PatientLink patientLink, Store store,
      Patient patient, PatchPatientUseCase linkUseCase, DependentCreationUseCase createDependent) {
    return new CreateDependentPresenter(patientLink, store, patient, linkUseCase, createDependent);
  }
}
