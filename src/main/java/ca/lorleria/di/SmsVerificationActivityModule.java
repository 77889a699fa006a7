package ca.lorleria.di;

import ca.lorleria.feature.settings.notification.sms.SmsVerificationActivity;
import ca.lorleria.feature.settings.notification.sms.SmsVerificationActivityModule2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SmsVerificationActivityModule.SmsVerificationActivitySubcomponent.class)
public abstract class SmsVerificationActivityModule {
    /**
     * The installed module is SmsVerificationActivityModule2 from the sms package, distinct from
     * this di module with a similar name.
     */
    @Subcomponent(modules = SmsVerificationActivityModule2.class)
    @ActivityScope
    public interface SmsVerificationActivitySubcomponent extends AndroidInjector<SmsVerificationActivity> {
        @Subcomponent.Factory
        interface SmsVerificationActivitySubcomponentFactory extends AndroidInjector.Factory<SmsVerificationActivity> {}
    }

    /**
     * Adds the factory under SmsVerificationActivity.class; without this entry that activity
     * cannot be injected through the class-keyed map.
     */
    @Binds
    @ClassKey(SmsVerificationActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindSmsVerificationActivityInjectorFactory(SmsVerificationActivitySubcomponent.SmsVerificationActivitySubcomponentFactory factory);

    private SmsVerificationActivityModule() {
    }
}
