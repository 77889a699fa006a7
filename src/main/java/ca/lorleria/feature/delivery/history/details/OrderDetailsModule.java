/*
 * Adds an injector subcomponent for OrderDetailsFragment and maps the details presenter interface
 * to DeliveryDetailsPresenter, keeping one presenter per activity-scoped component.
 */
package ca.lorleria.feature.delivery.history.details;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class OrderDetailsModule {
    @ContributesAndroidInjector
    @FragmentScope
    abstract OrderDetailsFragment contributeOrderDetailsFragmentInjector();

    @ActivityScope
    @Binds
    abstract OrderDetailsContract.OrderDetailsPresenter bindPresenter(DeliveryDetailsPresenter presenter);
}
