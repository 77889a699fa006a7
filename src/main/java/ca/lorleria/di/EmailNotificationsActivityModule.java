/*
 * Puts EmailNotificationsActivity on the class-keyed injection path. An activity-scoped
 * subcomponent installs EmailNotificationsBindingModule, and its factory is bound into the
 * injector map under EmailNotificationsActivity.class.
 */
package ca.lorleria.di;

import ca.lorleria.feature.settings.notification.email.EmailNotificationsActivity;
import ca.lorleria.feature.settings.notification.email.EmailNotificationsBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

/**
 * The braces form a one-element array; any further subcomponent class listed here would also
 * become a child of the installing component.
 */
@Module(subcomponents = {EmailNotificationsActivityModule.EmailNotificationsActivitySubcomponent.class})
public abstract class EmailNotificationsActivityModule {
    // Bindings scoped with @ActivityScope in EmailNotificationsBindingModule are held once per
    // subcomponent, which is built anew for each injected activity.
    @Subcomponent(modules = EmailNotificationsBindingModule.class)
    @ActivityScope
    public interface EmailNotificationsActivitySubcomponent extends AndroidInjector<EmailNotificationsActivity> {
        @Subcomponent.Factory
        interface EmailNotificationsActivitySubcomponentFactory extends AndroidInjector.Factory<EmailNotificationsActivity> {}
    }

    // A second map entry keyed on EmailNotificationsActivity.class in the same component fails at
    // compile time.
    @Binds
    @ClassKey(EmailNotificationsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindEmailNotificationsActivityInjectorFactory(EmailNotificationsActivitySubcomponent.EmailNotificationsActivitySubcomponentFactory factory);

    private EmailNotificationsActivityModule() {
    }
}
