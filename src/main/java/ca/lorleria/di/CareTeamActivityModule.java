/*
 * Puts a factory for CareTeamActivity into the class-keyed AndroidInjector.Factory map. The
 * subcomponent it yields is activity scoped and adds CareTeamModule's bindings to the activity
 * instance it receives.
 */
package ca.lorleria.di;

import ca.lorleria.feature.careteam.CareTeamActivity;
import ca.lorleria.feature.careteam.CareTeamModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = CareTeamActivityModule.CareTeamActivitySubcomponent.class
)
public abstract class CareTeamActivityModule {
    private CareTeamActivityModule() {}

    @Binds
    @IntoMap
    @ClassKey(CareTeamActivity.class)
    abstract AndroidInjector.Factory<?> bindCareTeamActivityInjectorFactory(
            CareTeamActivitySubcomponent.CareTeamActivitySubcomponentFactory builder);

    /**
     * A new subcomponent is created for each injection. ActivityScope bindings are therefore
     * shared only within one activity instance, never across two.
     */
    @Subcomponent(modules = CareTeamModule.class)
    @ActivityScope
    public interface CareTeamActivitySubcomponent extends AndroidInjector<CareTeamActivity> {
        @Subcomponent.Factory
        interface CareTeamActivitySubcomponentFactory extends AndroidInjector.Factory<CareTeamActivity> {
        }
    }
}
