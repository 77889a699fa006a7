/*
 * Pulls in BillingFragmentsModule2, contributes a fragment-scoped injector for
 * PaymentDetailsFragment2, and makes StatementPresenter the activity-scoped answer wherever a
 * StatementDetailPresenter is requested.
 */
package ca.lorleria.feature.billing;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

@dagger.Module(includes = BillingFragmentsModule2.class)
public abstract class BillingFragmentsModule {

    /**
     * Gives PaymentDetailsFragment2 its own fragment-scoped injector.
     */
    @ContributesAndroidInjector
    @scope.FragmentScope
    abstract PaymentDetailsFragment2 contributeBillingFragmentInjector();

    @Binds
    @scope.ActivityScope
    abstract StatementDetailContract.StatementDetailPresenter bindPresenter(
        StatementPresenter billingPresenter);
}
