/*
 * Declares an activity-scoped subcomponent that injects AccountSettingsActivity with the bindings
 * of AccountSettingsModule. Its factory is bound into the class-keyed injector map, which is how
 * injecting that activity by class reaches this graph.
 */
package ca.lorleria.di;

import ca.lorleria.feature.settings.account.AccountSettingsActivity;
import ca.lorleria.feature.settings.account.AccountSettingsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@Module(subcomponents = AccountSettingsActivityModule.AccountSettingsActivitySubcomponent.class)
public abstract class AccountSettingsActivityModule {
    @Subcomponent(modules = AccountSettingsModule.class)
    @ActivityScope
    public interface AccountSettingsActivitySubcomponent extends AndroidInjector<AccountSettingsActivity> {
        /**
         * create(activity), inherited from AndroidInjector.Factory, binds the activity instance
         * itself into the new subcomponent, so module bindings may take it as a dependency.
         */
        @Subcomponent.Factory
        interface AccountSettingsActivitySubcomponentFactory extends AndroidInjector.Factory<AccountSettingsActivity> {}
    }

    @Binds
    @ClassKey(AccountSettingsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAccountSettingsActivityInjectorFactory(AccountSettingsActivitySubcomponent.AccountSettingsActivitySubcomponentFactory factory);

    private AccountSettingsActivityModule() {
    }
}
