/*
 * Creates SmsNotificationPresenter instances from a provider of the number-list use case and a
 * provider of the dismiss-notification use case. get takes one value from each provider on every
 * call and passes them in that order to newInstance, which calls the presenter's constructor.
 * create is a static equivalent of the constructor.
 */
package ca.lorleria.feature.settings.notification.sms;

import ca.lorleria.usecase.DismissNotificationUseCase;
import ca.lorleria.usecase.GetNotificationSmsListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmsPresenterFactory implements Factory<SmsNotificationPresenter> {
  private final Provider<GetNotificationSmsListUseCase> useCaseProvider;

  /**
   * Supplies the DismissNotificationUseCase that becomes the presenter's second constructor
   * argument.
   */
  private final Provider<DismissNotificationUseCase> helperProvider;

  public SmsPresenterFactory(Provider<GetNotificationSmsListUseCase> useCaseProvider,
      Provider<DismissNotificationUseCase> helperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public SmsNotificationPresenter get() {
    return newInstance(useCaseProvider.get(), helperProvider.get());
  }

  public static SmsPresenterFactory create(
      Provider<GetNotificationSmsListUseCase> useCaseProvider,
      Provider<DismissNotificationUseCase> helperProvider) {
    return new SmsPresenterFactory(useCaseProvider, helperProvider);
  }

  public static SmsNotificationPresenter newInstance(GetNotificationSmsListUseCase useCase,
      DismissNotificationUseCase helper) {
    return new SmsNotificationPresenter(useCase, helper);
  }
}
