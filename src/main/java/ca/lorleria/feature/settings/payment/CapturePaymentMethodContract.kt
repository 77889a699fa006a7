/*
 * Pairs the capture screen's view with its presenter: the presenter's initialize gives the view an
 * access token through loadPaymentPage and passes along any saved state unchanged.
 */
package ca.lorleria.feature.settings.payment

import android.os.Bundle
import ca.lorleria.feature.common.ui.BasePresenter
import ca.lorleria.feature.common.ui.ItemCallback

interface CapturePaymentMethodContract {
    interface CapturePaymentMethodView : ItemCallback<CapturePaymentMethodPresenter?> {
        fun loadPaymentPage(accessToken: String?, savedInstanceState: Bundle?)
    }

    abstract class CapturePaymentMethodPresenter : BasePresenter<CapturePaymentMethodView?>() {
        abstract fun initialize(savedInstanceState: Bundle?)
    }
}
