/*
 * Creates GrantAccessPresenter instances, the type bound to
 * ConfirmAccessContract.ConfirmAccessPresenter. get() reads a CaregiverLinkUseCase from its
 * provider and passes it to the constructor, and newInstance accepts a use case directly. The
 * factory holds no instance, so each get() builds a new presenter, and sharing one depends on
 * scoping applied outside this class.
 */
package ca.lorleria.feature.familymanagement.confirmaccess;

import ca.lorleria.usecase.CaregiverLinkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfirmAccessPresenterFactory implements Factory<GrantAccessPresenter> {
  private final Provider<CaregiverLinkUseCase> useCase;

  public ConfirmAccessPresenterFactory(Provider<CaregiverLinkUseCase> useCase) {
    this.useCase = useCase;
  }

  @Override
  public GrantAccessPresenter get() {
    return newInstance(useCase.get());
  }

  public static ConfirmAccessPresenterFactory create(Provider<CaregiverLinkUseCase> useCase) {
    return new ConfirmAccessPresenterFactory(useCase);
  }

  public static GrantAccessPresenter newInstance(CaregiverLinkUseCase useCase) {
    return new GrantAccessPresenter(useCase);
  }
}
