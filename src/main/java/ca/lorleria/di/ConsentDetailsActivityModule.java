/*
 * Registers ConsentDetailsActivity for dagger.android injection by pairing an activity-scoped
 * subcomponent, which installs ReportAddUiModule, with a map entry keyed by the activity's class
 * that points at the subcomponent's factory.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.reports.add.ui.ConsentDetailsActivity;
import ca.lorleria.feature.reports.add.ui.ReportAddUiModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConsentDetailsActivityModule.ConsentDetailsActivitySubcomponent.class)
public abstract class ConsentDetailsActivityModule {

    @Subcomponent(modules = ReportAddUiModule.class)
    @ActivityScope
    public interface ConsentDetailsActivitySubcomponent extends AndroidInjector<ConsentDetailsActivity> {

        @Subcomponent.Factory
        interface SubcomponentFactory extends AndroidInjector.Factory<ConsentDetailsActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ConsentDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindConsentDetailsActivityInjectorFactory(ConsentDetailsActivitySubcomponent.SubcomponentFactory factory);

    /**
     * Together with abstract, the private constructor stops any instance or outside subclass;
     * Dagger needs no instance because every method is abstract.
     */
    private ConsentDetailsActivityModule() {}
}
