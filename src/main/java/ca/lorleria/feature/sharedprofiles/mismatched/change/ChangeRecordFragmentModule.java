/*
 * Declares a fragment-scoped subcomponent that can inject ChangeRecordFragment. Its factory is
 * bound into the class-keyed injector map under ChangeRecordFragment.class, so a dispatching
 * Android injector can find it when the fragment asks to be injected.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.change;

import scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ChangeRecordFragmentModule.ChangeRecordFragmentSubcomponent.class})
public abstract class ChangeRecordFragmentModule {

    private ChangeRecordFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChangeRecordFragment.class)
    abstract AndroidInjector.Factory<?> bindFactory(ChangeRecordFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface ChangeRecordFragmentSubcomponent extends AndroidInjector<ChangeRecordFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ChangeRecordFragment> { }
    }
}
