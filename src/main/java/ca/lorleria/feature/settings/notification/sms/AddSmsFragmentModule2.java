/*
 * Registers an injector factory for AddSmsFragment in the class-keyed map. The dispatching Android
 * injector can then build a fragment-scoped subcomponent when an AddSmsFragment asks to be
 * injected.
 */
package ca.lorleria.feature.settings.notification.sms;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = AddSmsFragmentModule2.AddSmsFragmentSubcomponent.class)
public abstract class AddSmsFragmentModule2
{
    @Binds
    @IntoMap
    @ClassKey(AddSmsFragment.class)
    abstract AndroidInjector.Factory<?> bindAddSmsFragmentInjectorFactory(AddSmsFragmentSubcomponent.Builder builder);

    @Subcomponent
    @FragmentScope
    public interface AddSmsFragmentSubcomponent extends AndroidInjector<AddSmsFragment>
    {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<AddSmsFragment>
        {

        }
    }

    /**
     * Private because the module only holds abstract binding declarations and is not instantiated.
     */
    private AddSmsFragmentModule2()
    {
    }
}
