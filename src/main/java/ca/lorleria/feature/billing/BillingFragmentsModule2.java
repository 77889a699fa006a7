/*
 * Dagger module that asks dagger-android to generate fragment-scoped injectors for
 * PatientBillingFragment and PaymentDetailsFragment. It also binds BillingPresenter and
 * PaymentDetailPresenter to their presenter interfaces in activity scope, so fragments under one
 * activity component can share those instances.
 */
package ca.lorleria.feature.billing;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class BillingFragmentsModule2 {

    @ContributesAndroidInjector
    @scope.FragmentScope
    abstract PatientBillingFragment contributeStatementDetailsFragmentInjector();

    @Binds
    @scope.ActivityScope
    abstract StatementContract.StatementListPresenter bindStatementPresenter(BillingPresenter presenter);

     @ContributesAndroidInjector
     @scope.FragmentScope
     abstract PaymentDetailsFragment contributeTransactionsFragmentInjector();

    @Binds
    @scope.ActivityScope
    abstract BillingScreen.BillingPresenter bindTransactionsPresenter(PaymentDetailPresenter presenter);


}
