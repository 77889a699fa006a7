/*
 * Installs an injector subcomponent for OrderHistoryFragment and binds the history presenter
 * interface to DeliveryHistoryPresenter, keeping one presenter per activity-scoped component.
 */
package ca.lorleria.feature.delivery.history;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class OrderHistoryModule {
    @ContributesAndroidInjector
    @FragmentScope
    abstract OrderHistoryFragment contributeOrderHistoryFragmentInjector();

    @ActivityScope
    @Binds
    abstract OrderHistoryContract.Presenter bindPresenter(DeliveryHistoryPresenter presenter);
}
