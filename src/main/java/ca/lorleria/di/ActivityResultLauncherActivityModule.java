/*
 * Hand-writes what @ContributesAndroidInjector would generate for ActivityResultLauncherActivity:
 * an activity-scoped subcomponent that injects it and a map entry that files the subcomponent's
 * factory under the activity's class. Injecting the activity looks up this factory by class and
 * builds one subcomponent per injected instance.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.util.ActivityResultLauncherActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityResultLauncherActivityModule.ActivityResultLauncherActivitySubcomponent.class)
public abstract class ActivityResultLauncherActivityModule {

    @Subcomponent
    @ActivityScope
    public interface ActivityResultLauncherActivitySubcomponent
            extends AndroidInjector<ActivityResultLauncherActivity> {

        @Subcomponent.Factory
        interface SubcomponentFactory extends AndroidInjector.Factory<ActivityResultLauncherActivity> {}
    }

    /**
     * The lookup uses the instance's exact runtime class, so a subclass of the activity would find
     * no entry under this key.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityResultLauncherActivity.class)
    abstract AndroidInjector.Factory<?>
    bindActivityResultLauncherActivityInjectorFactory(ActivityResultLauncherActivityModule.ActivityResultLauncherActivitySubcomponent.SubcomponentFactory
                                                              factory);

    private ActivityResultLauncherActivityModule() {}
}
