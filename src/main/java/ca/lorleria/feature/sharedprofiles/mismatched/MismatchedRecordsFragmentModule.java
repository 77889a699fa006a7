/*
 * Registers an Android injector for MismatchedRecordsFragment. The fragment's subcomponent factory
 * is bound into the injector-factory map under the fragment's class key, which
 * DispatchingAndroidInjector looks up when the fragment asks to be injected. The subcomponent
 * carries FragmentScope.
 */
package ca.lorleria.feature.sharedprofiles.mismatched;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = MismatchedRecordsFragmentModule.MismatchedRecordsFragmentSubcomponent.class)
public abstract class MismatchedRecordsFragmentModule {
    /**
     * The private constructor keeps the module from being instantiated; its only binding is
     * abstract.
     */
    private MismatchedRecordsFragmentModule(){}
    @Binds
    @IntoMap
    @ClassKey(MismatchedRecordsFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(MismatchedRecordsFragmentSubcomponent.MismatchedRecordsFragmentSubcomponentFactory builder);

    @Subcomponent
    @FragmentScope
    public interface MismatchedRecordsFragmentSubcomponent extends AndroidInjector<MismatchedRecordsFragment> {
        @Subcomponent.Factory
        interface MismatchedRecordsFragmentSubcomponentFactory extends AndroidInjector.Factory<MismatchedRecordsFragment> {
        }
    }

}
