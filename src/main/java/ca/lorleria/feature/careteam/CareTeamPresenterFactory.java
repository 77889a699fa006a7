/*
 * Builds CareTeamViewModel instances from a CareTeamContract.CareTeamReducer, a
 * ProfileLinksUseCase and an RxProfileUseCase. create stores the three providers. get resolves all
 * of them on each call and passes them through newInstance, so every get returns a new view model.
 * newInstance can also be called directly with ready objects, bypassing the providers.
 */
package ca.lorleria.feature.careteam;

import ca.lorleria.usecase.ProfileLinksUseCase;
import ca.lorleria.usecase.RxProfileUseCase;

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
public final class CareTeamPresenterFactory implements Factory<CareTeamViewModel> {
  // fragmentProvider supplies the reducer, while orderUseCaseProvider and storeUseCaseProvider
  // supply the ProfileLinksUseCase and RxProfileUseCase; get passes them in the order of the
  // CareTeamViewModel constructor.
  private final Provider<CareTeamContract.CareTeamReducer> fragmentProvider;

  private final Provider<ProfileLinksUseCase> orderUseCaseProvider;

  private final Provider<RxProfileUseCase> storeUseCaseProvider;

  public CareTeamPresenterFactory(Provider<CareTeamContract.CareTeamReducer> fragmentProvider,
      Provider<ProfileLinksUseCase> orderUseCaseProvider,
      Provider<RxProfileUseCase> storeUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
  }

  public static CareTeamPresenterFactory create(
      Provider<CareTeamContract.CareTeamReducer> fragmentProvider,
      Provider<ProfileLinksUseCase> orderUseCaseProvider,
      Provider<RxProfileUseCase> storeUseCaseProvider) {
    return new CareTeamPresenterFactory(fragmentProvider, orderUseCaseProvider, storeUseCaseProvider);
  }

  public static CareTeamViewModel newInstance(CareTeamContract.CareTeamReducer fragment,
      ProfileLinksUseCase profileLinksUseCase, RxProfileUseCase rxStoreUseCase) {
    return new CareTeamViewModel(fragment, profileLinksUseCase, rxStoreUseCase);
  }

  @Override
  public CareTeamViewModel get() {
    return newInstance(fragmentProvider.get(), orderUseCaseProvider.get(), storeUseCaseProvider.get());
  }
}
