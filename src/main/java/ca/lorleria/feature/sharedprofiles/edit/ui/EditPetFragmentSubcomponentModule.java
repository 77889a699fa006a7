/*
 * Declares the injector subcomponent for EditPetFragment and binds its generated factory into the
 * dagger.android map under EditPetFragment.class, which is how a dispatching injector finds the
 * right factory for that fragment.
 */
package ca.lorleria.feature.sharedprofiles.edit.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = EditPetFragmentSubcomponentModule.EditPetFragmentSubcomponent.class)
public abstract class EditPetFragmentSubcomponentModule {
    /**
     * Private constructor: the module is read only by Dagger and is never instantiated.
     */
    private EditPetFragmentSubcomponentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditPetFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(EditPetFragmentSubcomponent.Factory2 builder);

    @FragmentScope
    @Subcomponent
    public interface EditPetFragmentSubcomponent extends AndroidInjector<EditPetFragment> {

        @Subcomponent.Factory
        interface Factory2 extends AndroidInjector.Factory<EditPetFragment> { }
    }
}
