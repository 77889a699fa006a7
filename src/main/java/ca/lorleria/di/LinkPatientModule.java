/*
 * Supplies LinkPatientActivity's injector by binding its subcomponent factory into the class-keyed
 * map read by dagger.android. Each injection builds a new subcomponent from the feature
 * LinkPatientModule.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.linkpatient.ui.LinkPatientActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LinkPatientModule.LinkPatientSubcomponent.class)
public abstract class LinkPatientModule {
    private LinkPatientModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(LinkPatientActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(LinkPatientSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.linkpatient.ui.LinkPatientModule.class)
    public interface LinkPatientSubcomponent extends AndroidInjector<LinkPatientActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LinkPatientActivity> {
        }
    }
}
