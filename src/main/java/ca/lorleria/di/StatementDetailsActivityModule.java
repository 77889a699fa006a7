/*
 * Registers StatementDetailsActivity for injection by class. The activity-scoped subcomponent
 * installs BillingFragmentsModule, and its factory is bound into the class-keyed map that a
 * dispatching injector searches.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.billing.BillingFragmentsModule;
import ca.lorleria.feature.billing.StatementDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StatementDetailsActivityModule.StatementDetailsActivitySubcomponent.class)
public abstract class StatementDetailsActivityModule {

    @Subcomponent(modules = BillingFragmentsModule.class)
    @ActivityScope
    public interface StatementDetailsActivitySubcomponent extends AndroidInjector<StatementDetailsActivity> {
        @Subcomponent.Factory
        interface StatementDetailsActivitySubcomponentFactory extends AndroidInjector.Factory<StatementDetailsActivity> {
        }
    }

    /**
     * Lookup is by exact class; a second StatementDetailsActivity.class entry in one component
     * fails compilation.
     */
    @Binds
    @ClassKey(StatementDetailsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindStatementDetailsActivityInjectorFactory(StatementDetailsActivitySubcomponent.StatementDetailsActivitySubcomponentFactory factory);

    /**
     * Not instantiated; the method is abstract.
     */
    private StatementDetailsActivityModule() {
    }

}
