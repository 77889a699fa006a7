/*
 * Makes ReportTypeActivity injectable. dagger.android picks this subcomponent's factory from a
 * class-keyed map and builds a subcomponent with the feature ReportTypeModule for each injected
 * activity.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.reports.type.ui.ReportTypeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportTypeModule.ReportTypeSubcomponent.class)
public abstract class ReportTypeModule {
    private ReportTypeModule() {
    }

    /**
     * Without this entry the map has no factory for ReportTypeActivity, so injecting it fails at
     * runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(ReportTypeActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(ReportTypeSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.reports.type.ui.ReportTypeModule.class)
    public interface ReportTypeSubcomponent extends AndroidInjector<ReportTypeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportTypeActivity> {
        }
    }
}
