/*
 * Registers PersonalNotificationsActivity for injection: its own subcomponent, scoped per activity
 * and built with PersonalNotificationsModule, injects the activity's members, and the binds method
 * stores the subcomponent's factory in the class-keyed injector map so the activity's class
 * selects it.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.settings.notification.manage.PersonalNotificationsActivity;
import ca.lorleria.feature.settings.notification.manage.PersonalNotificationsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PersonalNotificationsActivityModule.PersonalNotificationsActivitySubcomponent.class)
public abstract class PersonalNotificationsActivityModule {

    /**
     * Because the module sits in this child, its bindings may depend on the activity instance and
     * on anything the parent component exposes.
     */
    @Subcomponent(modules = PersonalNotificationsModule.class)
    @ActivityScope
    public interface PersonalNotificationsActivitySubcomponent extends AndroidInjector<PersonalNotificationsActivity> {

        @Subcomponent.Factory
        interface SubcomponentFactory extends AndroidInjector.Factory<PersonalNotificationsActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalNotificationsActivity.class)
    abstract AndroidInjector.Factory<?> bindPersonalNotificationsActivityInjectorFactory(PersonalNotificationsActivitySubcomponent.SubcomponentFactory factory);

    private PersonalNotificationsActivityModule() {}
}
