/*
 * Supplies SharedProfileDetailsPresenter to Dagger from ten providers. The constructor and create
 * only keep the providers. get() reads each provider once, in declaration order, and hands the
 * values by position to newInstance, which calls the presenter constructor. Compared with the
 * factory for SharedProfileDetailsPresenter2, this one also passes a GetStore and a
 * PendingStoreRegistrationUseCase, and it takes two DeletePatientUseCase inputs instead of a
 * RemoveDependentUseCase. Nothing is cached, so every get() yields a new presenter.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import ca.lorleria.usecase.DeletePatientUseCase;
import ca.lorleria.usecase.GetPatientLinks;
import ca.lorleria.usecase.GetPendingSelfRegistrationRecipientsUseCase;
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase;
import ca.lorleria.usecase.GetStore;
import ca.lorleria.usecase.PendingStoreRegistrationUseCase;
import ca.lorleria.usecase.RemovePatientLink;
import ca.lorleria.usecase.UserInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ProfileDetailsPresenterFactory implements Factory<SharedProfileDetailsPresenter> {
  private final Provider<RemovePatientLink> removePatientLinkProvider;

  private final Provider<GetPendingSelfRegistrationRecipientsUseCase> pendingRecipientsProvider;

  private final Provider<GetProfilePatientLinkDetailsUseCase> linkDetailsProvider;

  private final Provider<GetPatientLinks> patientLinksProvider;

  /**
   * Store lookup input that the Presenter2 factory does not take. It sits fifth in every argument
   * list, between the patient links and the user info.
   */
  private final Provider<GetStore> storeProvider;

  private final Provider<UserInfoUseCase> userInfoProvider;

  /**
   * Pending store registration input, seventh in every argument list in this class.
   */
  private final Provider<PendingStoreRegistrationUseCase> pendingStoreRegistrationProvider;

  private final Provider<DeletePatientUseCase> deletePatientProvider;

  /**
   * A second provider of the same DeletePatientUseCase type. Since both share a type, swapping it
   * with deletePatientProvider anywhere along the chain would still compile but would send each
   * value to the other presenter parameter. Whether the two providers yield the same object
   * depends on that type's binding scope.
   */
  private final Provider<DeletePatientUseCase> deletePatientProvider2;

  /**
   * Feeds the presenter's last argument, a String whose qualifier is recorded only as
   * javax.inject.Named in the class metadata.
   */
  private final Provider<String> StringProvider;

  public ProfileDetailsPresenterFactory(Provider<RemovePatientLink> removePatientLinkProvider,
      Provider<GetPendingSelfRegistrationRecipientsUseCase> pendingRecipientsProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> linkDetailsProvider,
      Provider<GetPatientLinks> patientLinksProvider, Provider<GetStore> storeProvider,
      Provider<UserInfoUseCase> userInfoProvider,
      Provider<PendingStoreRegistrationUseCase> pendingStoreRegistrationProvider,
      Provider<DeletePatientUseCase> deletePatientProvider, Provider<DeletePatientUseCase> deletePatientProvider2,
      Provider<String> StringProvider) {
    this.removePatientLinkProvider = removePatientLinkProvider;
    this.pendingRecipientsProvider = pendingRecipientsProvider;
    this.linkDetailsProvider = linkDetailsProvider;
    this.patientLinksProvider = patientLinksProvider;
    this.storeProvider = storeProvider;
    this.userInfoProvider = userInfoProvider;
    this.pendingStoreRegistrationProvider = pendingStoreRegistrationProvider;
    this.deletePatientProvider = deletePatientProvider;
    this.deletePatientProvider2 = deletePatientProvider2;
    this.StringProvider = StringProvider;
  }

  @Override
  public SharedProfileDetailsPresenter get() {
    // Every provider is read once per call. Two calls therefore produce two presenters, each with
    // separately fetched inputs.
    return newInstance(removePatientLinkProvider.get(), pendingRecipientsProvider.get(), linkDetailsProvider.get(), patientLinksProvider.get(), storeProvider.get(), userInfoProvider.get(), pendingStoreRegistrationProvider.get(), deletePatientProvider.get(), deletePatientProvider2.get(), StringProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory on each call.
   */
  public static ProfileDetailsPresenterFactory create(Provider<RemovePatientLink> removePatientLinkProvider,
      Provider<GetPendingSelfRegistrationRecipientsUseCase> pendingRecipientsProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> linkDetailsProvider,
      Provider<GetPatientLinks> patientLinksProvider, Provider<GetStore> storeProvider,
      Provider<UserInfoUseCase> userInfoProvider,
      Provider<PendingStoreRegistrationUseCase> pendingStoreRegistrationProvider,
      Provider<DeletePatientUseCase> deletePatientProvider, Provider<DeletePatientUseCase> deletePatientProvider2,
      Provider<String> StringProvider) {
    return new ProfileDetailsPresenterFactory(removePatientLinkProvider, pendingRecipientsProvider, linkDetailsProvider, patientLinksProvider, storeProvider, userInfoProvider, pendingStoreRegistrationProvider, deletePatientProvider, deletePatientProvider2, StringProvider);
  }

  /**
   * Constructs the presenter from ready values. deletePatient and deletePatient2 map, in that
   * order, to the eighth and ninth constructor parameters.
   */
  public static SharedProfileDetailsPresenter newInstance(RemovePatientLink removePatientLink,
      GetPendingSelfRegistrationRecipientsUseCase pendingRecipients,
      GetProfilePatientLinkDetailsUseCase linkDetails, GetPatientLinks patientLinks, GetStore store,
      UserInfoUseCase userInfo, PendingStoreRegistrationUseCase pendingStoreRegistration, DeletePatientUseCase deletePatient,
      DeletePatientUseCase deletePatient2, String String) {
    return new SharedProfileDetailsPresenter(removePatientLink, pendingRecipients, linkDetails, patientLinks, store, userInfo, pendingStoreRegistration, deletePatient, deletePatient2, String);
  }
}
