/*
 * Registers a per-activity injector for ContactActivity: the nested subcomponent installs
 * ContactFragmentProvidersModule under activity scope, and its factory is placed in the injector
 * map keyed by ContactActivity's class.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.contact.ContactActivity;
import ca.lorleria.feature.contact.ContactFragmentProvidersModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ContactActivityModule.ContactActivitySubcomponent.class)
public abstract class ContactActivityModule {

    @Subcomponent(modules = ContactFragmentProvidersModule.class)
    @ActivityScope
    public interface ContactActivitySubcomponent extends AndroidInjector<ContactActivity> {

        /**
         * Dagger generates this factory; each create call takes the activity instance and returns
         * a new subcomponent.
         */
        @Subcomponent.Factory
        interface SubcomponentFactory extends AndroidInjector.Factory<ContactActivity> {}

    }

    @Binds
    @IntoMap
    @ClassKey(ContactActivity.class)
    abstract AndroidInjector.Factory<?>
    bindContactActivityInjectorFactory(ContactActivitySubcomponent.SubcomponentFactory factory);

    private ContactActivityModule() {}
}
