/*
 * Declares a fragment-scoped subcomponent that injects ReportsListFragment and contributes its
 * factory to Dagger's class-keyed AndroidInjector factory map. When the fragment asks to be
 * injected, a DispatchingAndroidInjector finds the factory there by the fragment's class.
 */
package ca.lorleria.feature.reports.list.ui;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import scope.FragmentScope;

@dagger.Module(subcomponents = DocumentListFragmentModule.DocumentListFragmentSubcomponent.class)
public abstract class DocumentListFragmentModule {
    private DocumentListFragmentModule() { }

    /**
     * Keyed by ReportsListFragment.class. A duplicate key in the same map fails the graph at
     * build time.
     */
    @Binds
    @IntoMap
    @ClassKey(ReportsListFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(DocumentListFragmentSubcomponent.DocumentListFragmentSubcomponentFactory reportFragmentSubcomponentFactory);

    @FragmentScope
    @Subcomponent
    public interface DocumentListFragmentSubcomponent extends AndroidInjector<ReportsListFragment> {
        /**
         * Dagger supplies the implementation. Its create method receives the fragment and returns
         * a subcomponent bound to that fragment's scope.
         */
        @Subcomponent.Factory
        interface DocumentListFragmentSubcomponentFactory extends AndroidInjector.Factory<ReportsListFragment> { }
    }
}
