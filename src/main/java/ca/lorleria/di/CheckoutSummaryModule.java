/*
 * Makes CheckoutSummaryActivity injectable through dagger.android by mapping its class to this
 * module's subcomponent factory. The injector builds one subcomponent per injected activity from
 * the feature-level CheckoutSummaryModule.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.cart.review.ui.CheckoutSummaryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutSummaryModule.CheckoutSummarySubcomponent.class)
public abstract class CheckoutSummaryModule {
    private CheckoutSummaryModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(CheckoutSummaryActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(CheckoutSummarySubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.cart.review.ui.CheckoutSummaryModule.class)
    public interface CheckoutSummarySubcomponent extends AndroidInjector<CheckoutSummaryActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CheckoutSummaryActivity> {
        }
    }
}
