/*
 * Registers a subcomponent factory for EmailNotificationsFragment in Dagger's class-keyed map of
 * AndroidInjector factories. The dispatching injector can then look it up by the fragment's class
 * and inject the fragment within fragment scope.
 */
package ca.lorleria.feature.settings.notification.email;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = {
        EmailNotificationsFragmentModule.EmailNotificationsFragmentSubcomponent.class
})
public abstract class EmailNotificationsFragmentModule {

    // No instances are ever needed, because the module holds only an abstract binding.
    private EmailNotificationsFragmentModule() {}

    // The map key is the fragment class; binding a second factory under the same key makes Dagger
    // reject the map as a duplicate.
    @Binds
    @IntoMap
    @ClassKey(EmailNotificationsFragment.class)
    abstract AndroidInjector.Factory<?> bind(EmailNotificationsFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface EmailNotificationsFragmentSubcomponent extends AndroidInjector<EmailNotificationsFragment> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<EmailNotificationsFragment> {}
    }
}
