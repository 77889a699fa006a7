/*
 * Creates GrantAccessPresenter instances, each built around a CaregiverGrantUseCase. get pulls a
 * use case from the stored provider and passes it to newPresenter, which simply calls the
 * presenter's constructor. Every get call produces a new presenter; keeping one per activity is
 * left to the scope on the interface binding.
 */
package ca.lorleria.feature.familymanagement.grantaccess;

import ca.lorleria.usecase.CaregiverGrantUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrantAccessPresenterFactory implements Factory<GrantAccessPresenter> {
  private final Provider<CaregiverGrantUseCase> caregiverGrantUseCaseProvider;

  public GrantAccessPresenterFactory(
      Provider<CaregiverGrantUseCase> caregiverGrantUseCaseProvider) {
    this.caregiverGrantUseCaseProvider = caregiverGrantUseCaseProvider;
  }

  @Override
  public GrantAccessPresenter get() {
    // The provider is asked on every call, so each presenter may receive a different use case
    // object, depending on how the use case is bound.
    return newPresenter(caregiverGrantUseCaseProvider.get());
  }

  public static GrantAccessPresenterFactory create(
      Provider<CaregiverGrantUseCase> caregiverGrantUseCaseProvider) {
    return new GrantAccessPresenterFactory(caregiverGrantUseCaseProvider);
  }

  /**
   * Usable without a provider when the use case is already at hand.
   */
  public static GrantAccessPresenter newPresenter(CaregiverGrantUseCase caregiverGrantUseCase) {
    return new GrantAccessPresenter(caregiverGrantUseCase);
  }
}
