/*
 * Connects CardsHostActivity to dagger.android. The factory bound below is found by the activity's
 * class and creates a subcomponent, with CardListModule's bindings, for each injection.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.settings.paymentWalmart.CardsHostActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CardsHostModule.CardsHostSubcomponent.class)
public abstract class CardsHostModule {
    private CardsHostModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(CardsHostActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(CardsHostSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.settings.paymentWalmart.CardListModule.class)
    public interface CardsHostSubcomponent extends AndroidInjector<CardsHostActivity> {

        /**
         * The inherited create method takes the activity and makes it injectable inside this
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CardsHostActivity> {
        }
    }
}
