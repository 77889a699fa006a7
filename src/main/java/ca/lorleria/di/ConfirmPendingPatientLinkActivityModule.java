/*
 * Wires injection for ConfirmPendingPatientLinkActivity: a nested subcomponent, scoped per
 * activity and holding ConfirmPendingPatientLinkModule, does the member injection, and its factory
 * is stored in the injector map under the activity's class. The outer module must list the
 * subcomponent so the parent component can supply the factory the binds method needs.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.linkpatient.self.ui.ConfirmPendingPatientLinkActivity;
import ca.lorleria.feature.linkpatient.self.ui.ConfirmPendingPatientLinkModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConfirmPendingPatientLinkActivityModule.ConfirmPendingPatientLinkActivitySubcomponent.class)
public abstract class ConfirmPendingPatientLinkActivityModule {

    @Subcomponent(modules = ConfirmPendingPatientLinkModule.class)
    @ActivityScope
    public interface ConfirmPendingPatientLinkActivitySubcomponent extends AndroidInjector<ConfirmPendingPatientLinkActivity> {

        @Subcomponent.Factory
        interface SubcomponentFactory extends AndroidInjector.Factory<ConfirmPendingPatientLinkActivity> {}
    }

    /**
     * No body is needed: the factory Dagger generates for the subcomponent becomes the map value,
     * and the wildcard type lets it sit beside factories for other activities.
     */
    @Binds
    @IntoMap
    @ClassKey(ConfirmPendingPatientLinkActivity.class)
    abstract AndroidInjector.Factory<?> bindConfirmPendingPatientLinkActivityInjectorFactory(ConfirmPendingPatientLinkActivitySubcomponent.SubcomponentFactory factory);

    private ConfirmPendingPatientLinkActivityModule() {}
}
