/*
 * Registers the DocumentListActivity injector. The class-keyed factory binding lets dagger.android
 * find this subcomponent, which is built for one activity and draws on the feature package's
 * DocumentListModule.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.reports.list.ui.DocumentListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DocumentListModule.DocumentListSubcomponent.class)
public abstract class DocumentListModule {
    private DocumentListModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(DocumentListActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(DocumentListSubcomponent.Factory factory);

    /**
     * Scoped bindings here last as long as the subcomponent that injected one activity instance.
     */
    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.reports.list.ui.DocumentListModule.class)
    public interface DocumentListSubcomponent extends AndroidInjector<DocumentListActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DocumentListActivity> {
        }
    }
}
