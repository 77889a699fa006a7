/*
 * Declares a Dagger subcomponent that injects SuccessConfirmationFragment. It adds that
 * subcomponent's factory to the AndroidInjector map under the fragment's class, where a
 * DispatchingAndroidInjector can look it up.
 */
package ca.lorleria.feature.transfer.medication;

import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = SuccessConfirmationFragmentModule.SuccessConfirmationFragmentSubcomponent.class)
public abstract class SuccessConfirmationFragmentModule {
    /**
     * The private constructor stops instantiation; only the abstract binding and the nested
     * interfaces are used.
     */
    private SuccessConfirmationFragmentModule() {

    }

    /**
     * Puts the subcomponent factory into the map under the SuccessConfirmationFragment class key;
     * Dagger rejects a second entry with the same key in one map.
     */
    @Binds
    @IntoMap
    @ClassKey(SuccessConfirmationFragment.class)
    abstract AndroidInjector.Factory<?> bindSuccessConfirmationFragmentInjectorFactory(SuccessConfirmationFragmentSubcomponent.Builder builder);

    /**
     * FragmentScope lets scoped bindings inside this subcomponent exist once per subcomponent, and
     * one subcomponent is created for each injected fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface SuccessConfirmationFragmentSubcomponent extends dagger.android.AndroidInjector<SuccessConfirmationFragment> {
        @Subcomponent.Factory
        interface Builder extends dagger.android.AndroidInjector.Factory<SuccessConfirmationFragment> {}
    }
}
