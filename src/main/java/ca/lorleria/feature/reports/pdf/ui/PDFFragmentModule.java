/*
 * Binds PdfReportPresenter as the PDF presenter, one per activity scope, and contributes a
 * fragment-scoped Android injector through which PDFFragment instances get their members.
 */
package ca.lorleria.feature.reports.pdf.ui;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@dagger.Module
public abstract class PDFFragmentModule {
    @ActivityScope
    @Binds
    abstract PDFContract.PDFPresenter bindPDFPresenter(PdfReportPresenter presenter);

    @ContributesAndroidInjector
    @FragmentScope
    abstract PDFFragment bindPDFFragmentInjector();
}
