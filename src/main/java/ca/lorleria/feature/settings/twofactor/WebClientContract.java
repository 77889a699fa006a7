/*
 * Pairs the web client view with its presenter: start takes an optional saved bundle, and
 * loadContent takes an access token plus a nullable saved web view bundle.
 */
package ca.lorleria.feature.settings.twofactor;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;

public interface WebClientContract {

    interface View2 extends ItemCallback<WebClientContract.Presenter> {

        void loadContent(String accessToken, @Nullable Bundle webViewSavedState);

    }

    abstract class Presenter extends BasePresenter<View2> {

        abstract void start(@Nullable Bundle webViewSavedState);

    }
}
