/*
 * Defines the parts of the order detail screen and how they connect. The presenter owns a LiveData
 * holder that the view observes. The view receives the presenter through `ItemCallback`. The
 * navigator carries out the navigation the presenter decides on.
 */
package ca.lorleria.feature.delivery.history.details

import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.usecase.DeliveryOrderUseCase

interface OrderDetailsContract {

    // Holds the order details observed by the view
    class DetailsLiveHolder {
        val details = MutableLiveData<DeliveryOrderUseCase.DeliveryOrderDetail>()
    }

    interface OrderDetailsNavigator {
        fun openTrackingUrl(trackingUrl: String)
        fun navigateBack()
        fun openRefillDetail(patientId: String, storeId: String, rxNum: Int)
    }

    abstract class OrderDetailsPresenter
        : NavigatingPresenter<OrderDetailsView, OrderDetailsNavigator>() {

        // Created together with the presenter, so the details it holds last as long as the
        // presenter rather than the view.
        val state = DetailsLiveHolder()

        abstract fun onRxNumClicked(patientId: String, storeId: String, rxNum: Int)

        abstract fun loadDetails(item: DeliveryOrderUseCase.DeliveryOrderDetail)

        abstract fun onTrackingUrlClicked(trackingUrl: String)
    }

    interface OrderDetailsView: ItemCallback<OrderDetailsPresenter>
}
