/*
 * Builds a ReportAddPresenter2 in two stages: constructor injection with three use cases, then
 * field injection of FlavorUtil through GenerateDocumentPresenterMembersInjector. This factory
 * does not set flavorUtil until after the constructor returns, so the constructor cannot depend on
 * it. Each get() call reads all four providers once and returns a new presenter.
 */
package ca.lorleria.feature.reports.add.ui;

import ca.lorleria.usecase.CreateReportUseCase;
import ca.lorleria.usecase.PatientReportsUseCase;
import ca.lorleria.usecase.ProfileLinksUseCase;
import ca.lorleria.util.FlavorUtil;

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
public final class GenerateDocumentPresenterFactory implements Factory<ReportAddPresenter2> {
  private final Provider<PatientReportsUseCase> documentUseCase;

  private final Provider<CreateReportUseCase> reportRepository;

  private final Provider<ProfileLinksUseCase> pdfGenerator;

  private final Provider<FlavorUtil> flavorUtil;

  public GenerateDocumentPresenterFactory(Provider<PatientReportsUseCase> documentUseCase,
      Provider<CreateReportUseCase> reportRepository,
      Provider<ProfileLinksUseCase> pdfGenerator, Provider<FlavorUtil> flavorUtil) {
    this.documentUseCase = documentUseCase;
    this.reportRepository = reportRepository;
    this.pdfGenerator = pdfGenerator;
    this.flavorUtil = flavorUtil;
  }

  @Override
  public ReportAddPresenter2 get() {
    // Providers are read in the constructor's parameter order: patient reports, create report,
    // then profile links.
    ReportAddPresenter2 instance = newInstance(documentUseCase.get(), reportRepository.get(), pdfGenerator.get());
    // Field injection must follow construction; get() hands out the presenter only after
    // flavorUtil is set.
    GenerateDocumentPresenterMembersInjector.injectFlavorUtil(instance, flavorUtil.get());
    return instance;
  }

  public static GenerateDocumentPresenterFactory create(
      Provider<PatientReportsUseCase> documentUseCase,
      Provider<CreateReportUseCase> reportRepository,
      Provider<ProfileLinksUseCase> pdfGenerator, Provider<FlavorUtil> flavorUtil) {
    return new GenerateDocumentPresenterFactory(documentUseCase, reportRepository, pdfGenerator, flavorUtil);
  }

  // Stops after construction. A caller using this directly must set flavorUtil itself, for example
  // through GenerateDocumentPresenterMembersInjector.injectFlavorUtil.
  public static ReportAddPresenter2 newInstance(
      PatientReportsUseCase documentUseCase, CreateReportUseCase reportRepository,
      ProfileLinksUseCase pdfGenerator) {
    return new ReportAddPresenter2(documentUseCase, reportRepository, pdfGenerator);
  }
}
