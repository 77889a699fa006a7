/*
 * Declares activity-level bindings for the SMS notifications screen. It contributes a
 * fragment-scoped injector for SmsNotificationsFragment and maps the SmsNotificationsPresenter
 * interface to SmsNotificationPresenter2.
 */
package ca.lorleria.feature.settings.notification.sms;

import ca.lorleria.feature.settings.notification.sms.SmsNotificationsContract.SmsNotificationsPresenter;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class SmsVerificationActivityModule2 {

    /**
     * SMS notifications fragment injector
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract SmsNotificationsFragment contributeSmsVerificationInjector();

    /**
     * Because of the activity scope, every consumer within one activity component receives the
     * same SmsNotificationPresenter2 instance.
     */
    @Binds
    @ActivityScope
    abstract SmsNotificationsPresenter bindSmsVerificationInjectorFactory(SmsNotificationPresenter2 impl);

}
