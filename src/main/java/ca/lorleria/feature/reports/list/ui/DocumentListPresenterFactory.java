/*
 * Builds ReportListPresenterImpl from four use cases: profile links, report creation, report
 * deletion and patient document URL lookup. get() takes one value from each provider and passes
 * them to newInstance in constructor order, so the presenter receives whatever the providers
 * return at that moment. get() caches nothing and yields a new presenter on each call. create()
 * wires the factory to providers, while newInstance() constructs a presenter directly from
 * dependencies that are already resolved.
 */
package ca.lorleria.feature.reports.list.ui;

import ca.lorleria.usecase.CreateReportUseCase;
import ca.lorleria.usecase.GetPatientDocumentUrlUseCase;
import ca.lorleria.usecase.ProfileLinksUseCase;
import ca.lorleria.usecase.ReportDeleter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListPresenterFactory implements Factory<ReportListPresenterImpl> {
  private final Provider<ProfileLinksUseCase> profileLinksUseCaseProvider;

  private final Provider<CreateReportUseCase> createReportUseCaseProvider;

  private final Provider<ReportDeleter> reportDeleterProvider;

  private final Provider<GetPatientDocumentUrlUseCase> patientDocumentUrlUseCaseProvider;

  public DocumentListPresenterFactory(Provider<ProfileLinksUseCase> profileLinksUseCaseProvider,
      Provider<CreateReportUseCase> createReportUseCaseProvider,
      Provider<ReportDeleter> reportDeleterProvider,
      Provider<GetPatientDocumentUrlUseCase> patientDocumentUrlUseCaseProvider) {
    this.profileLinksUseCaseProvider = profileLinksUseCaseProvider;
    this.createReportUseCaseProvider = createReportUseCaseProvider;
    this.reportDeleterProvider = reportDeleterProvider;
    this.patientDocumentUrlUseCaseProvider = patientDocumentUrlUseCaseProvider;
  }

  @Override
  public ReportListPresenterImpl get() {
    // Argument order must match the ReportListPresenterImpl constructor. All four types differ, so
    // a swapped pair fails to compile rather than binding the wrong dependency.
    return newInstance(profileLinksUseCaseProvider.get(), createReportUseCaseProvider.get(), reportDeleterProvider.get(), patientDocumentUrlUseCaseProvider.get());
  }

  public static DocumentListPresenterFactory create(
      Provider<ProfileLinksUseCase> profileLinksUseCaseProvider,
      Provider<CreateReportUseCase> createReportUseCaseProvider,
      Provider<ReportDeleter> reportDeleterProvider,
      Provider<GetPatientDocumentUrlUseCase> patientDocumentUrlUseCaseProvider) {
    return new DocumentListPresenterFactory(profileLinksUseCaseProvider, createReportUseCaseProvider, reportDeleterProvider, patientDocumentUrlUseCaseProvider);
  }

  // Takes dependencies that are already resolved, so a caller can build a presenter without
  // providers, for example with substitute use cases.
  public static ReportListPresenterImpl newInstance(ProfileLinksUseCase profileLinksUseCase,
      CreateReportUseCase createReportUseCase, ReportDeleter reportDeleter,
      GetPatientDocumentUrlUseCase patientDocumentUrlUseCase) {
    return new ReportListPresenterImpl(profileLinksUseCase, createReportUseCase, reportDeleter, patientDocumentUrlUseCase);
  }
}
