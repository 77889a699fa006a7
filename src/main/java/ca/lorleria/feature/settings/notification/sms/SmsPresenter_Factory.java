/*
 * Builds SmsNotificationViewModel objects from a reducer and an AddNotificationSmsUseCase. The two
 * providers are stored at construction. Each get call asks both for a value and passes them to the
 * view model's constructor through newInstance, which callers can also use directly with values
 * they already hold.
 */
package ca.lorleria.feature.settings.notification.sms;

import ca.lorleria.usecase.AddNotificationSmsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("all")
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmsPresenter_Factory implements Factory<SmsNotificationViewModel> {
    private final Provider<AddSmsContract.Reducer> reducerProvider;

    private final Provider<AddNotificationSmsUseCase> useCaseProvider;

    public SmsPresenter_Factory(Provider<AddSmsContract.Reducer> reducerProvider,
                                Provider<AddNotificationSmsUseCase> useCaseProvider) {
        this.reducerProvider = reducerProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static SmsPresenter_Factory create(Provider<AddSmsContract.Reducer> reducerProvider,
                                              Provider<AddNotificationSmsUseCase> useCaseProvider) {
        return new SmsPresenter_Factory(reducerProvider, useCaseProvider);
    }

    public static SmsNotificationViewModel newInstance(AddSmsContract.Reducer reducer,
                                                       AddNotificationSmsUseCase useCase) {
        return new SmsNotificationViewModel(reducer, useCase);
    }

    /**
     * Returns a new view model on each call, so any sharing depends on how the surrounding binding
     * is scoped.
     */
    @Override
    public SmsNotificationViewModel get() {
        return newInstance(reducerProvider.get(), useCaseProvider.get());
    }
}
