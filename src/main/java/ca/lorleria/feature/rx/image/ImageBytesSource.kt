/*
 * Supplies fixed image bytes, injected under the name "imageBytes", to a view by showing them as
 * soon as the view is taken.
 */
package ca.lorleria.feature.rx.image

import javax.inject.Inject
import javax.inject.Named

class ImageBytesSource @Inject constructor(
    @Named("imageBytes") private val imageBytes: ByteArray
) : RxImageContract.RxImagePresenter() {

    override fun onDropView() {
        // nothing to do
    }

    override fun onTakeView(view: RxImageContract.RxImageView) {
        view.showImage(imageBytes)
    }
}
