/*
 * Registers ProfileUnlinkedActivity for Android injection. Its activity-scoped subcomponent
 * installs ProfileUnlinkedModule, and the factory for that subcomponent is entered in the
 * class-keyed injector map under ProfileUnlinkedActivity.class.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.sharedprofiles.unlink.ui.ProfileUnlinkedActivity;
import ca.lorleria.feature.sharedprofiles.unlink.ui.ProfileUnlinkedModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfileUnlinkedActivityModule.ProfileUnlinkedActivitySubcomponent.class)
public abstract class ProfileUnlinkedActivityModule {

    @Subcomponent(modules = ProfileUnlinkedModule.class)
    @ActivityScope
    public interface ProfileUnlinkedActivitySubcomponent extends AndroidInjector<ProfileUnlinkedActivity> {
        @Subcomponent.Factory
        interface ProfileUnlinkedActivitySubcomponentFactory extends AndroidInjector.Factory<ProfileUnlinkedActivity> {
        }
    }

    /**
     * Lookup is by exact class; a second ProfileUnlinkedActivity.class entry in one component is a
     * compile-time error.
     */
    @Binds
    @ClassKey(ProfileUnlinkedActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindProfileUnlinkedActivityInjectorFactory(ProfileUnlinkedActivitySubcomponent.ProfileUnlinkedActivitySubcomponentFactory factory);

    /**
     * Abstract-only module; never instantiated.
     */
    private ProfileUnlinkedActivityModule() {
    }
}
