/*
 * Registers SmsUnsubscribeActivity for Android injection. An activity-scoped subcomponent installs
 * SmsUnsubscribeModule, and its factory is entered into the class-keyed injector map under
 * SmsUnsubscribeActivity.class.
 */
package ca.lorleria.di;

import ca.lorleria.feature.settings.notification.sms.SmsUnsubscribeActivity;
import ca.lorleria.feature.settings.notification.sms.SmsUnsubscribeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@Module(subcomponents = SmsUnsubscribeActivityModule.SmsUnsubscribeActivitySubcomponent.class)
public abstract class SmsUnsubscribeActivityModule {
    @Subcomponent(modules = SmsUnsubscribeModule.class)
    @ActivityScope
    public interface SmsUnsubscribeActivitySubcomponent extends AndroidInjector<SmsUnsubscribeActivity> {
        /**
         * create binds the activity passed to it as an instance, so SmsUnsubscribeModule bindings
         * may depend on SmsUnsubscribeActivity.
         */
        @Subcomponent.Factory
        interface SmsUnsubscribeActivitySubcomponentFactory extends AndroidInjector.Factory<SmsUnsubscribeActivity> {}
    }

    @Binds
    @ClassKey(SmsUnsubscribeActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindSmsUnsubscribeActivityInjectorFactory(SmsUnsubscribeActivitySubcomponent.SmsUnsubscribeActivitySubcomponentFactory factory);

    /**
     * Never instantiated; only an abstract method.
     */
    private SmsUnsubscribeActivityModule() {
    }
}
