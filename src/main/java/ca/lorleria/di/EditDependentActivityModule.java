/*
 * Wires EditDependentActivity into Android injection. An activity-scoped subcomponent installs
 * EditDependentFragmentModule, and its factory is filed under EditDependentActivity.class in the
 * class-keyed injector map.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.sharedprofiles.edit.ui.EditDependentActivity;
import ca.lorleria.feature.sharedprofiles.edit.ui.EditDependentFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditDependentActivityModule.EditDependentActivitySubcomponent.class)
public abstract class EditDependentActivityModule {
    @Subcomponent(modules = EditDependentFragmentModule.class)
    @ActivityScope
    public interface EditDependentActivitySubcomponent extends AndroidInjector<EditDependentActivity> {
        /**
         * create(activity) binds the injected activity as an instance of the subcomponent, making
         * it available to EditDependentFragmentModule bindings.
         */
        @Subcomponent.Factory
        interface EditDependentActivitySubcomponentFactory extends AndroidInjector.Factory<EditDependentActivity> {}
    }

    /**
     * Dagger generates this binding; a second entry keyed on the same class in one component is
     * rejected at compile time.
     */
    @Binds
    @ClassKey(EditDependentActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindEditDependentActivityInjectorFactory(EditDependentActivitySubcomponent.EditDependentActivitySubcomponentFactory factory);

    private EditDependentActivityModule() {
    }
}
