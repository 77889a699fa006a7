/*
 * Registers how PersonalNotificationsFragment gets injected. A fragment-scoped subcomponent acts
 * as the fragment's AndroidInjector, and its factory is put into a map keyed by the fragment
 * class, which DispatchingAndroidInjector searches when the fragment asks to be injected.
 */
package ca.lorleria.feature.settings.notification.manage;

import scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PersonalNotificationsFragmentModule.PersonalNotificationsFragmentSubcomponent.class)
public abstract class PersonalNotificationsFragmentModule {

    private PersonalNotificationsFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface PersonalNotificationsFragmentSubcomponent extends AndroidInjector<PersonalNotificationsFragment> {
        @Subcomponent.Factory
        interface PersonalNotificationsFragmentSubcomponentFactory extends AndroidInjector.Factory<PersonalNotificationsFragment> {
        }
    }

    /**
     * Adds the map entry keyed by PersonalNotificationsFragment.class; without it, injecting this
     * fragment fails because no factory is bound for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalNotificationsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalNotificationsFragmentSubcomponent.PersonalNotificationsFragmentSubcomponentFactory factory);

}
