package ca.lorleria.feature.billing;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class BillingFragmentsModule {

    /**
     * Gives PaymentDetailsFragment2 its own fragment-scoped injector.
     */
    @ContributesAndroidInjector
    @Scopes.FragmentScope
    abstract PaymentDetailsFragment2 contributeBillingFragmentInjector();

    /**
     * Serves StatementPresenter wherever the presenter interface is requested.
     */
    @Binds
    @Scopes.ActivityScope
    abstract StatementDetailContract.StatementDetailPresenter bindPresenter(
        StatementPresenter billingPresenter);
}
