/*
 * Registers injection for CapturePickPhotoPermissionActivity. The subcomponent factory goes into
 * the AndroidInjector.Factory map, keyed by the activity's class. Each subcomponent it creates
 * binds the activity instance passed to create and draws further bindings from
 * CapturePickPhotoModule.
 */
package ca.lorleria.di;

import ca.lorleria.feature.photo.capturepickphoto.CapturePickPhotoModule;
import ca.lorleria.feature.photo.capturepickphoto.CapturePickPhotoPermissionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = CapturePickPhotoPermissionActivityModule.CapturePickPhotoPermissionActivitySubcomponent.class
)
public abstract class CapturePickPhotoPermissionActivityModule {
    private CapturePickPhotoPermissionActivityModule() {}

    /**
     * The dispatching injector looks this factory up by the exact runtime class of the object
     * being injected, so a subclass of the activity finds no entry here.
     */
    @Binds
    @IntoMap
    @ClassKey(CapturePickPhotoPermissionActivity.class)
    abstract AndroidInjector.Factory<?> bindCapturePickPhotoPermissionActivityInjectorFactory(
            CapturePickPhotoPermissionActivitySubcomponent.CapturePickPhotoPermissionActivitySubcomponentFactory builder);

    @Subcomponent(modules = CapturePickPhotoModule.class)
    @ActivityScope
    public interface CapturePickPhotoPermissionActivitySubcomponent extends AndroidInjector<CapturePickPhotoPermissionActivity> {
        /**
         * create(activity) binds the activity as an instance inside the new subcomponent.
         */
        @Subcomponent.Factory
        interface CapturePickPhotoPermissionActivitySubcomponentFactory extends AndroidInjector.Factory<CapturePickPhotoPermissionActivity> {
        }
    }
}
