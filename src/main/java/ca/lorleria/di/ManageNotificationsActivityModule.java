/*
 * Registers injection for ManageNotificationsActivity. The activity's class keys a subcomponent
 * factory in the AndroidInjector.Factory map, and the resulting ActivityScope subcomponent
 * supplies the bindings of ManageNotificationsFragmentModule together with the activity instance.
 */
package ca.lorleria.di;

import ca.lorleria.feature.settings.notification.manage.ManageNotificationsActivity;
import ca.lorleria.feature.settings.notification.manage.ManageNotificationsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = ManageNotificationsActivityModule.ManageNotificationsActivitySubcomponent.class
)
public abstract class ManageNotificationsActivityModule {
    private ManageNotificationsActivityModule() {}

    /**
     * The entry is collected into the multibound map at compile time. Keying a second factory to
     * ManageNotificationsActivity in the same graph is rejected there.
     */
    @Binds
    @IntoMap
    @ClassKey(ManageNotificationsActivity.class)
    abstract AndroidInjector.Factory<?> bindManageNotificationsActivityInjectorFactory(
            ManageNotificationsActivitySubcomponent.ManageNotificationsActivitySubcomponentFactory builder);

    /**
     * Every binding this subcomponent adds comes from ManageNotificationsFragmentModule; the rest
     * come from the enclosing graphs.
     */
    @Subcomponent(modules = ManageNotificationsFragmentModule.class)
    @ActivityScope
    public interface ManageNotificationsActivitySubcomponent extends AndroidInjector<ManageNotificationsActivity> {
        @Subcomponent.Factory
        interface ManageNotificationsActivitySubcomponentFactory extends AndroidInjector.Factory<ManageNotificationsActivity> {
        }
    }
}
