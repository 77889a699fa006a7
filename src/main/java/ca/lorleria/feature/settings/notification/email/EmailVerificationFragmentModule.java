/*
 * Registers a subcomponent factory for EmailVerificationFragment in Dagger's class-keyed map of
 * AndroidInjector factories. The dispatching injector can then find it by the fragment's class and
 * inject the fragment within fragment scope.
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
        EmailVerificationFragmentModule.EmailVerificationFragmentSubcomponent.class
})
public abstract class EmailVerificationFragmentModule {

    // No instances are ever needed, because the module declares only an abstract binding.
    private EmailVerificationFragmentModule() {}

    // The map key is the fragment class; a second factory under the same key makes Dagger reject
    // the map as a duplicate.
    @Binds
    @IntoMap
    @ClassKey(EmailVerificationFragment.class)
    abstract AndroidInjector.Factory<?> bind(EmailVerificationFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface EmailVerificationFragmentSubcomponent extends AndroidInjector<EmailVerificationFragment> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<EmailVerificationFragment> {}
    }
}
