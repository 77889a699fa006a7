/*
 * Builds SharedProfileDetailsPresenter2 instances for Dagger from eight providers. The constructor
 * and create only store the providers. get() asks each one for a value and passes the values by
 * position to newInstance, which calls the presenter constructor. Because the wiring depends only
 * on position, the argument order in the constructor, create, get, newInstance and the presenter
 * constructor must all agree. Nothing is cached, so any sharing of instances comes from how each
 * provided type is bound.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import ca.lorleria.usecase.DeletePatientUseCase;
import ca.lorleria.usecase.GetPatientLinks;
import ca.lorleria.usecase.GetPendingSelfRegistrationRecipientsUseCase;
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase;
import ca.lorleria.usecase.RemoveDependentUseCase;
import ca.lorleria.usecase.RemovePatientLink;
import ca.lorleria.usecase.UserInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped Dagger factory for SharedProfileDetailsPresenter2. Each get() pulls every provider again and
 * builds a new presenter.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DependentDetailsPresenterFactory implements Factory<SharedProfileDetailsPresenter2> {
  /**
   * Each field holds a provider rather than a value. Each get() may therefore receive a fresh use
   * case or a shared one, depending on how that type is bound.
   */
  private final Provider<RemovePatientLink> removePatientLinkProvider;

  private final Provider<GetPendingSelfRegistrationRecipientsUseCase> pendingRecipientsProvider;

  private final Provider<GetProfilePatientLinkDetailsUseCase> linkDetailsProvider;

  private final Provider<GetPatientLinks> patientLinksProvider;

  private final Provider<UserInfoUseCase> userInfoProvider;

  private final Provider<DeletePatientUseCase> deletePatientProvider;

  private final Provider<RemoveDependentUseCase> removeDependentProvider;

  /**
   * Supplies the presenter's last argument, a plain String. The class metadata records
   * javax.inject.Named as the qualifier kind, so the value that arrives depends on the named
   * binding the component offers.
   */
  private final Provider<String> StringProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory builds no use cases.
   */
  public DependentDetailsPresenterFactory(Provider<RemovePatientLink> removePatientLinkProvider,
      Provider<GetPendingSelfRegistrationRecipientsUseCase> pendingRecipientsProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> linkDetailsProvider,
      Provider<GetPatientLinks> patientLinksProvider, Provider<UserInfoUseCase> userInfoProvider,
      Provider<DeletePatientUseCase> deletePatientProvider,
      Provider<RemoveDependentUseCase> removeDependentProvider, Provider<String> StringProvider) {
    this.removePatientLinkProvider = removePatientLinkProvider;
    this.pendingRecipientsProvider = pendingRecipientsProvider;
    this.linkDetailsProvider = linkDetailsProvider;
    this.patientLinksProvider = patientLinksProvider;
    this.userInfoProvider = userInfoProvider;
    this.deletePatientProvider = deletePatientProvider;
    this.removeDependentProvider = removeDependentProvider;
    this.StringProvider = StringProvider;
  }

  @Override
  public SharedProfileDetailsPresenter2 get() {
    // Order must match newInstance and the SharedProfileDetailsPresenter2 constructor. There is no
    // store or pending-registration input here, and RemoveDependentUseCase comes seventh.
    return newInstance(removePatientLinkProvider.get(), pendingRecipientsProvider.get(), linkDetailsProvider.get(), patientLinksProvider.get(), userInfoProvider.get(), deletePatientProvider.get(), removeDependentProvider.get(), StringProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same argument order and returning a new
   * factory on each call.
   */
  public static DependentDetailsPresenterFactory create(Provider<RemovePatientLink> removePatientLinkProvider,
      Provider<GetPendingSelfRegistrationRecipientsUseCase> pendingRecipientsProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> linkDetailsProvider,
      Provider<GetPatientLinks> patientLinksProvider, Provider<UserInfoUseCase> userInfoProvider,
      Provider<DeletePatientUseCase> deletePatientProvider,
      Provider<RemoveDependentUseCase> removeDependentProvider, Provider<String> StringProvider) {
    return new DependentDetailsPresenterFactory(removePatientLinkProvider, pendingRecipientsProvider, linkDetailsProvider, patientLinksProvider, userInfoProvider, deletePatientProvider, removeDependentProvider, StringProvider);
  }

  /**
   * Builds a presenter from ready values without any providers. get() routes through here, so a
   * change to the presenter constructor's parameters has to be mirrored both here and in get().
   */
  public static SharedProfileDetailsPresenter2 newInstance(RemovePatientLink removePatientLink,
      GetPendingSelfRegistrationRecipientsUseCase pendingRecipients,
      GetProfilePatientLinkDetailsUseCase linkDetails, GetPatientLinks patientLinks, UserInfoUseCase userInfo,
      DeletePatientUseCase deletePatient, RemoveDependentUseCase removeDependent, String String) {
    return new SharedProfileDetailsPresenter2(removePatientLink, pendingRecipients, linkDetails, patientLinks, userInfo, deletePatient, removeDependent, String);
  }
}
