/*
 * Response that wraps a list of payment cards read through Gson.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.PaymentCard
import com.google.gson.annotations.SerializedName

class GetPaymentCardsResponse(
    @SerializedName("paymentCardList")
    val paymentCardList: List<PaymentCard>,
) {
}
