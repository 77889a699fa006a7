/*
 * Registers, under the key ConsultationFragment.class, the factory for a FragmentScope
 * subcomponent that injects ConsultationFragment instances, letting a DispatchingAndroidInjector
 * pick the right injector from the fragment's class at runtime.
 */
package ca.lorleria.feature.delivery.consultation;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = ConsultationFragmentBuilderModule.ConsultationFragmentSubcomponent.class)
public abstract class ConsultationFragmentBuilderModule {

    @Binds
    @IntoMap
    @ClassKey(ConsultationFragment.class)
    abstract AndroidInjector.Factory<?>
        bindConsultationFragmentFactory(ConsultationFragmentSubcomponent.ConsultationFragmentSubcomponentFactory builder);

    /**
     * Private because the module holds only abstract bindings and is never instantiated.
     */
    private ConsultationFragmentBuilderModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface ConsultationFragmentSubcomponent extends AndroidInjector<ConsultationFragment> {
        /**
         * Adds no methods; create(ConsultationFragment) is inherited from AndroidInjector.Factory.
         */
        @Subcomponent.Factory
            interface ConsultationFragmentSubcomponentFactory extends AndroidInjector.Factory<ConsultationFragment> {
        }
    }

}
