/*
 * Registers the injector for RxEducationFragment. The nested subcomponent injects one fragment,
 * and its factory is put into the class-keyed injector map. A fragment of that class can then look
 * up its factory and have its fields set.
 */
package ca.lorleria.feature.rx.education.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = RxEducationSubcomponentModule.RxEducationSubcomponent.class)
public abstract class RxEducationSubcomponentModule {
    private RxEducationSubcomponentModule() {}

    @Subcomponent
    @FragmentScope
    public interface RxEducationSubcomponent extends AndroidInjector<RxEducationFragment> {
        @Subcomponent.Factory
        interface RxEducationSubcomponentFactory extends AndroidInjector.Factory<RxEducationFragment> {}
    }

    /**
     * Keyed by RxEducationFragment.class. Dagger reports a second entry with the same key in this
     * map as a duplicate-key error when it builds the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(RxEducationFragment.class)
    abstract AndroidInjector.Factory<?> bindSubcomponentFactory(RxEducationSubcomponent.RxEducationSubcomponentFactory factory);
}
