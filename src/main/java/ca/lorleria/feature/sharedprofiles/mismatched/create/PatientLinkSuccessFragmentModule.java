/*
 * Puts an injector factory for LinkSuccessFragment into the class-keyed map. The dispatching
 * injector uses it to create a fragment-scoped subcomponent whenever that fragment injects itself
 * in this activity's graph.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.create;

import ca.lorleria.feature.linkpatient.common.ui.LinkSuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = {PatientLinkSuccessFragmentModule.PatientLinkSuccessFragmentSubcomponent.class})
public abstract class PatientLinkSuccessFragmentModule {
    // Private constructor, since only the abstract binding is used.
    private PatientLinkSuccessFragmentModule() {}

    @ClassKey(LinkSuccessFragment.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFactory(PatientLinkSuccessFragmentSubcomponent.Builder builder);

    // Each injection builds its own subcomponent, so FragmentScope objects belong to a single
    // fragment instance.
    @FragmentScope
    @Subcomponent
    public interface PatientLinkSuccessFragmentSubcomponent extends AndroidInjector<LinkSuccessFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<LinkSuccessFragment> {

        }

    }

}
