/*
 * Registers an injector for SelectPharmacyLookupOptionFragment in Dagger's Android injector map.
 * The module installs a fragment-scoped subcomponent and binds its factory into the map under the
 * fragment's class key. A dispatching injector can then look up that factory by class and create a
 * subcomponent to inject the fragment.
 */
package ca.lorleria.feature.registration.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = SelectPharmacyLookupOptionFragmentModule.SelectPharmacyLookupOptionFragmentSubcomponent.class)
public abstract class SelectPharmacyLookupOptionFragmentModule {

    /**
     * The module holds only abstract bindings, and the private constructor keeps it from being
     * instantiated.
     */
    private SelectPharmacyLookupOptionFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SelectPharmacyLookupOptionFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(SelectPharmacyLookupOptionFragmentSubcomponent.FragmentSubcomponentFactory factory);

    @FragmentScope
    @Subcomponent
    public interface SelectPharmacyLookupOptionFragmentSubcomponent extends AndroidInjector<SelectPharmacyLookupOptionFragment> {
        @Subcomponent.Factory
        interface FragmentSubcomponentFactory extends AndroidInjector.Factory<SelectPharmacyLookupOptionFragment> {
        }
    }
}
