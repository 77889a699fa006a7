/*
 * Registers EditProfileActivity for injection by class. The activity-scoped subcomponent installs
 * EditProfileFragmentModule, and its factory is bound into the class-keyed map used by a
 * dispatching injector.
 */
package ca.lorleria.di;

import ca.lorleria.feature.settings.edit.ui.EditProfileActivity;
import ca.lorleria.feature.settings.edit.ui.EditProfileFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@Module(subcomponents = EditProfileActivityModule.EditProfileActivitySubcomponent.class)
public abstract class EditProfileActivityModule {
    @Subcomponent (modules = EditProfileFragmentModule.class)
    @ActivityScope
    public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
        // The factory's create takes the activity, binds it as an instance in the subcomponent,
        // and returns an injector whose inject fills the activity's fields.
        @Subcomponent.Factory
        interface EditProfileActivitySubcomponentFactory extends AndroidInjector.Factory<EditProfileActivity> {}
    }

    @Binds
    @ClassKey(EditProfileActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindEditProfileActivityInjectorFactory(EditProfileActivitySubcomponent.EditProfileActivitySubcomponentFactory factory);

    /**
     * Abstract-only module; no instance is created.
     */
    private EditProfileActivityModule() {
    }
}
