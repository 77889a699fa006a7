/*
 * Builds ProfileEditPresenter objects from three use cases. Each get() call takes one fresh value
 * from each provider and passes them in constructor order. PharmacyActivitiesModule binds
 * ProfileEditPresenter as UpdatePharmacyProfileInsuranceContract.Presenter, which is the type
 * UpdatePharmacyProfileInsuranceActivity injects.
 */
package ca.lorleria.feature.settings.pharmacy;

import ca.lorleria.usecase.FetchPatientDataUseCase;
import ca.lorleria.usecase.ProfileLinksUseCase;
import ca.lorleria.usecase.UpdatePatientPlansUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsurancePresenterFactory implements Factory<ProfileEditPresenter> {
    /**
     * This provider is queried on every get() call, so its own scope decides whether the
     * presenters share one use case.
     */
    private final Provider<ProfileLinksUseCase> primaryUseCaseProvider;

    private final Provider<FetchPatientDataUseCase> secondaryUseCaseProvider;

    private final Provider<UpdatePatientPlansUseCase> thirdUseCaseProvider;

    public InsurancePresenterFactory(
            Provider<ProfileLinksUseCase> primaryUseCaseProvider,
            Provider<FetchPatientDataUseCase> secondaryUseCaseProvider,
            Provider<UpdatePatientPlansUseCase> thirdUseCaseProvider) {
        this.primaryUseCaseProvider = primaryUseCaseProvider;
        this.secondaryUseCaseProvider = secondaryUseCaseProvider;
        this.thirdUseCaseProvider = thirdUseCaseProvider;
    }

    public static InsurancePresenterFactory create(
            Provider<ProfileLinksUseCase> primaryUseCaseProvider,
            Provider<FetchPatientDataUseCase> secondaryUseCaseProvider,
            Provider<UpdatePatientPlansUseCase> thirdUseCaseProvider) {
        return new InsurancePresenterFactory(primaryUseCaseProvider, secondaryUseCaseProvider, thirdUseCaseProvider);
    }

    public static ProfileEditPresenter newInstance(ProfileLinksUseCase primaryUseCase,
            FetchPatientDataUseCase secondaryUseCase, UpdatePatientPlansUseCase thirdUseCase) {
        // The argument order must match the ProfileEditPresenter constructor: profile-links use
        // case, patient-data fetch, then plan update.
        return new ProfileEditPresenter(primaryUseCase, secondaryUseCase, thirdUseCase);
    }

    @Override
    public ProfileEditPresenter get() {
        // The object returned here is unscoped. Sharing within an activity comes from the
        // @ActivityScope binding in PharmacyActivitiesModule.
        return newInstance(primaryUseCaseProvider.get(), secondaryUseCaseProvider.get(), thirdUseCaseProvider.get());
    }
}
