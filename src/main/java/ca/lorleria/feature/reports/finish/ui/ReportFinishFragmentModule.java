/*
 * Declares a fragment-scoped subcomponent for ReportFinishFragment and puts its factory into
 * Dagger's class-keyed map of AndroidInjector factories. A DispatchingAndroidInjector can then
 * look up ReportFinishFragment.class and build the subcomponent that injects it.
 */
package ca.lorleria.feature.reports.finish.ui;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import scope.FragmentScope;

@dagger.Module(subcomponents = ReportFinishFragmentModule.ReportFinishFragmentSubcomponent.class)
public abstract class ReportFinishFragmentModule {
    private ReportFinishFragmentModule() { }

    @Binds
    @IntoMap
    @ClassKey(ReportFinishFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(ReportFinishFragmentSubcomponent.ReportFinishFragmentSubcomponentFactory reportFragmentSubcomponentFactory);

    @FragmentScope
    @Subcomponent
    public interface ReportFinishFragmentSubcomponent extends AndroidInjector<ReportFinishFragment> {
        /**
         * Dagger supplies the implementation. Its create method takes the fragment instance and
         * returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface ReportFinishFragmentSubcomponentFactory extends AndroidInjector.Factory<ReportFinishFragment> { }
    }
}
