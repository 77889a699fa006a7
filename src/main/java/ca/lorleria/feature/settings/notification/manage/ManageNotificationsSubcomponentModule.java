/*
 * Dagger module that registers the ManageNotificationsFragment subcomponent factory in the
 * injector map, keyed by the fragment class. DispatchingAndroidInjector uses this key to find the
 * injector for that fragment.
 */
package ca.lorleria.feature.settings.notification.manage;

import scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ManageNotificationsSubcomponentModule.ManageNotificationsSubcomponent.class)
public abstract class ManageNotificationsSubcomponentModule {
    /**
     * Never instantiated; the module declares only abstract bindings.
     */
    private ManageNotificationsSubcomponentModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(ManageNotificationsFragment.class)
    abstract AndroidInjector.Factory<?> bindSubcomponentFactory(ManageNotificationsSubcomponent.ManageNotificationsSubcomponentFactory builder);

    @FragmentScope
    @Subcomponent
    public interface ManageNotificationsSubcomponent extends AndroidInjector<ManageNotificationsFragment> {
        @Subcomponent.Factory
        interface ManageNotificationsSubcomponentFactory extends AndroidInjector.Factory<ManageNotificationsFragment> {}
    }
}
