/*
 * Creates AddPetPresenter instances from a DependentCreationUseCase. get() fetches the use case
 * from its provider on every call and passes it to the constructor through newInstance. The
 * factory does no caching itself; any reuse comes from a scope applied around it.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

import ca.lorleria.usecase.DependentCreationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddProfilePresenterFactory2 implements Factory<AddPetPresenter> {
  private final Provider<DependentCreationUseCase> dependentUseCaseProvider;

  public AddProfilePresenterFactory2(
      Provider<DependentCreationUseCase> dependentUseCaseProvider) {
    this.dependentUseCaseProvider = dependentUseCaseProvider;
  }

  @Override
  public AddPetPresenter get() {
    // A new presenter per call; the use case may or may not be shared, depending on its provider.
    return newInstance(dependentUseCaseProvider.get());
  }

  public static AddProfilePresenterFactory2 create(
      Provider<DependentCreationUseCase> dependentUseCaseProvider) {
    return new AddProfilePresenterFactory2(dependentUseCaseProvider);
  }

  /**
   * Builds a presenter from a given use case without going through a provider.
   */
  public static AddPetPresenter newInstance(
      DependentCreationUseCase dependentUseCase) {
    return new AddPetPresenter(dependentUseCase);
  }
}
