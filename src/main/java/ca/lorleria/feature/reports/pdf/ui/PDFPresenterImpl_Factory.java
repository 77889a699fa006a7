/*
 * Creates PdfReportPresenter instances, which need no dependencies. create() hands out one shared
 * factory, while get() builds a new presenter on every call, leaving any reuse to the scope of the
 * binding.
 */
package ca.lorleria.feature.reports.pdf.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PDFPresenterImpl_Factory implements Factory<PdfReportPresenter> {
  @Override
  public PdfReportPresenter get() {
    return newInstance();
  }

  public static PDFPresenterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PdfReportPresenter newInstance() {
    return new PdfReportPresenter();
  }

  /**
   * The holder class is loaded, and INSTANCE created, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PDFPresenterImpl_Factory INSTANCE = new PDFPresenterImpl_Factory();
  }
}
