/*
 * Dagger module that registers a fragment-scoped subcomponent for PaymentDetailFragment2 so
 * dagger.android can inject that fragment. The subcomponent factory is bound into the
 * injector-factory map under the fragment's class. That class is the key the dispatching injector
 * looks up when the fragment asks to be injected.
 */
package ca.lorleria.feature.payment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = MakePaymentModule.MakePaymentSubcomponent.class)
public abstract class MakePaymentModule {

  private MakePaymentModule() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentDetailFragment2.class)
  abstract AndroidInjector.Factory<?> bind(MakePaymentSubcomponent.MakePaymentSubcomponentFactory factory);

  @Subcomponent
  @FragmentScope
  public interface MakePaymentSubcomponent extends AndroidInjector<PaymentDetailFragment2> {

    @Subcomponent.Factory
    interface MakePaymentSubcomponentFactory
        extends AndroidInjector.Factory<PaymentDetailFragment2> {

    }
  }
}
