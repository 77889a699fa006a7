/*
 * Lets ConsultationActivity be injected through its own activity-scoped subcomponent containing
 * ConsultationFragmentProvidersModule; the subcomponent's factory is bound into the class-keyed
 * injector map so the activity's class selects it at injection time.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.delivery.consultation.ConsultationActivity;
import ca.lorleria.feature.delivery.consultation.ConsultationFragmentProvidersModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConsultationActivityModule.ConsultationActivitySubcomponent.class)
public abstract class ConsultationActivityModule {

    /**
     * Bindings of the listed module can use anything from the parent component plus the activity
     * instance, which the factory's create binds.
     */
    @Subcomponent(modules = ConsultationFragmentProvidersModule.class)
    @ActivityScope
    public interface ConsultationActivitySubcomponent extends AndroidInjector<ConsultationActivity> {

        @Subcomponent.Factory
        interface SubcomponentFactory extends AndroidInjector.Factory<ConsultationActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ConsultationActivity.class)
    abstract AndroidInjector.Factory<?> bindConsultationActivityInjectorFactory(ConsultationActivitySubcomponent.SubcomponentFactory factory);

    private ConsultationActivityModule() {}
}
