/*
 * Wires SmsVerificationActivity into class-keyed injection through an activity-scoped
 * subcomponent. The feature module is referenced by its fully qualified name, because inside this
 * class the simple name SmsVerificationActivityModule resolves to the enclosing di class itself.
 */
package ca.lorleria.di;

import ca.lorleria.feature.settings.notification.sms.SmsVerificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@Module(subcomponents = SmsVerificationActivityModule.SmsVerificationActivitySubcomponent.class)
public abstract class SmsVerificationActivityModule {
    /**
     * The installed module is SmsVerificationActivityModule from the sms package, distinct from
     * this di module with the same name.
     */
    @Subcomponent(modules = ca.lorleria.feature.settings.notification.sms.SmsVerificationActivityModule.class)
    @ActivityScope
    public interface SmsVerificationActivitySubcomponent extends AndroidInjector<SmsVerificationActivity> {
        /**
         * create(activity) binds the SmsVerificationActivity instance into the new subcomponent
         * before inject fills its fields.
         */
        @Subcomponent.Factory
        interface SmsVerificationActivitySubcomponentFactory extends AndroidInjector.Factory<SmsVerificationActivity> {}
    }

    /**
     * The key is SmsVerificationActivity.class; a duplicate in one component is rejected at
     * compile time.
     */
    @Binds
    @ClassKey(SmsVerificationActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindSmsVerificationActivityInjectorFactory(SmsVerificationActivitySubcomponent.SmsVerificationActivitySubcomponentFactory factory);

    /**
     * Abstract members only; no instance is made.
     */
    private SmsVerificationActivityModule() {
    }
}
