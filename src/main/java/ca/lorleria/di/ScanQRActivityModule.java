/*
 * Wires ScanQRActivity into dagger.android by declaring an activity-scoped subcomponent that
 * installs ScanQRFragmentModule and adding its factory to the injector map keyed by
 * ScanQRActivity's class.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.familymanagement.grantaccess.scan.ScanQRActivity;
import ca.lorleria.feature.familymanagement.grantaccess.scan.ScanQRFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ScanQRActivityModule.ScanQRActivitySubcomponent.class)
public abstract class ScanQRActivityModule {

    @Subcomponent(modules = ScanQRFragmentModule.class)
    @ActivityScope
    public interface ScanQRActivitySubcomponent extends AndroidInjector<ScanQRActivity> {

        /**
         * Dagger implements this interface; create binds the passed activity into the new
         * subcomponent before injecting it.
         */
        @Subcomponent.Factory
        interface SubcomponentFactory extends AndroidInjector.Factory<ScanQRActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ScanQRActivity.class)
    abstract AndroidInjector.Factory<?> bindScanQRActivityInjectorFactory(ScanQRActivitySubcomponent.SubcomponentFactory factory);

    private ScanQRActivityModule() {}
}
