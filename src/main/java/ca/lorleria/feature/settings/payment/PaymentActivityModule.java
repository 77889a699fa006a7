/*
 * Declares the payment screen's activity-level bindings. It maps the capture-payment and
 * payment-method-list presenter interfaces to their implementations, one instance per activity
 * component, and contributes a fragment-scoped injector for PaymentMethodsFragment.
 */
package ca.lorleria.feature.settings.payment;

import ca.lorleria.feature.settings.payment.EditPaymentMethodListContract.EditPaymentMethodListPresenter;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class PaymentActivityModule {

    /**
     * Payment presenter
     *
     * @param impl - presenter implementation
     * @return - presenter interface
     */
    @Binds
    @ActivityScope
    abstract CapturePaymentMethodContract.CapturePaymentMethodPresenter bindPaymentPresenter(CapturePaymentMethodPresenterImpl impl);

    //Payment Method List
    @ContributesAndroidInjector
    @FragmentScope
    abstract PaymentMethodsFragment contributeEditPaymentMethodListFragment();

    /**
     * Activity scope means the activity and any fragment injected under it share one
     * PaymentMethodsPresenter whenever EditPaymentMethodListPresenter is requested.
     */
    @Binds
    @ActivityScope
    abstract EditPaymentMethodListPresenter bindPaymentListPresenter(PaymentMethodsPresenter impl);

}
