/*
 * Supplies the activity-level bindings for the photo permission screen: the presenter
 * implementation, an injector for the permission fragment, and a named string taken from the
 * hosting activity's launch intent.
 */
package ca.lorleria.feature.photo.capturepickphoto;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

import javax.inject.Named;

@Module
public abstract class CapturePickPhotoModule {
    @ActivityScope
    @Binds
    abstract PhotoPermissionContract.Presenter bindPresenter(CapturePickPhotoPresenter presenter);

    @FragmentScope
    @ContributesAndroidInjector
    abstract CapturePickPhotoPermissionFragment contributeCapturePickPhotoPermissionFragment();

    /**
     * Activity-scoped, so the intent is read once per activity component and the same string is
     * reused after that.
     */
    @Named("camera_type")
    @Provides
    @ActivityScope
    static String provideCameraType(CapturePickPhotoPermissionActivity activity) {
        return activity.getIntent().getStringExtra("photo_item");
    }
}
