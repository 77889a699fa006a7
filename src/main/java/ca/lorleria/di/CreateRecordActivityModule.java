/*
 * Builds the injection path for CreateRecordActivity: an activity-scoped subcomponent installing
 * CreateRecordModule, whose factory is bound into the injector map keyed by the activity's class.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.sharedprofiles.mismatched.create.CreateRecordActivity;
import ca.lorleria.feature.sharedprofiles.mismatched.create.CreateRecordModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CreateRecordActivityModule.CreateRecordActivitySubcomponent.class)
public abstract class CreateRecordActivityModule {

    @Subcomponent(modules = CreateRecordModule.class)
    @ActivityScope
    public interface CreateRecordActivitySubcomponent extends AndroidInjector<CreateRecordActivity> {
        /**
         * create receives the activity and binds it as an instance, so CreateRecordModule bindings
         * may request CreateRecordActivity directly.
         */
        @Subcomponent.Factory
        interface CreateRecordActivitySubcomponentFactory extends AndroidInjector.Factory<CreateRecordActivity> {}
    }

    /**
     * The factory is bound as AndroidInjector.Factory<?> so that entries for different activity
     * types can share one map.
     */
    @Binds
    @ClassKey(CreateRecordActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindCreateRecordActivityInjectorFactory(CreateRecordActivitySubcomponent.CreateRecordActivitySubcomponentFactory factory);

    /**
     * Not meant to be instantiated; the members are abstract.
     */
    private CreateRecordActivityModule() {
    }
}
