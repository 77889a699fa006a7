/*
 * Registers a fragment-scoped injector for SecurityQuestionsFragment, from the common link-patient
 * package, by binding its subcomponent factory into the class-keyed AndroidInjector map.
 */
package ca.lorleria.feature.linkpatient.self.ui;

import ca.lorleria.feature.linkpatient.common.ui.SecurityQuestionsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

/**
 * Subcomponent for injecting the {@link SecurityQuestionsFragment}.
 *
 */
@Module(subcomponents = EnterSecurityQuestionsFragmentModule.EnterSecurityQuestionsFragmentSubcomponent.class)
public abstract class EnterSecurityQuestionsFragmentModule {

    /**
     * Private constructor: Dagger reads the module but never creates it.
     */
    private EnterSecurityQuestionsFragmentModule() {
    }

    /**
     * With FragmentScope, scoped bindings in this subcomponent get one instance per injected
     * fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface EnterSecurityQuestionsFragmentSubcomponent extends AndroidInjector<SecurityQuestionsFragment> {
        @Subcomponent.Factory
        interface EnterSecurityQuestionsFragmentSubcomponentFactory extends AndroidInjector.Factory<SecurityQuestionsFragment> {
        }
    }

    /**
     * Keyed by SecurityQuestionsFragment.class so injection requests from that fragment reach this
     * factory.
     */
    @Binds
    @ClassKey(SecurityQuestionsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindSubcomponentFactory(EnterSecurityQuestionsFragmentSubcomponent.EnterSecurityQuestionsFragmentSubcomponentFactory factory);
}
