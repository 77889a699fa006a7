/*
 * Makes RxEducationActivity injectable by placing its subcomponent factory in the class-keyed
 * AndroidInjector.Factory map. Each subcomponent draws on RxEducationModule and the activity
 * instance.
 */
package ca.lorleria.di;

import ca.lorleria.feature.rx.education.ui.RxEducationActivity;
import ca.lorleria.feature.rx.education.ui.RxEducationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = RxEducationActivityModule.RxEducationActivitySubcomponent.class
)
public abstract class RxEducationActivityModule {
    private RxEducationActivityModule() {}

    /**
     * A duplicate ClassKey for RxEducationActivity anywhere in the same map stops the build.
     */
    @Binds
    @IntoMap
    @ClassKey(RxEducationActivity.class)
    abstract AndroidInjector.Factory<?> bindRxEducationActivityInjectorFactory(
            RxEducationActivitySubcomponent.RxEducationActivitySubcomponentFactory builder);

    /**
     * ActivityScope instances created here belong to one activity and are dropped with this
     * subcomponent.
     */
    @Subcomponent(modules = RxEducationModule.class)
    @ActivityScope
    public interface RxEducationActivitySubcomponent extends AndroidInjector<RxEducationActivity> {
        @Subcomponent.Factory
        interface RxEducationActivitySubcomponentFactory extends AndroidInjector.Factory<RxEducationActivity> {
        }
    }
}
