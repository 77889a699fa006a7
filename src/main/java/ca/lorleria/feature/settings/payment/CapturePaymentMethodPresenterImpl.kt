/*
 * Gives the capture view the stored access token. The presenter keeps no state, so its take and
 * drop hooks are empty.
 */
package ca.lorleria.feature.settings.payment

import android.os.Bundle
import ca.lorleria.config.BiometricStore
import ca.lorleria.feature.settings.payment.CapturePaymentMethodContract.CapturePaymentMethodPresenter
import ca.lorleria.feature.settings.payment.CapturePaymentMethodContract.CapturePaymentMethodView
import javax.inject.Inject

class CapturePaymentMethodPresenterImpl @Inject constructor() :
    CapturePaymentMethodPresenter() {

    /**
     * Does nothing when no view is attached. The bundle passes through unchanged.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        view?.loadPaymentPage(BiometricStore.getAccessToken(), savedInstanceState)
    }

    override fun onTakeView(v: CapturePaymentMethodView?) {
    }

    override fun onDropView() {
    }
}
