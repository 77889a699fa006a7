/*
 * Dagger module that generates an Android injector subcomponent for ManageNotificationsFragment at
 * fragment scope. It also binds the presenter interface the fragment injects to
 * NotificationPreferencesPresenter, marked with the activity scope.
 */
package ca.lorleria.feature.settings.notification.manage;

import scope.ActivityScope;
import scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ManageNotificationsFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract ManageNotificationsFragment contributeManageNotificationsFragment();

    @ActivityScope
    @Binds
    abstract NotificationsManageContract.Presenter bindPresenter(NotificationPreferencesPresenter presenter);

}
