/*
 * Builds a ManageNotificationsPresenter from two use cases plus the store, profile and patient id
 * that PersonalNotificationsModule reads from the activity intent. get() resolves all five
 * providers and passes them in order to newInstance, which calls the constructor. A new presenter
 * comes out of every get(), so any reuse depends on scoping applied around this factory. The Named
 * qualifier in the metadata means the Store, SharedProfile and String inputs are the qualified
 * bindings, not unqualified ones.
 */
package ca.lorleria.feature.settings.notification.manage;

import app.result.SharedProfile;

import ca.lorleria.network.api.data.Store;
import ca.lorleria.usecase.PatientLinkUseCase;
import ca.lorleria.usecase.SetPatientMessageEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PersonalNotificationsPresenter_Factory implements Factory<ManageNotificationsPresenter> {
  /**
   * Despite its name, this field holds the PatientLinkUseCase provider; the next field holds the
   * SetPatientMessageEnabledUseCase provider.
   */
  private final Provider<PatientLinkUseCase> preferencesUseCaseProvider;

  private final Provider<SetPatientMessageEnabledUseCase> notificationsUseCaseProvider;

  private final Provider<Store> storeProvider;

  private final Provider<SharedProfile> profileProvider;

  private final Provider<String> patientIdProvider;

  public PersonalNotificationsPresenter_Factory(
      Provider<PatientLinkUseCase> preferencesUseCaseProvider,
      Provider<SetPatientMessageEnabledUseCase> notificationsUseCaseProvider,
      Provider<Store> storeProvider, Provider<SharedProfile> profileProvider,
      Provider<String> patientIdProvider) {
    this.preferencesUseCaseProvider = preferencesUseCaseProvider;
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
    this.storeProvider = storeProvider;
    this.profileProvider = profileProvider;
    this.patientIdProvider = patientIdProvider;
  }

  /**
   * Each provider is resolved on every call, so the named values are read again unless their
   * bindings are scoped.
   */
  @Override
  public ManageNotificationsPresenter get() {
    return newInstance(preferencesUseCaseProvider.get(), notificationsUseCaseProvider.get(), storeProvider.get(), profileProvider.get(), patientIdProvider.get());
  }

  public static PersonalNotificationsPresenter_Factory create(
      Provider<PatientLinkUseCase> preferencesUseCaseProvider,
      Provider<SetPatientMessageEnabledUseCase> notificationsUseCaseProvider,
      Provider<Store> storeProvider, Provider<SharedProfile> profileProvider,
      Provider<String> patientIdProvider) {
    return new PersonalNotificationsPresenter_Factory(preferencesUseCaseProvider, notificationsUseCaseProvider, storeProvider, profileProvider, patientIdProvider);
  }

  /**
   * The argument order must match the presenter constructor exactly: the two use cases first, then
   * store, profile and patient id.
   */
  public static ManageNotificationsPresenter newInstance(
      PatientLinkUseCase preferencesUseCase,
      SetPatientMessageEnabledUseCase notificationsUseCase, Store store, SharedProfile profile,
      String patientId) {
    return new ManageNotificationsPresenter(preferencesUseCase, notificationsUseCase, store, profile, patientId);
  }
}
