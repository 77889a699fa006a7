/*
 * Registers injection for InStorePatientLinkActivity. dagger.android finds this subcomponent's
 * factory by the activity's class, and each created subcomponent uses the feature-level
 * InStorePatientLinkModule and injects that one activity.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.linkpatient.store.ui.InStorePatientLinkActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InStorePatientLinkModule.InStorePatientLinkSubcomponent.class)
public abstract class InStorePatientLinkModule {
    private InStorePatientLinkModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(InStorePatientLinkActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(InStorePatientLinkSubcomponent.Factory factory);

    /**
     * The feature module has the same simple name as this class but sits in another package, so it
     * is referenced by its full name.
     */
    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.linkpatient.store.ui.InStorePatientLinkModule.class)
    public interface InStorePatientLinkSubcomponent extends AndroidInjector<InStorePatientLinkActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InStorePatientLinkActivity> {
        }
    }
}
