/*
 * Dagger module that binds EmailNotificationPresenter as the activity-scoped
 * EmailNotificationsContract.EmailNotificationsPresenter and sets up fragment-scoped injection for
 * EmailNotificationsFragment.
 */
package ca.lorleria.feature.settings.notification.email;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class EmailNotificationsBindingModule {
    @ActivityScope
    @Binds
    abstract EmailNotificationsContract.EmailNotificationsPresenter bindPresenter(EmailNotificationPresenter presenter);

    @FragmentScope
    @ContributesAndroidInjector
    abstract EmailNotificationsFragment contributeEmailNotificationsFragment();
}
