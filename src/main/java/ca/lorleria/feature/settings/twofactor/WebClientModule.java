package ca.lorleria.feature.settings.twofactor;

import dagger.Binds;
import dagger.Module;

import di.ActivityScope;

@Module
public abstract class WebClientModule {

    @ActivityScope
    @Binds
    abstract WebClientContract.Presenter bindPresenter(TwoFactorSettingsPresenter presenter);
}
