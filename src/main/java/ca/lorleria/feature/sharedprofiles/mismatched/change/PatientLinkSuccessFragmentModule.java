/*
 * Declares a fragment-scoped subcomponent that can inject LinkSuccessFragment. Its factory is
 * bound into the class-keyed injector map under LinkSuccessFragment.class, so a dispatching
 * Android injector finds it when the success fragment asks to be injected.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.change;

import scope.FragmentScope;
import ca.lorleria.feature.linkpatient.common.ui.LinkSuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {PatientLinkSuccessFragmentModule.PatientLinkSuccessFragmentSubcomponent.class})
public abstract class PatientLinkSuccessFragmentModule {

    private PatientLinkSuccessFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(LinkSuccessFragment.class)
    abstract AndroidInjector.Factory<?> bindFactory(PatientLinkSuccessFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface PatientLinkSuccessFragmentSubcomponent extends AndroidInjector<LinkSuccessFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<LinkSuccessFragment> { }
    }
}
