/*
 * Registers how RxNumberFragment is injected: the subcomponent's factory is bound into the
 * injector map under the fragment's class key, and the fragment-scoped subcomponent supplies the
 * injector.
 */
package ca.lorleria.feature.refill.rx.rxnum;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = RxNumberFragmentModule.RxNumberFragmentSubcomponent.class)
public abstract class RxNumberFragmentModule {

    /**
     * The private constructor and the abstract class together mean the module cannot be
     * instantiated.
     */
    private RxNumberFragmentModule() {}

    @Binds
    @IntoMap
    @ClassKey(RxNumberFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(RxNumberFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface RxNumberFragmentSubcomponent extends AndroidInjector<RxNumberFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<RxNumberFragment> {}

    }
}
