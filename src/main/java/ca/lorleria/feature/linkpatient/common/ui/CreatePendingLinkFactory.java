/*
 * Builds PatientLinkPresenter objects for dependency injection from two providers, one for
 * GetUserProfileUseCase and one for ProfileLinksUseCase. The constructor and the static create
 * method only store the providers. On every call, get asks each provider for a value and passes
 * both, in that order, to newInstance, which calls the presenter's two-argument constructor.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.ProfileLinksUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePendingLinkFactory implements Factory<PatientLinkPresenter> {
    private final Provider<GetUserProfileUseCase> useCaseProvider;
    private final Provider<ProfileLinksUseCase> pendingLinkUseCaseProvider;

    public CreatePendingLinkFactory(Provider<GetUserProfileUseCase> useCaseProvider,
                                    Provider<ProfileLinksUseCase> pendingLinkUseCaseProvider) {
        this.useCaseProvider = useCaseProvider;
        this.pendingLinkUseCaseProvider = pendingLinkUseCaseProvider;
    }

    public static CreatePendingLinkFactory create(Provider<GetUserProfileUseCase> useCaseProvider,
                                                  Provider<ProfileLinksUseCase> pendingLinkUseCaseProvider) {
        return new CreatePendingLinkFactory(useCaseProvider, pendingLinkUseCaseProvider);
    }

    /**
     * Builds a presenter directly when both use cases are already at hand, without any provider;
     * the argument order matches the presenter constructor.
     */
    public static PatientLinkPresenter newInstance(GetUserProfileUseCase useCase, ProfileLinksUseCase pendinglinkUseCase) {
        return new PatientLinkPresenter(useCase, pendinglinkUseCase);
    }

    @Override
    public PatientLinkPresenter get() {
        return newInstance(useCaseProvider.get(), pendingLinkUseCaseProvider.get());
    }
}
