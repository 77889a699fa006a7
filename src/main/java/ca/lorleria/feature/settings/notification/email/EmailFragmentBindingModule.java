/*
 * Puts the injector factory for EmailUnsubscribeFragment into the class-keyed map. The dispatching
 * injector can then build a fragment-scoped subcomponent when that fragment asks to be injected.
 */
package ca.lorleria.feature.settings.notification.email;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = EmailFragmentBindingModule.EmailFragmentSubcomponent.class)
public abstract class EmailFragmentBindingModule {

    @Subcomponent
    @FragmentScope
    public interface EmailFragmentSubcomponent extends AndroidInjector<EmailUnsubscribeFragment> {
        @Subcomponent.Factory
        interface EmailFragmentSubcomponentFactory extends AndroidInjector.Factory<EmailUnsubscribeFragment> { }
    }

    private EmailFragmentBindingModule() {
    }

    /**
     * The map key is EmailUnsubscribeFragment.class, so lookups match only that exact fragment
     * class, and a second binding with the same key in one component would conflict.
     */
    @Binds
    @IntoMap
    @ClassKey(EmailUnsubscribeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindFactory(EmailFragmentSubcomponent.EmailFragmentSubcomponentFactory factory);
}
