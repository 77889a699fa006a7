/*
 * Registers an injector for RxDetailFragment: a fragment-scoped subcomponent is declared here, and
 * its factory is bound into the class-keyed AndroidInjector map so that dispatching injection can
 * look it up by fragment class.
 */
package ca.lorleria.feature.rx.detail.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(
    subcomponents = RxDetailBindingModule.RxDetailSubcomponent.class
)
public abstract class RxDetailBindingModule {

    private RxDetailBindingModule() {}

    /**
     * The ClassKey must name the fragment class being injected, or the map lookup finds no factory
     * for it.
     */
    @Binds
    @IntoMap
    @ClassKey(RxDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(
            RxDetailBindingModule.RxDetailSubcomponent.RxDetailSubcomponentFactory factory);

    @FragmentScope
    @Subcomponent
    public interface RxDetailSubcomponent extends AndroidInjector<RxDetailFragment> {

        @Subcomponent.Factory
        interface RxDetailSubcomponentFactory extends AndroidInjector.Factory<RxDetailFragment> { }
    }
}
