/*
 * Registers the add-note fragment with Android injection. A subcomponent, bound to the fragment
 * scope, injects AddNotePharmacistFragment. Its factory goes into a map keyed by the fragment
 * class, so a dispatching injector can find it when the fragment asks to be injected.
 */
package ca.lorleria.feature.cart.note.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = AddNoteFragmentModule.AddNoteFragmentSubcomponent.class)
public abstract class AddNoteFragmentModule {

    private AddNoteFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface AddNoteFragmentSubcomponent extends AndroidInjector<AddNotePharmacistFragment> {

        /**
         * The map entry below stores this factory; calling its create with a fragment instance
         * yields the injector for that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddNotePharmacistFragment> {
        }
    }

    /**
     * Need to register each sub component using this binds method
     */
    @Binds
    @IntoMap
    @ClassKey(AddNotePharmacistFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(
            AddNoteFragmentSubcomponent.Factory builder);

}
