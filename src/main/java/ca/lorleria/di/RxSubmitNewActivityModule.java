/*
 * Lets RxSubmitNewActivity be injected. A factory keyed by the activity's class in the
 * AndroidInjector.Factory map creates an ActivityScope subcomponent built from RxSubmitModule and
 * the activity instance.
 */
package ca.lorleria.di;

import ca.lorleria.feature.rx.submit.ui.RxSubmitModule;
import ca.lorleria.feature.rx.submit.ui.RxSubmitNewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = RxSubmitNewActivityModule.RxSubmitNewActivitySubcomponent.class
)
public abstract class RxSubmitNewActivityModule {
    private RxSubmitNewActivityModule() {}

    /**
     * Binds maps the generated factory straight into the map, so this abstract module needs no
     * instance.
     */
    @Binds
    @IntoMap
    @ClassKey(RxSubmitNewActivity.class)
    abstract AndroidInjector.Factory<?> bindRxSubmitNewActivityInjectorFactory(
            RxSubmitNewActivitySubcomponent.RxSubmitNewActivitySubcomponentFactory builder);

    /**
     * The installed module is RxSubmitModule, not a module named after this activity.
     */
    @Subcomponent(modules = RxSubmitModule.class)
    @ActivityScope
    public interface RxSubmitNewActivitySubcomponent extends AndroidInjector<RxSubmitNewActivity> {
        @Subcomponent.Factory
        interface RxSubmitNewActivitySubcomponentFactory extends AndroidInjector.Factory<RxSubmitNewActivity> {
        }
    }
}
