/*
 * Creates VerifySmsPresenter instances from a code-sending use case, a code-confirmation use case,
 * and two strings: an SMS id and a phone number. get() reads all four providers on every call and
 * forwards the values to newInstance in that order, so each call yields a fresh presenter.
 */
package ca.lorleria.feature.settings.notification.sms;

import ca.lorleria.usecase.ConfirmNotificationEmailUseCase;
import ca.lorleria.usecase.SendNotificationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmsVerificationStateFactory implements Factory<VerifySmsPresenter> {
  private final Provider<SendNotificationUseCase> sendSmsVerificationCodeUseCaseProvider;

  private final Provider<ConfirmNotificationEmailUseCase> confirmSmsVerificationCodeUseCaseProvider;

  // Both String providers have the same type, so only their position tells them apart.
  private final Provider<String> smsIdProvider;

  // The Named qualifier metadata shows the strings are bound under names. Passing the phone-number
  // provider in the smsId position at create() would still compile, and the presenter would
  // receive the number as its id.
  private final Provider<String> phoneNumberProvider;

  public SmsVerificationStateFactory(
      Provider<SendNotificationUseCase> sendSmsVerificationCodeUseCaseProvider,
      Provider<ConfirmNotificationEmailUseCase> confirmSmsVerificationCodeUseCaseProvider,
      Provider<String> smsIdProvider, Provider<String> phoneNumberProvider) {
    this.sendSmsVerificationCodeUseCaseProvider = sendSmsVerificationCodeUseCaseProvider;
    this.confirmSmsVerificationCodeUseCaseProvider = confirmSmsVerificationCodeUseCaseProvider;
    this.smsIdProvider = smsIdProvider;
    this.phoneNumberProvider = phoneNumberProvider;
  }

  @Override
  public VerifySmsPresenter get() {
    // The order here is sender, confirmer, id, number, matching newInstance and the
    // VerifySmsPresenter constructor.
    return newInstance(sendSmsVerificationCodeUseCaseProvider.get(), confirmSmsVerificationCodeUseCaseProvider.get(), smsIdProvider.get(), phoneNumberProvider.get());
  }

  public static SmsVerificationStateFactory create(
      Provider<SendNotificationUseCase> sendSmsVerificationCodeUseCaseProvider,
      Provider<ConfirmNotificationEmailUseCase> confirmSmsVerificationCodeUseCaseProvider,
      Provider<String> smsIdProvider, Provider<String> phoneNumberProvider) {
    return new SmsVerificationStateFactory(sendSmsVerificationCodeUseCaseProvider, confirmSmsVerificationCodeUseCaseProvider, smsIdProvider, phoneNumberProvider);
  }

  // Callable directly; the four values pass to the constructor unchanged, including any null.
  public static VerifySmsPresenter newInstance(
      SendNotificationUseCase sendSmsVerificationCodeUseCase,
      ConfirmNotificationEmailUseCase confirmSmsVerificationCodeUseCase, String smsId,
      String phoneNumber) {
    return new VerifySmsPresenter(sendSmsVerificationCodeUseCase, confirmSmsVerificationCodeUseCase, smsId, phoneNumber);
  }
}
