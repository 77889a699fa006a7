/*
 * Declares the injector for PaymentDetailFragment2 and binds PaymentDetailsPresenter as the
 * PaymentContract2 presenter that the fragment receives.
 */
package ca.lorleria.feature.payment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class PaymentDetailsFragmentModule
{
    @FragmentScope
    @ContributesAndroidInjector
    abstract PaymentDetailFragment2 contributePaymentDetailsFragmentInjector();

    /**
     * Activity scope shares one presenter across the scoped component instead of creating one per
     * fragment.
     */
    @ActivityScope
    @Binds
    abstract PaymentContract2.PaymentPresenter bindPresenter( PaymentDetailsPresenter paymentDetailsPresenter );
}
