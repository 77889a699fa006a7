/*
 * Builds UnlinkPatientPresenter objects from a provider of DeletePatientUseCase. On each call, get
 * draws a use case from the provider and hands it to newInstance, which calls the presenter's
 * one-argument constructor. The constructor and create only keep the provider.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import ca.lorleria.usecase.DeletePatientUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkPresenterFactory implements Factory<UnlinkPatientPresenter> {
    private final Provider<DeletePatientUseCase> useCaseProvider;

    public LinkPresenterFactory(Provider<DeletePatientUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static LinkPresenterFactory create(Provider<DeletePatientUseCase> useCaseProvider) {
        return new LinkPresenterFactory(useCaseProvider);
    }

    public static UnlinkPatientPresenter newInstance(DeletePatientUseCase useCase) {
        return new UnlinkPatientPresenter(useCase);
    }

    @Override
    public UnlinkPatientPresenter get() {
        return newInstance(useCaseProvider.get());
    }
}
