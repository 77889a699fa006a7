/*
 * Registers the injector factory for AddEmailFragment in a map keyed by class, so a
 * DispatchingAndroidInjector can find it by the fragment's class. It then builds a fragment-scoped
 * subcomponent that fills the fragment's injected fields.
 */
package ca.lorleria.feature.settings.notification.email;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = AddEmailFragmentBindingModule.AddEmailFragmentSubcomponent.class)
public abstract class AddEmailFragmentBindingModule {

    @Subcomponent
    @FragmentScope
    public interface AddEmailFragmentSubcomponent extends AndroidInjector<AddEmailFragment> {

        @Subcomponent.Factory
        interface AddEmailFragmentSubcomponentFactory extends AndroidInjector.Factory<AddEmailFragment> { }
    }

    /**
     * The class is abstract and holds only abstract bindings, so no instance of it is ever needed.
     */
    private AddEmailFragmentBindingModule() {
    }

    /**
     * The map key is AddEmailFragment.class, and a second binding with the same key in one
     * component would conflict.
     */
    @Binds
    @IntoMap
    @ClassKey(AddEmailFragment.class)
    abstract AndroidInjector.Factory<?>
    bindFactory(AddEmailFragmentSubcomponent.AddEmailFragmentSubcomponentFactory factory);
}
