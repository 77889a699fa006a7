/*
 * Dagger factory that builds a new AppointmentViewModel on each get, passing the
 * GetProfilePatientLinkDetailsUseCase its provider returns at that moment. newInstance exposes the
 * plain constructor call for code that already holds the use case.
 */
package ca.lorleria.feature.appointment;

import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppointmentPresenter_Factory implements Factory<AppointmentViewModel> {
    private final Provider<GetProfilePatientLinkDetailsUseCase> useCaseProvider;

    public AppointmentPresenter_Factory(Provider<GetProfilePatientLinkDetailsUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static AppointmentPresenter_Factory create(Provider<GetProfilePatientLinkDetailsUseCase> useCaseProvider) {
        return new AppointmentPresenter_Factory(useCaseProvider);
    }

    public static AppointmentViewModel newInstance(GetProfilePatientLinkDetailsUseCase useCase) {
        return new AppointmentViewModel(useCase);
    }

    @Override
    public AppointmentViewModel get() {
        return newInstance(useCaseProvider.get());
    }
}
