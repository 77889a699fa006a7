/*
 * Builds EmailNotificationPresenter objects for Dagger from four use cases: sending email,
 * fetching notification emails, fetching notification preferences and updating a preference. The
 * factory holds only providers. Each get() asks every provider for a value at that moment and
 * hands the four results to newInstance, which calls the presenter constructor. The factory itself
 * builds a new presenter on every get(), so any scoping must be applied around it rather than
 * inside it.
 */
package ca.lorleria.feature.settings.notification.email;

import ca.lorleria.usecase.SendEmailUseCase;
import ca.lorleria.usecase.GetNotificationEmailsUseCase;
import ca.lorleria.usecase.GetNotificationPreferencesUseCase;
import ca.lorleria.usecase.UpdateNotificationPreferenceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnsubscribeUseCaseFactory implements Factory<EmailNotificationPresenter> {
  private final Provider<SendEmailUseCase> sendEmailUseCaseProvider;

  private final Provider<GetNotificationEmailsUseCase> getNotificationEmailsUseCaseProvider;

  private final Provider<GetNotificationPreferencesUseCase> getNotificationPreferencesUseCaseProvider;

  private final Provider<UpdateNotificationPreferenceUseCase> updateNotificationPreferenceUseCaseProvider;

  // Keeps the providers unresolved; none is called before get().
  public UnsubscribeUseCaseFactory(Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<GetNotificationEmailsUseCase> getNotificationEmailsUseCaseProvider,
      Provider<GetNotificationPreferencesUseCase> getNotificationPreferencesUseCaseProvider,
      Provider<UpdateNotificationPreferenceUseCase> updateNotificationPreferenceUseCaseProvider) {
    this.sendEmailUseCaseProvider = sendEmailUseCaseProvider;
    this.getNotificationEmailsUseCaseProvider = getNotificationEmailsUseCaseProvider;
    this.getNotificationPreferencesUseCaseProvider = getNotificationPreferencesUseCaseProvider;
    this.updateNotificationPreferenceUseCaseProvider = updateNotificationPreferenceUseCaseProvider;
  }

  @Override
  public EmailNotificationPresenter get() {
    // Values are passed in the parameter order of newInstance. The four types all differ, so a
    // swapped argument fails to compile instead of wiring the wrong use case.
    return newInstance(sendEmailUseCaseProvider.get(), getNotificationEmailsUseCaseProvider.get(), getNotificationPreferencesUseCaseProvider.get(), updateNotificationPreferenceUseCaseProvider.get());
  }

  public static UnsubscribeUseCaseFactory create(
      Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<GetNotificationEmailsUseCase> getNotificationEmailsUseCaseProvider,
      Provider<GetNotificationPreferencesUseCase> getNotificationPreferencesUseCaseProvider,
      Provider<UpdateNotificationPreferenceUseCase> updateNotificationPreferenceUseCaseProvider) {
    return new UnsubscribeUseCaseFactory(sendEmailUseCaseProvider, getNotificationEmailsUseCaseProvider, getNotificationPreferencesUseCaseProvider, updateNotificationPreferenceUseCaseProvider);
  }

  // Builds the presenter from ready values without providers; get() delegates here, so both paths
  // construct it the same way.
  public static EmailNotificationPresenter newInstance(SendEmailUseCase sendEmailUseCase,
      GetNotificationEmailsUseCase getNotificationEmailsUseCase,
      GetNotificationPreferencesUseCase getNotificationPreferencesUseCase,
      UpdateNotificationPreferenceUseCase updateNotificationPreferenceUseCase) {
    return new EmailNotificationPresenter(sendEmailUseCase, getNotificationEmailsUseCase, getNotificationPreferencesUseCase, updateNotificationPreferenceUseCase);
  }
}
