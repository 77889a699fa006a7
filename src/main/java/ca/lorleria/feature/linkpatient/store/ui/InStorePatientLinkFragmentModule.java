/*
 * Registers an AndroidInjector factory for InStorePatientLinkFragment in the class-keyed injector
 * map, backed by the nested subcomponent. The subcomponent carries FragmentScope, so
 * fragment-scoped bindings are shared within one subcomponent instance. The private constructor
 * stops instances of the module from being made; only its abstract binding is used.
 */
package ca.lorleria.feature.linkpatient.store.ui;

import scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InStorePatientLinkFragmentModule.InStorePatientLinkFragmentSubcomponent.class)
public abstract class InStorePatientLinkFragmentModule {

    private InStorePatientLinkFragmentModule(){}

    /**
     * The ClassKey ties this map entry to the fragment class. Dispatching injection for that class
     * uses the factory bound here.
     */
    @Binds
    @IntoMap
    @ClassKey(InStorePatientLinkFragment.class)
    abstract AndroidInjector.Factory<?>
    bindSubcomponentFactory(InStorePatientLinkFragmentSubcomponent.InStorePatientLinkFragmentSubcomponentFactory factory);

    // Subcomponent that injects the fragment
    @Subcomponent
    @FragmentScope
    public interface InStorePatientLinkFragmentSubcomponent extends AndroidInjector<InStorePatientLinkFragment> {
        /**
         * Builds the subcomponent that injects one fragment instance.
         */
        @Subcomponent.Factory
        interface InStorePatientLinkFragmentSubcomponentFactory
                extends AndroidInjector.Factory<InStorePatientLinkFragment> { }
    }
}
