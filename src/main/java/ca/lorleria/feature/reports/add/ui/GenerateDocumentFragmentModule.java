/*
 * Registers a Dagger subcomponent for ReportGenerateFragment and adds its factory to the map of
 * AndroidInjector factories, keyed by the fragment's class. A DispatchingAndroidInjector uses that
 * key to find the factory and build the subcomponent that injects the fragment. FragmentScope on
 * the subcomponent ties scoped bindings to one subcomponent instance.
 */
package ca.lorleria.feature.reports.add.ui;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@dagger.Module(subcomponents = GenerateDocumentFragmentModule.GenerateDocumentFragmentSubcomponent.class)
public abstract class GenerateDocumentFragmentModule {
    /**
     * The module is abstract and never instantiated; Dagger reads only its declarations.
     */
    private GenerateDocumentFragmentModule() {}

    @Binds
    @ClassKey(ReportGenerateFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindInjectorFactory(
        GenerateDocumentFragmentSubcomponent.GenerateDocumentFragmentSubcomponentBuilder builder);

    @FragmentScope
    @Subcomponent
    public interface GenerateDocumentFragmentSubcomponent extends AndroidInjector<ReportGenerateFragment> {
        @Subcomponent.Factory
        interface GenerateDocumentFragmentSubcomponentBuilder
                extends AndroidInjector.Factory<ReportGenerateFragment> {}
    }

}
