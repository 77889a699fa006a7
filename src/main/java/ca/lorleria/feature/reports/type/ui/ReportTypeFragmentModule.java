/*
 * Dagger module that declares a subcomponent for injecting ReportTypeFragment and registers its
 * factory in the multibound injector map under the fragment's class. An Android injector can then
 * look up the fragment by its class and build a fragment-scoped injector for it.
 */
package ca.lorleria.feature.reports.type.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = ReportTypeFragmentModule.ReportTypeFragmentSubcomponent.class)
public abstract class ReportTypeFragmentModule
{
    /**
     * Private because the module is only read by Dagger for its declarations and never
     * instantiated.
     */
    private ReportTypeFragmentModule()
    {
    }

    /**
     * Binding the subcomponent factory into the map keyed by ReportTypeFragment.class is how a
     * dispatching injector finds it.
     */
    @Binds
    @ClassKey(ReportTypeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(ReportTypeFragmentSubcomponent.Builder builder);

    @Subcomponent
    @FragmentScope
    public interface ReportTypeFragmentSubcomponent extends AndroidInjector<ReportTypeFragment>
    {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ReportTypeFragment> { }
    }
}
