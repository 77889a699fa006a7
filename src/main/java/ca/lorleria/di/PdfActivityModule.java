/*
 * Lets PDFActivity be injected through dagger.android. Its class maps to this subcomponent's
 * factory, and each created subcomponent applies PDFFragmentModule for that activity.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.reports.pdf.ui.PDFActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PdfActivityModule.PdfActivitySubcomponent.class)
public abstract class PdfActivityModule {
    private PdfActivityModule() {
    }

    /**
     * The map key, not the module name, decides which activity gets this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(PDFActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(PdfActivitySubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.reports.pdf.ui.PDFFragmentModule.class)
    public interface PdfActivitySubcomponent extends AndroidInjector<PDFActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PDFActivity> {
        }
    }
}
