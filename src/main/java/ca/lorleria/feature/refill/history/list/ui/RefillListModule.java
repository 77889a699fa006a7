/*
 * Binds the screen's graph: a fragment-scoped injector for RefillListFragment, and
 * RefillHistoryListPresenter as the Presenter, held once per activity-scoped component.
 */
package ca.lorleria.feature.refill.history.list.ui;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;
import scope.ActivityScope;
import scope.FragmentScope;

@dagger.Module
public abstract class RefillListModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract RefillListFragment bindRefillListFragment();

    @Binds
    @ActivityScope
    abstract RefillListContract.Presenter bindPresenter(RefillHistoryListPresenter presenter);

}
