/*
 * Gives SmsNotificationsActivity a class-keyed injection path. Its activity-scoped subcomponent
 * installs SmsVerificationActivityModule2 from the sms package, and the factory of that
 * subcomponent is bound into the injector map under SmsNotificationsActivity.class.
 */
package ca.lorleria.di;

import ca.lorleria.feature.settings.notification.sms.SmsNotificationsActivity;
import ca.lorleria.feature.settings.notification.sms.SmsVerificationActivityModule2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@Module(subcomponents = SmsNotificationsActivityModule.SmsNotificationsActivitySubcomponent.class)
public abstract class SmsNotificationsActivityModule {
    /**
     * The graph for SmsNotificationsActivity is whatever SmsVerificationActivityModule2 and the
     * parent component provide, plus the activity instance passed to create.
     */
    @Subcomponent(modules = SmsVerificationActivityModule2.class)
    @ActivityScope
    public interface SmsNotificationsActivitySubcomponent extends AndroidInjector<SmsNotificationsActivity> {
        @Subcomponent.Factory
        interface SmsNotificationsActivitySubcomponentFactory extends AndroidInjector.Factory<SmsNotificationsActivity> {}
    }

    /**
     * Lookup uses the exact activity class; a duplicate key in one component fails compilation.
     */
    @Binds
    @ClassKey(SmsNotificationsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindSmsNotificationsActivityInjectorFactory(SmsNotificationsActivitySubcomponent.SmsNotificationsActivitySubcomponentFactory factory);

    /**
     * Abstract-only module; no instance needed.
     */
    private SmsNotificationsActivityModule() {
    }
}
