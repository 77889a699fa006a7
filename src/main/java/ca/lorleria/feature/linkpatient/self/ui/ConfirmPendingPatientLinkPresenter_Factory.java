/*
 * Provides LinkPatientSelfPresenter instances for Dagger from five use-case providers. get() takes
 * one value from each provider and passes them, in constructor order, to newInstance, which calls
 * the presenter's constructor. The static create() wraps a set of providers in a new factory.
 */
package ca.lorleria.feature.linkpatient.self.ui;

import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.DeletePatientUseCase;
import ca.lorleria.usecase.SendPendingVerificationUseCase;
import ca.lorleria.usecase.StoreUseCase;
import ca.lorleria.usecase.VerifyPendingRegistrationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmPendingPatientLinkPresenter_Factory implements Factory<LinkPatientSelfPresenter> {
  /**
   * The type of each provider, not its field name, fixes its constructor slot. The order is
   * SendPendingVerificationUseCase, VerifyPendingRegistrationUseCase, GetUserProfileUseCase,
   * StoreUseCase, then DeletePatientUseCase.
   */
  private final Provider<SendPendingVerificationUseCase> linkUseCaseProvider;

  private final Provider<VerifyPendingRegistrationUseCase> pendingLinkUseCaseProvider;

  private final Provider<GetUserProfileUseCase> storeUseCaseProvider;

  private final Provider<StoreUseCase> verificationUseCaseProvider;

  private final Provider<DeletePatientUseCase> recipientUseCaseProvider;

  public ConfirmPendingPatientLinkPresenter_Factory(
      Provider<SendPendingVerificationUseCase> linkUseCaseProvider,
      Provider<VerifyPendingRegistrationUseCase> pendingLinkUseCaseProvider,
      Provider<GetUserProfileUseCase> storeUseCaseProvider,
      Provider<StoreUseCase> verificationUseCaseProvider,
      Provider<DeletePatientUseCase> recipientUseCaseProvider) {
    this.linkUseCaseProvider = linkUseCaseProvider;
    this.pendingLinkUseCaseProvider = pendingLinkUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.recipientUseCaseProvider = recipientUseCaseProvider;
  }

  /**
   * Each call constructs a new presenter from whatever the providers return at that moment.
   */
  @Override
  public LinkPatientSelfPresenter get() {
    return newInstance(linkUseCaseProvider.get(), pendingLinkUseCaseProvider.get(), storeUseCaseProvider.get(), verificationUseCaseProvider.get(), recipientUseCaseProvider.get());
  }

  public static ConfirmPendingPatientLinkPresenter_Factory create(
      Provider<SendPendingVerificationUseCase> linkUseCaseProvider,
      Provider<VerifyPendingRegistrationUseCase> pendingLinkUseCaseProvider,
      Provider<GetUserProfileUseCase> storeUseCaseProvider,
      Provider<StoreUseCase> verificationUseCaseProvider,
      Provider<DeletePatientUseCase> recipientUseCaseProvider) {
    return new ConfirmPendingPatientLinkPresenter_Factory(linkUseCaseProvider, pendingLinkUseCaseProvider, storeUseCaseProvider, verificationUseCaseProvider, recipientUseCaseProvider);
  }

  /**
   * Hands the use cases to the constructor in the same order as its parameters.
   */
  public static LinkPatientSelfPresenter newInstance(SendPendingVerificationUseCase linkUseCase,
      VerifyPendingRegistrationUseCase pendingLinkUseCase,
      GetUserProfileUseCase storeUseCase, StoreUseCase verificationUseCase,
      DeletePatientUseCase recipientUseCase) {
    return new LinkPatientSelfPresenter(linkUseCase, pendingLinkUseCase, storeUseCase, verificationUseCase, recipientUseCase);
  }
}
