/*
 * Defines the image screen's contract. The presenter is a BasePresenter bound to RxImageView, and
 * the view adds a single callback that receives the image bytes to display.
 */
package ca.lorleria.feature.rx.image;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;

public interface RxImageContract {
    abstract class RxImagePresenter extends BasePresenter<RxImageView> {
    }
    interface RxImageView extends ItemCallback<RxImagePresenter> {
        void showImage(byte[] imageBytes);
    }
}
