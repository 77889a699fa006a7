/*
 * Sets up injection for AddLabelActivity through a subcomponent that installs AddLabelModule, and
 * registers its factory under AddLabelActivity.class in the injector map.
 */
package ca.lorleria.di;

import ca.lorleria.feature.label.ui.AddLabelActivity;
import ca.lorleria.feature.label.ui.AddLabelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import scope.ActivityScope;

@Module(subcomponents = AddLabelActivityModule.AddLabelActivitySubcomponent.class)
public abstract class AddLabelActivityModule {
    /**
     * The subcomponent sees the parent component's bindings plus those of AddLabelModule;
     * activity-scoped ones are created once per subcomponent instance.
     */
    @Subcomponent (modules = AddLabelModule.class)
    @ActivityScope
    public interface AddLabelActivitySubcomponent extends AndroidInjector<AddLabelActivity> {
        @Subcomponent.Factory
        interface AddLabelActivitySubcomponentFactory extends AndroidInjector.Factory<AddLabelActivity> {}
    }

    @Binds
    @ClassKey(AddLabelActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAddLabelActivityInjectorFactory(AddLabelActivitySubcomponent.AddLabelActivitySubcomponentFactory factory);

    private AddLabelActivityModule() {
    }
}
