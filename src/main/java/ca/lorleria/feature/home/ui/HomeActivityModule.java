/*
 * Declares the home activity's bindings: fragment-scoped injectors for three fragments, the
 * presenters behind the two home contract types, and an activity-scoped PatientLinkNavigator built
 * around the HomeActivity.
 */
package ca.lorleria.feature.home.ui;

import scope.ActivityScope;
import scope.FragmentScope;
import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class HomeActivityModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract HomeFragment contributeFragmentInjector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract HomeFragment2 contributeHomeFragment2Injector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract TwoFactorAuthDialogFragment contributeTwoFactorAuthDialogInjector();

    /**
     * The pairing is crossed by name: HomeContract.HomePresenter resolves to HomePresenter2, while
     * HomeContract2.Presenter below resolves to HomePresenter.
     */
    @Binds
    @ActivityScope
    abstract HomeContract.HomePresenter bindPresenter(HomePresenter2 homePresenter);

    @Binds
    @ActivityScope
    abstract HomeContract2.Presenter bindContract(HomePresenter homePresenter);


    /**
     * Gives one navigator per activity component, wrapping the injected HomeActivity.
     */
    @ActivityScope
    @Provides
    public static PatientLinkNavigator provideHomeRouter(HomeActivity activity) {
        return new PatientLinkNavigator(activity);
    }
}
