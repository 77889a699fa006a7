/*
 * Registers injection for ChangeOptionNotificationActivity with a class-keyed
 * AndroidInjector.Factory entry. The entry points to a subcomponent that declares no modules of
 * its own.
 */
package ca.lorleria.di;

import ca.lorleria.feature.settings.notification.manage.option.ChangeOptionNotificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = ChangeOptionNotificationActivityModule.ChangeOptionNotificationActivitySubcomponent.class
)
public abstract class ChangeOptionNotificationActivityModule {
    private ChangeOptionNotificationActivityModule() {}

    @Binds
    @IntoMap
    @ClassKey(ChangeOptionNotificationActivity.class)
    abstract AndroidInjector.Factory<?> bindChangeOptionNotificationActivityInjectorFactory(
            ChangeOptionNotificationActivitySubcomponent.ChangeOptionNotificationActivitySubcomponentFactory builder);

    /**
     * With no modules, the activity's members can come only from the bound activity instance,
     * constructor-injected classes and bindings visible from the enclosing graphs. Anything else
     * it requests makes the build fail.
     */
    @Subcomponent
    @ActivityScope
    public interface ChangeOptionNotificationActivitySubcomponent extends AndroidInjector<ChangeOptionNotificationActivity> {
        /**
         * Each call to create builds a fresh subcomponent for the given activity.
         */
        @Subcomponent.Factory
        interface ChangeOptionNotificationActivitySubcomponentFactory extends AndroidInjector.Factory<ChangeOptionNotificationActivity> {
        }
    }
}
