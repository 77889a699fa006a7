/*
 * Wires AddEmailActivity into class-keyed Android injection. The subcomponent pulls in
 * AddEmailFragmentModule under activity scope, and the @Binds method files its factory in the map
 * by the activity's class.
 */
package ca.lorleria.di;

import ca.lorleria.feature.settings.notification.email.AddEmailActivity;
import ca.lorleria.feature.settings.notification.email.AddEmailFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@Module(subcomponents = AddEmailActivityModule.AddEmailActivitySubcomponent.class)
public abstract class AddEmailActivityModule {
    @Subcomponent(modules = AddEmailFragmentModule.class)
    @ActivityScope
    public interface AddEmailActivitySubcomponent extends AndroidInjector<AddEmailActivity> {
        @Subcomponent.Factory
        interface AddEmailActivitySubcomponentFactory extends AndroidInjector.Factory<AddEmailActivity> {}
    }

    /**
     * Dagger rejects a second map entry keyed on AddEmailActivity.class in the same component at
     * compile time.
     */
    @Binds
    @ClassKey(AddEmailActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAddEmailActivityInjectorFactory(AddEmailActivitySubcomponent.AddEmailActivitySubcomponentFactory factory);

    /**
     * The private constructor blocks instantiation; Dagger needs no instance because every method
     * here is abstract.
     */
    private AddEmailActivityModule() {
    }
}
