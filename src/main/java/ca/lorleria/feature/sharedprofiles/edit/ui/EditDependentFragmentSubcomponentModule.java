/*
 * Declares the injector subcomponent for EditDependentFragment and puts its factory into the
 * dagger.android map keyed by the fragment's class, so a dispatching injector can look it up when
 * the fragment asks to be injected.
 */
package ca.lorleria.feature.sharedprofiles.edit.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = EditDependentFragmentSubcomponentModule.EditDependentFragmentSubcomponent.class)
public abstract class EditDependentFragmentSubcomponentModule {
    private EditDependentFragmentSubcomponentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditDependentFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(EditDependentFragmentSubcomponent.Factory2 builder);

    @FragmentScope
    @Subcomponent
    public interface EditDependentFragmentSubcomponent extends AndroidInjector<EditDependentFragment> {

        /**
         * Dagger generates the implementation that builds this subcomponent for a given fragment
         * instance.
         */
        @Subcomponent.Factory
        interface Factory2 extends AndroidInjector.Factory<EditDependentFragment> { }
    }
}
