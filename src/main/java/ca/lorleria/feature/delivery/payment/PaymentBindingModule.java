/*
 * Declares the payment screen's bindings: an injector contributed for PaymentFragment, and
 * PaymentCardPresenter bound as the PaymentPresenter, held once per activity-scoped component.
 */
package ca.lorleria.feature.delivery.payment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class PaymentBindingModule {

  @ContributesAndroidInjector
  @FragmentScope
  abstract PaymentFragment contributePaymentFragment();

  @Binds @ActivityScope
  abstract PaymentContract.PaymentPresenter bindPaymentPresenter(
      PaymentCardPresenter paymentPresenter);

}
