/*
 * Declares the finish screen's fragment injector and binds the presenter contract to
 * ReportFinishPresenter, scoped to the activity so one presenter serves that activity's graph.
 */
package ca.lorleria.feature.reports.finish.ui;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;
import scope.ActivityScope;
import scope.FragmentScope;

@dagger.Module
public abstract class ReportFinishModule {
    @ContributesAndroidInjector
    @FragmentScope
    abstract ReportFinishFragment contributeReportFragmentInjector();

    @Binds
    @ActivityScope
    abstract ReportFinishContract.ReportFinishPresenterBase bindPresenter(ReportFinishPresenter presenter);
}
