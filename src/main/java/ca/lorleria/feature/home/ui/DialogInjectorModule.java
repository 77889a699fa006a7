/*
 * Registers a fragment-scoped Dagger subcomponent that injects TwoFactorAuthDialogFragment. Its
 * factory goes into the AndroidInjector factory map under that class key, so dagger.android can
 * find it when the dialog requests injection.
 */
package ca.lorleria.feature.home.ui;

import scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    DialogInjectorModule.DialogInjectorSubcomponent.class
})
public abstract class DialogInjectorModule {

    private DialogInjectorModule() { }

    // The class key must equal the dialog's runtime class, since dagger.android looks up the
    // factory by that class.
    @Binds
    @IntoMap
    @ClassKey(TwoFactorAuthDialogFragment.class)
    abstract AndroidInjector.Factory<?>
        bindFactory(DialogInjectorSubcomponent.DialogInjectorSubcomponentFactory factory);

    @FragmentScope
    @Subcomponent()
    public interface DialogInjectorSubcomponent extends AndroidInjector<TwoFactorAuthDialogFragment> {

        @Subcomponent.Factory
        interface DialogInjectorSubcomponentFactory
            extends AndroidInjector.Factory<TwoFactorAuthDialogFragment> { }
    }
}
