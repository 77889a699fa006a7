/*
 * Binds TwoFactorSettingsPresenter as the contract's Presenter, with one instance for each
 * activity scope.
 */
package ca.lorleria.feature.settings.twofactor;

import dagger.Binds;
import dagger.Module;

import scope.ActivityScope;

@Module
public abstract class WebClientModule {

    @ActivityScope
    @Binds
    abstract WebClientContract.Presenter bindPresenter(TwoFactorSettingsPresenter presenter);
}
