/*
 * Makes MismatchedRecordsActivity injectable. Its class is tied to a subcomponent factory in the
 * class-keyed AndroidInjector.Factory map, and each created subcomponent combines
 * MismatchedRecordsModule with the activity instance it was given.
 */
package ca.lorleria.di;

import ca.lorleria.feature.sharedprofiles.mismatched.MismatchedRecordsActivity;
import ca.lorleria.feature.sharedprofiles.mismatched.MismatchedRecordsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = MismatchedRecordsActivityModule.MismatchedRecordsActivitySubcomponent.class
)
public abstract class MismatchedRecordsActivityModule {
    private MismatchedRecordsActivityModule() {}

    /**
     * Lookup goes by the object's exact class, so this entry serves MismatchedRecordsActivity and
     * not its subclasses.
     */
    @Binds
    @IntoMap
    @ClassKey(MismatchedRecordsActivity.class)
    abstract AndroidInjector.Factory<?> bindMismatchedRecordsActivityInjectorFactory(
            MismatchedRecordsActivitySubcomponent.MismatchedRecordsActivitySubcomponentFactory builder);

    @Subcomponent(modules = MismatchedRecordsModule.class)
    @ActivityScope
    public interface MismatchedRecordsActivitySubcomponent extends AndroidInjector<MismatchedRecordsActivity> {
        /**
         * create(activity) both makes the subcomponent and binds the activity inside it for
         * MismatchedRecordsModule to use.
         */
        @Subcomponent.Factory
        interface MismatchedRecordsActivitySubcomponentFactory extends AndroidInjector.Factory<MismatchedRecordsActivity> {
        }
    }
}
