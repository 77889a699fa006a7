/*
 * Registers a Dagger subcomponent whose injector fills in CapturePickPhotoPermissionFragment. Its
 * factory is bound into the multibound map keyed by that fragment class, which is where
 * dagger.android's dispatching injector looks up the factory for each fragment it injects.
 */
package ca.lorleria.feature.photo.capturepickphoto;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = CapturePickPhotoFragmentModule.CapturePickPhotoFragmentSubcomponent.class)
public abstract class CapturePickPhotoFragmentModule {

    /**
     * Private constructor, because the module holds only abstract bindings and is never
     * instantiated.
     */
    private CapturePickPhotoFragmentModule() {
    }

    @Subcomponent
    @FragmentScope
    public interface CapturePickPhotoFragmentSubcomponent extends AndroidInjector<CapturePickPhotoPermissionFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CapturePickPhotoPermissionFragment> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(CapturePickPhotoPermissionFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(CapturePickPhotoFragmentSubcomponent.Builder builder);

}
