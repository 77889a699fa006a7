/*
 * Builds SmsNotificationPresenter2 from four use cases: fetching the SMS number list, updating a
 * notification preference, reading notification preferences, and sending a notification. get()
 * takes one value from each stored provider and forwards them to newInstance in constructor order.
 * The same static path is open to callers that already hold the dependencies. Nothing is cached
 * here, so every get() returns a new presenter; any limit on how many exist comes from the scope
 * of the binding that uses this factory.
 */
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
  // Supplies the use case that newInstance receives as getSmsNumbersUseCase.
  private final Provider<GetNotificationSmsListUseCase> useCaseProvider;

  private final Provider<UpdateNotificationPreferenceUseCase> updateNotificationPreferenceUseCaseProvider;

  private final Provider<GetNotificationPreferencesUseCase> getNotificationPreferenceUseCaseProvider;

  // Supplies the SendNotificationUseCase that becomes the presenter's verification-code sender.
  private final Provider<SendNotificationUseCase> sendSmsVerificationCodeUseCaseProvider;

  public SmsVerificationPresenterFactory(
      Provider<GetNotificationSmsListUseCase> useCaseProvider,
      Provider<UpdateNotificationPreferenceUseCase> updateNotificationPreferenceUseCaseProvider,
      Provider<GetNotificationPreferencesUseCase> getNotificationPreferenceUseCaseProvider,
      Provider<SendNotificationUseCase> sendSmsVerificationCodeUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.updateNotificationPreferenceUseCaseProvider = updateNotificationPreferenceUseCaseProvider;
    this.getNotificationPreferenceUseCaseProvider = getNotificationPreferenceUseCaseProvider;
    this.sendSmsVerificationCodeUseCaseProvider = sendSmsVerificationCodeUseCaseProvider;
  }

  @Override
  public SmsNotificationPresenter2 get() {
    // Each provider is resolved on every call, so four fresh lookups happen per presenter. The
    // four types all differ, so a wrong argument order would not compile.
    return newInstance(useCaseProvider.get(), updateNotificationPreferenceUseCaseProvider.get(), getNotificationPreferenceUseCaseProvider.get(), sendSmsVerificationCodeUseCaseProvider.get());
  }

  // Stores the providers without calling them, so creating the factory builds no use case;
  // construction waits until get().
  public static SmsVerificationPresenterFactory create(
      Provider<GetNotificationSmsListUseCase> useCaseProvider,
      Provider<UpdateNotificationPreferenceUseCase> updateNotificationPreferenceUseCaseProvider,
      Provider<GetNotificationPreferencesUseCase> getNotificationPreferenceUseCaseProvider,
      Provider<SendNotificationUseCase> sendSmsVerificationCodeUseCaseProvider) {
    return new SmsVerificationPresenterFactory(useCaseProvider, updateNotificationPreferenceUseCaseProvider, getNotificationPreferenceUseCaseProvider, sendSmsVerificationCodeUseCaseProvider);
  }

  // Used when the dependencies are already at hand. Arguments go to the SmsNotificationPresenter2
  // constructor unchanged, with no null check at this level.
  public static SmsNotificationPresenter2 newInstance(
      GetNotificationSmsListUseCase getSmsNumbersUseCase,
      UpdateNotificationPreferenceUseCase updateNotificationPreferenceUseCase,
      GetNotificationPreferencesUseCase getNotificationPreferenceUseCase,
      SendNotificationUseCase sendSmsVerificationCodeUseCase) {
    return new SmsNotificationPresenter2(getSmsNumbersUseCase, updateNotificationPreferenceUseCase, getNotificationPreferenceUseCase, sendSmsVerificationCodeUseCase);
  }
}
