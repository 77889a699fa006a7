/*
 * Wires the report-add screens. It binds ReportAddPresenter as the consent details presenter and
 * ReportAddPresenter2 as the add-report presenter, both at ActivityScope. It also asks Dagger to
 * create fragment-scoped injectors for ConsentDetailFragment and ReportGenerateFragment.
 */
package ca.lorleria.feature.reports.add.ui;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@dagger.Module
public abstract class ReportAddUiModule {

    @ActivityScope
    @Binds
    abstract ConsentDetailsContract.ConsentDetailsPresenter bindConsentDetailsPresenter(ReportAddPresenter mPresenter);

    @FragmentScope
    @ContributesAndroidInjector
    abstract ConsentDetailFragment contributeConsentDetailsFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract ReportGenerateFragment contributeGenerateDocumentFragment();

    @ActivityScope
    @Binds
    abstract AddReportContract.AddReportPresenter bindGenerateDocumentPresenter(ReportAddPresenter2 presenter);
}
