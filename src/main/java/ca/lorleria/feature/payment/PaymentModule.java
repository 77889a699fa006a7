/*
 * Wires the payment screens. Each of the three fragments gets a generated fragment-scoped
 * injector, and each of the three presenter contracts is bound to its implementation.
 */
package ca.lorleria.feature.payment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class PaymentModule
{

    @FragmentScope
    @ContributesAndroidInjector
    abstract StorePaymentsFragment contributeStorePaymentsFragmentInjector();

    /**
     * Presenters are activity-scoped, so fragments in the same activity component share one
     * instance.
     */
    @ActivityScope
    @Binds
    abstract PaymentListContract.PaymentListPresenter bindPrePayPresenter( PrePayPresenter model );

    @FragmentScope
    @ContributesAndroidInjector
    abstract PaymentDetailFragment contributePaymentDetailFragmentInjector();

    @ActivityScope
    @Binds
    abstract PaymentContract.PaymentPresenter bindPaymentPresenter( PaymentPresenter model );

    /**
     * Repeats the declarations in PaymentDetailsFragmentModule for PaymentDetailFragment2 and its
     * presenter.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract PaymentDetailFragment2 contributePaymentDetailsFragmentInjector();

    @ActivityScope
    @Binds
    abstract PaymentContract2.PaymentPresenter bindPaymentDetailsPresenter( PaymentDetailsPresenter model );

}
