package ca.lorleria.feature.settings.account;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

/**
 * This class is the module for the AccountSettingsBindingModule.
 */
@Module(subcomponents = AccountSettingsBindingModule.AccountSettingsFragmentSubcomponent.class)
public abstract class AccountSettingsBindingModule {

    /**
     * The module holds only abstract binding declarations and is never instantiated; the private
     * constructor blocks construction and outside subclassing.
     */
    private AccountSettingsBindingModule() {}

    /**
     * This is the subcomponent for the fragment.
     */
    @Subcomponent
    @FragmentScope
    public interface AccountSettingsFragmentSubcomponent extends AndroidInjector<AccountSettingsFragment> {
        /**
         * This is the factory for the subcomponent.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<AccountSettingsFragment> {}
    }

    /**
     * This binds the subcomponent factory into the injector map.
     * @param builder This is the factory for the subcomponent.
     * @return This returns the injector factory.
     */
    @Binds @IntoMap @ClassKey(AccountSettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindSubcomponentFactory(AccountSettingsFragmentSubcomponent.Builder builder);

}
