/*
 * Pairs the permission screen's presenter with its view: the presenter is a BasePresenter typed to
 * View, and View is an ItemCallback of that presenter.
 */
package ca.lorleria.feature.photo.capturepickphoto;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;

public interface PhotoPermissionContract {

    abstract class Presenter extends BasePresenter<View> {

    }

    interface View extends ItemCallback<Presenter> {
        void showPermissionRationale();
    }
}
