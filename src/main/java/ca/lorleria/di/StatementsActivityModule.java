/*
 * Supplies class-keyed injection for StatementsActivity. An activity-scoped subcomponent installs
 * StatementsModule, and the @Binds method places its factory in the injector map under
 * StatementsActivity.class.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.billing.StatementsActivity;
import ca.lorleria.feature.billing.StatementsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StatementsActivityModule.StatementsActivitySubcomponent.class)
public abstract class StatementsActivityModule {

    @Subcomponent(modules = StatementsModule.class)
    @ActivityScope
    public interface StatementsActivitySubcomponent extends AndroidInjector<StatementsActivity> {
        /**
         * create takes the activity and binds it as an instance, so StatementsModule bindings can
         * depend on StatementsActivity.
         */
        @Subcomponent.Factory
        interface StatementsActivitySubcomponentFactory extends AndroidInjector.Factory<StatementsActivity> {
        }
    }

    @Binds
    @ClassKey(StatementsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindStatementsActivityInjectorFactory(StatementsActivitySubcomponent.StatementsActivitySubcomponentFactory factory);

    /**
     * Abstract-only module; never instantiated.
     */
    private StatementsActivityModule() {
    }

}
