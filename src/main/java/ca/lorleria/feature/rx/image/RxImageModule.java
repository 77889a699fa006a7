/*
 * Wires the image screen. It contributes an injector for RxImageFragment, binds the presenter
 * contract to ImageBytesSource, and reads the image bytes from the activity's launch intent under
 * the imageBytes name.
 */
package ca.lorleria.feature.rx.image;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

import javax.inject.Named;

@Module
public abstract class RxImageModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract RxImageFragment contributeRxImageFragmentInjector();

    /**
     * Any request for the contract type gets the ImageBytesSource instance, held once per activity
     * scope.
     */
    @ActivityScope
    @Binds
    abstract RxImageContract.RxImagePresenter bindPresenter(ImageBytesSource imageBytesSource);

    @ActivityScope
    @Provides
    @Named("imageBytes")
    static byte[] provideImageBytes(RxImageActivity activity) {
        // Returns null when the extra is missing, which RxImageBytesFactory then rejects.
        return activity.getIntent().getByteArrayExtra(RxImageActivity.EXTRA_IMAGE_BYTES);
    }
}
