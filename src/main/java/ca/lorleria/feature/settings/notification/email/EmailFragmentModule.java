/*
 * Binds NotificationEmailPresenter as the EmailNotificationsContract2 presenter and requests a
 * fragment-scoped Android injector for EmailUnsubscribeFragment.
 */
package ca.lorleria.feature.settings.notification.email;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class EmailFragmentModule {

    @Binds
    @ActivityScope
    abstract EmailNotificationsContract2.Presenter bindPresenter(NotificationEmailPresenter presenter);

    @FragmentScope
    @ContributesAndroidInjector
    abstract EmailUnsubscribeFragment contributeInjector();
}
