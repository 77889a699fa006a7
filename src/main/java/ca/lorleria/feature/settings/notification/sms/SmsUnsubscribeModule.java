/*
 * Declares a fragment-scoped injector for SmsUnsubscribeFragment and binds SmsContract.Presenter
 * to SmsNotificationPresenter at activity scope.
 */
package ca.lorleria.feature.settings.notification.sms;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class SmsUnsubscribeModule
{
    @ContributesAndroidInjector
    @FragmentScope
    abstract SmsUnsubscribeFragment contributeSmsUnsubscribeFragmentInjector();

    /**
     * With activity scope, one presenter instance is shared within the host activity's component.
     */
    @Binds
    @ActivityScope
    abstract SmsContract.Presenter bindSmsUnsubscribePresenter(SmsNotificationPresenter presenter);
}
