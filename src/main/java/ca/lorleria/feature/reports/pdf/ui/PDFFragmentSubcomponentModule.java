/*
 * Declares a fragment-scoped subcomponent that injects PDFFragment and puts its factory into the
 * multibound injector map under the key PDFFragment.class. DispatchingAndroidInjector looks up a
 * fragment's class in that map to find the factory that builds its injector.
 */
package ca.lorleria.feature.reports.pdf.ui;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@dagger.Module(
        subcomponents = PDFFragmentSubcomponentModule.PDFFragmentSubcomponent.class
)
public abstract class PDFFragmentSubcomponentModule {
    /**
     * Private so the module is used only for its abstract bindings and is never instantiated.
     */
    private PDFFragmentSubcomponentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(PDFFragment.class)
    abstract AndroidInjector.Factory<?> bindSubcomponentFactory(PDFFragmentSubcomponent.PDFFragmentSubcomponentFactory builder);

    @FragmentScope
    @Subcomponent
    public interface PDFFragmentSubcomponent extends AndroidInjector<PDFFragment> {
        @Subcomponent.Factory
        interface PDFFragmentSubcomponentFactory extends AndroidInjector.Factory<PDFFragment> {
        }
    }
}
