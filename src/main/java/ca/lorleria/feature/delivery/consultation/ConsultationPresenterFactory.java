/*
 * Makes CounselingPresenter objects, the class bound to ConsultationPresenter, with three use
 * cases. get() reads a counseling request use case, a cart overview loader and a patient links use
 * case from their providers. It then passes them to the constructor through newInstance in that
 * order.
 */
package ca.lorleria.feature.delivery.consultation;

import ca.lorleria.usecase.CartOverviewLoader;
import ca.lorleria.usecase.GetPatientLinks;
import ca.lorleria.usecase.RequestCounseling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ConsultationPresenterFactory implements Factory<CounselingPresenter> {
  private final Provider<RequestCounseling> primaryUseCaseProvider;

  private final Provider<CartOverviewLoader> secondaryUseCaseProvider;

  private final Provider<GetPatientLinks> tertiaryUseCaseProvider;

  public ConsultationPresenterFactory(
      Provider<RequestCounseling> primaryUseCaseProvider,
      Provider<CartOverviewLoader> secondaryUseCaseProvider,
      Provider<GetPatientLinks> tertiaryUseCaseProvider) {
    this.primaryUseCaseProvider = primaryUseCaseProvider;
    this.secondaryUseCaseProvider = secondaryUseCaseProvider;
    this.tertiaryUseCaseProvider = tertiaryUseCaseProvider;
  }

  @Override
  public CounselingPresenter get() {
    return newInstance(primaryUseCaseProvider.get(), secondaryUseCaseProvider.get(), tertiaryUseCaseProvider.get());
  }

  public static ConsultationPresenterFactory create(
      Provider<RequestCounseling> primaryUseCaseProvider,
      Provider<CartOverviewLoader> secondaryUseCaseProvider,
      Provider<GetPatientLinks> tertiaryUseCaseProvider) {
    return new ConsultationPresenterFactory(primaryUseCaseProvider, secondaryUseCaseProvider, tertiaryUseCaseProvider);
  }

  /**
   * Builds the presenter without providers, for callers that already hold the three use cases; the
   * argument order follows the CounselingPresenter constructor.
   */
  public static CounselingPresenter newInstance(RequestCounseling primaryUseCase,
      CartOverviewLoader secondaryUseCase, GetPatientLinks tertiaryUseCase) {
    return new CounselingPresenter(primaryUseCase, secondaryUseCase, tertiaryUseCase);
  }
}
