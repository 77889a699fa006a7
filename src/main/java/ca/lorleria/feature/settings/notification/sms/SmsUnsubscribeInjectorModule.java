/*
 * Adds to a class-keyed multibinding map the factory for a fragment-scoped subcomponent that
 * injects SmsVerificationFragment. When an Android injector is asked to inject that fragment
 * class, it looks up this entry by class, takes the factory, and builds the nested subcomponent to
 * fill the fragment's fields.
 */
package ca.lorleria.feature.settings.notification.sms;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = SmsUnsubscribeInjectorModule.SmsUnsubscribeSubcomponent.class)
public abstract class SmsUnsubscribeInjectorModule {

    /**
     * The module only declares abstract bindings and is never instantiated.
     */
    private SmsUnsubscribeInjectorModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SmsVerificationFragment.class)
    abstract AndroidInjector.Factory<?> bindSmsUnsubscribeInjectorFactory(
            SmsUnsubscribeSubcomponent.SmsUnsubscribeSubcomponentFactory factory);


    @Subcomponent
    @FragmentScope
    public interface SmsUnsubscribeSubcomponent extends AndroidInjector<SmsVerificationFragment> {

        @Subcomponent.Factory
        public interface SmsUnsubscribeSubcomponentFactory extends AndroidInjector.Factory<SmsVerificationFragment> {
        }
    }
}
