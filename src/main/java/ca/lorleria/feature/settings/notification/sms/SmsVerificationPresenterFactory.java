package ca.lorleria.feature.settings.notification.sms;

import ca.lorleria.usecase.GetNotificationPreferencesUseCase;
import ca.lorleria.usecase.GetNotificationSmsListUseCase;
import ca.lorleria.usecase.SendNotificationUseCase;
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
public final class SmsVerificationPresenterFactory implements Factory<SmsNotificationPresenter2> {
  private final Provider<GetNotificationSmsListUseCase> useCaseProvider;

  private final Provider<UpdateNotificationPreferenceUseCase> contextProvider;

  private final Provider<GetNotificationPreferencesUseCase> loggerProvider;

  private final Provider<SendNotificationUseCase> repositoryProvider;

  public SmsVerificationPresenterFactory(
      Provider<GetNotificationSmsListUseCase> useCaseProvider,
      Provider<UpdateNotificationPreferenceUseCase> contextProvider,
      Provider<GetNotificationPreferencesUseCase> loggerProvider,
      Provider<SendNotificationUseCase> repositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SmsNotificationPresenter2 get() {
    // Arguments follow the SmsNotificationPresenter2 constructor order. All four types differ, so
    // reordering fails to compile instead of miswiring.
    return newInstance(useCaseProvider.get(), contextProvider.get(), loggerProvider.get(), repositoryProvider.get());
  }

  public static SmsVerificationPresenterFactory create(
      Provider<GetNotificationSmsListUseCase> useCaseProvider,
      Provider<UpdateNotificationPreferenceUseCase> contextProvider,
      Provider<GetNotificationPreferencesUseCase> loggerProvider,
      Provider<SendNotificationUseCase> repositoryProvider) {
    return new SmsVerificationPresenterFactory(useCaseProvider, contextProvider, loggerProvider, repositoryProvider);
  }

  // Builds the presenter from use cases that are already resolved and touches no provider.
  public static SmsNotificationPresenter2 newInstance(
      GetNotificationSmsListUseCase getSmsNumbersUseCase,
      UpdateNotificationPreferenceUseCase updateNotificationPreferenceUseCase,
      GetNotificationPreferencesUseCase getNotificationPreferenceUseCase,
      SendNotificationUseCase sendSmsVerificationCodeUseCase) {
    return new SmsNotificationPresenter2(getSmsNumbersUseCase, updateNotificationPreferenceUseCase, getNotificationPreferenceUseCase, sendSmsVerificationCodeUseCase);
  }
}
