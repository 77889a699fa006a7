/*
 * Registers the dagger-android injector for PaymentDetailsFragment. The subcomponent factory is
 * bound into the injector map under that fragment's class, so a DispatchingAndroidInjector can
 * create a fragment-scoped subcomponent to inject it.
 */
package ca.lorleria.feature.billing;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = TransactionsFragmentModule.TransactionsFragmentSubcomponent.class
)
public abstract class TransactionsFragmentModule {

    /**
     * Private constructor: the module is never instantiated, and only its abstract bindings are
     * used.
     */
    private TransactionsFragmentModule() {}

    @Binds
    @IntoMap
    @ClassKey(PaymentDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindTransactionsFragmentInjectorFactory(TransactionsFragmentSubcomponent.Builder builder);

    @Subcomponent
    @scope.FragmentScope
    public interface TransactionsFragmentSubcomponent extends AndroidInjector<PaymentDetailsFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<PaymentDetailsFragment> {}
    }
}
