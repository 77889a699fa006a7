package ca.lorleria.feature.reports.add.ui;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ReportAddUiModule {

    /**
     * Requests for ConsentDetailsPresenter get one ReportAddPresenter per activity-scoped
     * component.
     */
    @ReportAddScopes.ActivityScope
    @Binds
    abstract ConsentDetailsContract.ConsentDetailsPresenter bindConsentDetailsPresenter(ReportAddPresenter mPresenter);

    /**
     * Each injected fragment gets its own fragment-scoped subcomponent.
     */
    @ReportAddScopes.FragmentScope
    @ContributesAndroidInjector
    abstract ConsentDetailFragment contributeConsentDetailsFragment();

    @ReportAddScopes.FragmentScope
    @ContributesAndroidInjector
    abstract ReportGenerateFragment contributeGenerateDocumentFragment();

    /**
     * Requests for AddReportPresenter share one ReportAddPresenter2 per activity-scoped component.
     */
    @ReportAddScopes.ActivityScope
    @Binds
    abstract AddReportContract.AddReportPresenter bindGenerateDocumentPresenter(ReportAddPresenter2 presenter);
}
