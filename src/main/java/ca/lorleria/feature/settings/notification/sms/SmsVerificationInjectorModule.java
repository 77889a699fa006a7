/*
 * Adds to a class-keyed multibinding map the factory for a fragment-scoped subcomponent that
 * injects SmsNotificationsFragment. When an Android injector receives a fragment of that class, it
 * finds this entry, takes the factory, and creates the subcomponent that fills the fragment's
 * fields.
 */
package ca.lorleria.feature.settings.notification.sms;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = SmsVerificationInjectorModule.SmsVerificationSubcomponent.class)
public abstract class SmsVerificationInjectorModule {

    /**
     * The module only holds abstract binding declarations and is never instantiated.
     */
    private SmsVerificationInjectorModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SmsNotificationsFragment.class)
    abstract AndroidInjector.Factory<?> bindSmsVerificationInjectorFactory(
            SmsVerificationSubcomponent.SmsVerificationSubcomponentFactory factory);


    @Subcomponent
    @FragmentScope
    public interface SmsVerificationSubcomponent extends AndroidInjector<SmsNotificationsFragment> {

        @Subcomponent.Factory
        public interface SmsVerificationSubcomponentFactory extends AndroidInjector.Factory<SmsNotificationsFragment> {
        }
    }
}
