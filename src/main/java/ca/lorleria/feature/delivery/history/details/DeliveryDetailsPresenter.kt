/*
 * Presenter for the delivery details screen: it stores the chosen order detail in the shared state
 * and forwards prescription and tracking link taps to the navigator, doing nothing while no
 * navigator is set.
 */
package ca.lorleria.feature.delivery.history.details

import ca.lorleria.usecase.DeliveryOrderUseCase
import javax.inject.Inject

class DeliveryDetailsPresenter @Inject constructor(): OrderDetailsContract.OrderDetailsPresenter() {
    override fun onTakeView(view: OrderDetailsContract.OrderDetailsView) {
    }

    override fun onDropView() {
    }

    override fun loadDetails(orderDetails: DeliveryOrderUseCase.DeliveryOrderDetail) {
        state.details.value = orderDetails
    }

    override fun onRxNumClicked(patientId: String, storeId: String, rxNum: Int) {
        navigator?.openRefillDetail(patientId,storeId,rxNum)
    }

    override fun onTrackingUrlClicked(trackingUrl: String) {
        navigator?.openTrackingUrl(trackingUrl)
    }

}
