/*
 * Builds EmailVerificationViewModel instances for Dagger from a reducer, a send-email use case and
 * a confirm-code use case. The constructor and create only store the three providers. Each get()
 * pulls a value from every provider at that moment and passes the values through newInstance.
 * Whether those objects are shared between view models therefore depends on how each provider is
 * bound, not on this factory.
 */
package ca.lorleria.feature.settings.notification.email;

import ca.lorleria.usecase.ConfirmNotificationEmailUseCase2;
import ca.lorleria.usecase.SendEmailUseCase;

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
public final class EmailNotificationsPresenterFactory implements Factory<EmailVerificationViewModel> {
  private final Provider<NotificationEmailVerificationContract.Reducer> reducerProvider;

  private final Provider<SendEmailUseCase> sendVerificationCodeUseCaseProvider;

  private final Provider<ConfirmNotificationEmailUseCase2> confirmVerificationCodeUseCaseProvider;

  public EmailNotificationsPresenterFactory(
      Provider<NotificationEmailVerificationContract.Reducer> reducerProvider,
      Provider<SendEmailUseCase> sendVerificationCodeUseCaseProvider,
      Provider<ConfirmNotificationEmailUseCase2> confirmVerificationCodeUseCaseProvider) {
    this.reducerProvider = reducerProvider;
    this.sendVerificationCodeUseCaseProvider = sendVerificationCodeUseCaseProvider;
    this.confirmVerificationCodeUseCaseProvider = confirmVerificationCodeUseCaseProvider;
  }

  @Override
  public EmailVerificationViewModel get() {
    // Arguments go in the order of the EmailVerificationViewModel constructor: reducer, sender,
    // confirmer. All three types differ, so a swapped order would not compile.
    return newInstance(reducerProvider.get(), sendVerificationCodeUseCaseProvider.get(), confirmVerificationCodeUseCaseProvider.get());
  }

  public static EmailNotificationsPresenterFactory create(
      Provider<NotificationEmailVerificationContract.Reducer> reducerProvider,
      Provider<SendEmailUseCase> sendVerificationCodeUseCaseProvider,
      Provider<ConfirmNotificationEmailUseCase2> confirmVerificationCodeUseCaseProvider) {
    return new EmailNotificationsPresenterFactory(reducerProvider, sendVerificationCodeUseCaseProvider, confirmVerificationCodeUseCaseProvider);
  }

  // Builds the view model from ready values without going through providers; get() delegates here,
  // so both paths construct it the same way.
  public static EmailVerificationViewModel newInstance(NotificationEmailVerificationContract.Reducer reducer,
      SendEmailUseCase sendVerificationCodeUseCase,
      ConfirmNotificationEmailUseCase2 confirmVerificationCodeUseCase) {
    return new EmailVerificationViewModel(reducer, sendVerificationCodeUseCase, confirmVerificationCodeUseCase);
  }
}
