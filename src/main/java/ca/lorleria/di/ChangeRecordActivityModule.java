/*
 * Registers ChangeRecordActivity for injection. Its class keys a factory in the
 * AndroidInjector.Factory map, and that factory creates an ActivityScope subcomponent built from
 * ChangeRecordModule plus the activity instance it receives.
 */
package ca.lorleria.di;

import ca.lorleria.feature.sharedprofiles.mismatched.change.ChangeRecordActivity;
import ca.lorleria.feature.sharedprofiles.mismatched.change.ChangeRecordModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = ChangeRecordActivityModule.ChangeRecordActivitySubcomponent.class
)
public abstract class ChangeRecordActivityModule {
    private ChangeRecordActivityModule() {}

    /**
     * The parameter type selects which nested factory fills the map slot. Dagger generates its
     * implementation, so nothing here needs a body.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangeRecordActivity.class)
    abstract AndroidInjector.Factory<?> bindChangeRecordActivityInjectorFactory(
            ChangeRecordActivitySubcomponent.ChangeRecordActivitySubcomponentFactory builder);

    /**
     * Bindings marked ActivityScope live as long as this subcomponent, which is one injected
     * activity.
     */
    @Subcomponent(modules = ChangeRecordModule.class)
    @ActivityScope
    public interface ChangeRecordActivitySubcomponent extends AndroidInjector<ChangeRecordActivity> {
        @Subcomponent.Factory
        interface ChangeRecordActivitySubcomponentFactory extends AndroidInjector.Factory<ChangeRecordActivity> {
        }
    }
}
