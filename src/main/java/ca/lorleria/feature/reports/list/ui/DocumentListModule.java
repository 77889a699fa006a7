/*
 * Wires the list screen at activity level: it contributes an Android injector for
 * ReportsListFragment and binds ReportListContract.ReportListPresenter to ReportListPresenterImpl,
 * one instance per activity scope.
 */
package ca.lorleria.feature.reports.list.ui;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;
import scope.ActivityScope;
import scope.FragmentScope;

@dagger.Module
public abstract class DocumentListModule {
    /**
     * Yields a fragment-scoped injector for ReportsListFragment.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract ReportsListFragment contributeDocumentListFragmentInjector();

    @Binds
    @ActivityScope
    abstract ReportListContract.ReportListPresenter bindPresenter(ReportListPresenterImpl presenter);
}
