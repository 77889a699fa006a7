package ca.lorleria.feature.settings.account;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

/**
 * This class is the module for the AccountSettings feature.
 */
@Module
public abstract class AccountSettingsModule {

    /**
     * Contributes an injector for the AccountSettings fragment
     * @return the fragment
     */
    abstract @ContributesAndroidInjector()
    @FragmentScope
    AccountSettingsFragment contributeAccountSettingsFragment();

    /**
     * Binds the AccountSettings presenter
     * @param presenter the implementation of the presenter
     * @return the presenter
     */
    abstract @Binds
    @ActivityScope
    AccountSettingsContract.Presenter
    bindPresenter(BiometricSettingsPresenter presenter);
}
