/*
 * Binds ExternalLinkPresenter as the contract Presenter, with one instance per activity scope.
 */
package ca.lorleria.feature.home.ui;

import dagger.Binds;
import dagger.Module;
import scope.ActivityScope;

@Module
public abstract class ExternalLinkViewModule {

    @ActivityScope
    @Binds
    abstract ExternalLinkContract.Presenter bindPresenter(ExternalLinkPresenter presenter);

}
