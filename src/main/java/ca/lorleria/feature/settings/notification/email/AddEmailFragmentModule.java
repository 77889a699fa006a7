/*
 * Binds AddNotificationEmailPresenter as the AddEmailContract presenter and asks for a
 * fragment-scoped Android injector for AddEmailFragment, whose fields include that presenter.
 */
package ca.lorleria.feature.settings.notification.email;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class AddEmailFragmentModule {

    @Binds
    @ActivityScope
    abstract AddEmailContract.Presenter bindPresenter(AddNotificationEmailPresenter presenter);

    @FragmentScope
    @ContributesAndroidInjector
    abstract AddEmailFragment contributeInjector();

}
