/*
 * Registers, under the key ContactFragment.class, the factory of a FragmentScope subcomponent
 * whose job is to inject ContactFragment instances, so a DispatchingAndroidInjector can find that
 * injector from the fragment's class.
 */
package ca.lorleria.feature.contact;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = ContactFragmentBuilderModule.ContactFragmentSubcomponent.class)
public abstract class ContactFragmentBuilderModule {

    @Binds
    @IntoMap
    @ClassKey(ContactFragment.class)
    abstract AndroidInjector.Factory<?>
        bindContactFragmentFactory(ContactFragmentSubcomponent.ContactFragmentSubcomponentFactory builder);

    /**
     * Private because the module holds only abstract bindings and is never instantiated.
     */
    private ContactFragmentBuilderModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
        /**
         * Adds no methods; create(ContactFragment) is inherited from AndroidInjector.Factory.
         */
        @Subcomponent.Factory
            interface ContactFragmentSubcomponentFactory extends AndroidInjector.Factory<ContactFragment> {
        }
    }

}
