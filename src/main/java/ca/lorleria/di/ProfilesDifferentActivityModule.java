/*
 * Supplies class-keyed injection for ProfilesDifferentActivity. An activity-scoped subcomponent
 * installs ProfilesDifferentModule, and the @Binds method files that subcomponent's factory in the
 * injector map under the activity's class, where a dispatching injector finds it.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.sharedprofiles.mismatched.different.ProfilesDifferentActivity;
import ca.lorleria.feature.sharedprofiles.mismatched.different.ProfilesDifferentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfilesDifferentActivityModule.ProfilesDifferentActivitySubcomponent.class)
public abstract class ProfilesDifferentActivityModule {


    /**
     * The subcomponent sees the parent component's bindings alongside ProfilesDifferentModule's;
     * scoped bindings live once per subcomponent instance.
     */
    @Subcomponent(modules = ProfilesDifferentModule.class)
    @ActivityScope
    public interface ProfilesDifferentActivitySubcomponent extends AndroidInjector<ProfilesDifferentActivity> {
        /**
         * create takes the activity and binds it as an instance, so the subcomponent's modules can
         * inject ProfilesDifferentActivity itself.
         */
        @Subcomponent.Factory
        interface ProfilesDifferentActivitySubcomponentFactory extends AndroidInjector.Factory<ProfilesDifferentActivity> {}
    }

    /**
     * A duplicate key for this class in one component fails compilation.
     */
    @Binds
    @ClassKey(ProfilesDifferentActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindProfilesDifferentActivityInjectorFactory(ProfilesDifferentActivitySubcomponent.ProfilesDifferentActivitySubcomponentFactory factory);

    private ProfilesDifferentActivityModule() {
    }
}
