/*
 * Registers a subcomponent that injects LinkOrCreateDependentFragment, and binds its factory into
 * the map keyed by fragment class. dagger-android's DispatchingAndroidInjector looks in that map
 * to find the injector for a given fragment instance.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@dagger.Module(subcomponents = LinkOrCreateDependentFragmentSubcomponentModule.LinkOrCreateDependentFragmentSubcomponent.class)
public abstract class LinkOrCreateDependentFragmentSubcomponentModule {
    /**
     * The module holds only abstract bindings, so it is never instantiated.
     */
    private LinkOrCreateDependentFragmentSubcomponentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(LinkOrCreateDependentFragment.class)
    abstract AndroidInjector.Factory<?> bindSubcomponentFactory(LinkOrCreateDependentFragmentSubcomponent.LinkOrCreateDependentFragmentSubcomponentFactory factory);

    /**
     * Bindings scoped with FragmentScope are shared within one instance of this subcomponent,
     * which is created per fragment injection.
     */
    @FragmentScope
    @Subcomponent
    public interface LinkOrCreateDependentFragmentSubcomponent extends AndroidInjector<LinkOrCreateDependentFragment> {

        @Subcomponent.Factory
        interface LinkOrCreateDependentFragmentSubcomponentFactory extends AndroidInjector.Factory<LinkOrCreateDependentFragment> {}
    }
}
