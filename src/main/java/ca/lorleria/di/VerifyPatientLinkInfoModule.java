/*
 * Registers the dagger.android injector for VerifyPatientLinkInfoActivity. Its class keys this
 * subcomponent's factory, and each created subcomponent draws on the feature-level
 * VerifyPatientLinkInfoModule to inject one activity.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.linkpatient.self.ui.VerifyPatientLinkInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VerifyPatientLinkInfoModule.VerifyPatientLinkInfoSubcomponent.class)
public abstract class VerifyPatientLinkInfoModule {
    private VerifyPatientLinkInfoModule() {
    }

    /**
     * A missing entry makes injecting the activity fail at runtime, and a duplicate one fails the
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(VerifyPatientLinkInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(VerifyPatientLinkInfoSubcomponent.Factory factory);

    /**
     * The feature module is written out in full because it shares this class's simple name.
     */
    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.linkpatient.self.ui.VerifyPatientLinkInfoModule.class)
    public interface VerifyPatientLinkInfoSubcomponent extends AndroidInjector<VerifyPatientLinkInfoActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerifyPatientLinkInfoActivity> {
        }
    }
}
