/*
 * Registers a fragment-scoped subcomponent that injects PharmacyDetailsFragment. The
 * subcomponent's factory is bound into the map of AndroidInjector factories under the fragment's
 * class, which is how a DispatchingAndroidInjector looks up the injector for that fragment.
 */
package ca.lorleria.feature.pharmacy.ui.details;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = PharmacyDetailsModule2.PharmacyDetailsSubcomponent.class)
public abstract class PharmacyDetailsModule2 {

    /**
     * The module only declares bindings, so it is never instantiated.
     */
    private PharmacyDetailsModule2() {}

    @Binds
    @IntoMap
    @ClassKey(PharmacyDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindSubcomponentFactory(PharmacyDetailsSubcomponent.PharmacyDetailsSubcomponentFactory factory);

    @FragmentScope
    @Subcomponent
    public interface PharmacyDetailsSubcomponent extends AndroidInjector<PharmacyDetailsFragment> {

        @Subcomponent.Factory
        interface PharmacyDetailsSubcomponentFactory extends AndroidInjector.Factory<PharmacyDetailsFragment> { }
    }
}
