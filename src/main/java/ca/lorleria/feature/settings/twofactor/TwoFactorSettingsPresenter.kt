package ca.lorleria.feature.settings.twofactor

import android.os.Bundle
import ca.lorleria.config.BiometricStore
import javax.inject.Inject

/**
 * Two-Factor Authentication settings presenter.
 *
 * Loads the view's content with the client id when a view is attached.
 */
class TwoFactorSettingsPresenter @Inject constructor() : WebClientContract.Presenter() {

    override fun start(savedInstanceState: Bundle?) {
        if (hasView()) {
            // With no view attached when start runs, nothing is loaded, and bindView does not load
            // it later either.
            view?.loadContent(BiometricStore.getAccessToken(), savedInstanceState)
        }
    }

    override fun attachView(view: WebClientContract.View2) {}

    override fun onDropView() {}
}
