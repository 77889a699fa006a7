/*
 * Adds InvoiceDetailsActivity to the activity-keyed map of injector factories, so dagger.android
 * can create its subcomponent with InvoiceDetailsFragmentModule and inject the activity.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.billing.InvoiceDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InvoiceDetailsModule.InvoiceDetailsSubcomponent.class)
public abstract class InvoiceDetailsModule {
    private InvoiceDetailsModule() {
    }

    /**
     * The wildcard type lets factories for different activities share one map. A second entry
     * under this key breaks the build.
     */
    @Binds
    @IntoMap
    @ClassKey(InvoiceDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(InvoiceDetailsSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.billing.InvoiceDetailsFragmentModule.class)
    public interface InvoiceDetailsSubcomponent extends AndroidInjector<InvoiceDetailsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InvoiceDetailsActivity> {
        }
    }
}
