/*
 * Registers injection for SelectPharmacyLookupOptionActivity. dagger.android finds the factory
 * bound here by the activity's class, creates a subcomponent built from
 * SelectPharmacyLookupOptionActivityModule, and uses it to inject that activity's members.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.registration.ui.SelectPharmacyLookupOptionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SelectPharmacyLookupOptionModule.SelectPharmacyLookupOptionSubcomponent.class)
public abstract class SelectPharmacyLookupOptionModule {
    private SelectPharmacyLookupOptionModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SelectPharmacyLookupOptionActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(SelectPharmacyLookupOptionSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.registration.ui.SelectPharmacyLookupOptionActivityModule.class)
    public interface SelectPharmacyLookupOptionSubcomponent extends AndroidInjector<SelectPharmacyLookupOptionActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectPharmacyLookupOptionActivity> {
        }
    }
}
