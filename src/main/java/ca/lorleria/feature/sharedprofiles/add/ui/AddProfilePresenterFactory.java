/*
 * Supplies an AddDependentPresenter to Dagger, built around a DependentCreationUseCase. Each get
 * asks the provider for a use case and constructs a new presenter; create and newInstance expose
 * the same steps statically.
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
public final class AddProfilePresenterFactory implements Factory<AddDependentPresenter> {
  private final Provider<DependentCreationUseCase> useCaseProvider;

  public AddProfilePresenterFactory(Provider<DependentCreationUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AddDependentPresenter get() {
    // No caching happens here; any sharing of presenters comes from the binding's scope.
    return newInstance(useCaseProvider.get());
  }

  public static AddProfilePresenterFactory create(
      Provider<DependentCreationUseCase> useCaseProvider) {
    return new AddProfilePresenterFactory(useCaseProvider);
  }

  public static AddDependentPresenter newInstance(DependentCreationUseCase useCase) {
    return new AddDependentPresenter(useCase);
  }
}
