/*
 * Binds the report-type presenter contract to its one implementation with activity scope, and has
 * Dagger generate a fragment-scoped injector for ReportTypeFragment.
 */
package ca.lorleria.feature.reports.type.ui;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class ReportTypeModule
{
    /**
     * With activity scope, every request in one activity gets the same presenter instance.
     */
    @Binds
    @ActivityScope
    abstract ReportTypeContract.ReportTypePresenter bindPresenter(ReportTypePresenter presenter);

    @ContributesAndroidInjector
    @FragmentScope
    abstract ReportTypeFragment contributeReportTypeFragment();
}
