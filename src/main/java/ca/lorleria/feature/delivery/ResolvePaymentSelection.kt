/*
 * Loads the available payment methods, drops those that cannot apply to the given orders, picks
 * one to preselect and returns the list with that choice flagged. resolveSelection runs the steps
 * in order: fetch through GetPaymentMethodsUseCase, then filterPaymentMethods, then
 * selectPaymentMethod. The filtered list, not the raw one, feeds the selection, so a removed
 * method can never be chosen.
 */
package ca.lorleria.feature.delivery

import app.order.OrderBundles
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.feature.common.ui.FlaggedValue
import ca.lorleria.usecase.GetPaymentMethodsUseCase
import ca.lorleria.usecase.GetPaymentMethodsUseCase.CardPaymentMethod
import ca.lorleria.usecase.GetPaymentMethodsUseCase.InvoicePaymentMethod
import ca.lorleria.usecase.GetPaymentMethodsUseCase.PayAtPharmacyPaymentMethod
import ca.lorleria.usecase.GetPaymentMethodsUseCase.PaymentMethodItem
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class ResolvePaymentSelection @Inject constructor(
    private val getPaymentMethods: GetPaymentMethodsUseCase
) {
    private fun filterPaymentMethods(
        bundles: OrderBundles,
        paymentMethods: List<PaymentMethodItem>
    ): List<FlaggedValue<PaymentMethodItem>> {
        val filtered = paymentMethods.map { item -> FlaggedValue(item, false) }.toMutableList()
        // All flags start false. The route type match is exact and case-sensitive, and one
        // StoreDelivery bundle anywhere removes every pay-at-pharmacy option for the whole
        // checkout.
        val hasStoreDeliveryRoute =
            bundles.orderBundles.any { bundle -> bundle.order.deliveryRouteType == "StoreDelivery" }
        if (hasStoreDeliveryRoute) {
            return filtered.filter { item -> item.value !is PayAtPharmacyPaymentMethod }
        }
        return filtered
    }

    // Priority: newly added card, express checkout card, the order's specified payment, first available.
    private fun selectPaymentMethod(
        bundles: OrderBundles?,
        paymentMethods: List<FlaggedValue<PaymentMethodItem>>,
        newPaymentCardId: String? = null
    ): PaymentMethodItem? {
        val raw = paymentMethods.map { it.value }
        val cards = raw.filterIsInstance<CardPaymentMethod>()
        val invoices = raw.filterIsInstance<InvoicePaymentMethod>()
        val payAtPharm = raw.filterIsInstance<PayAtPharmacyPaymentMethod>()

        // A non-blank new card id that matches no card does not fall back to the express card; it
        // goes straight to the order-based choice below.
        if (!newPaymentCardId.isNullOrBlank()) {
            cards.firstOrNull { it.card.paymentCardId.equals(newPaymentCardId, ignoreCase = true) }
                ?.let { return it }
        } else if (ApiEndpoints.featureFlags.primaryHost) {
            cards.firstOrNull { it.card.useForExpressCheckout }?.let { return it }
        }

        val specifiedOrder = bundles?.orderBundles?.firstOrNull { it.order.isPaymentSpecified }?.order

        // A null specifiedOrder fails every branch and yields null. For example, an order with
        // paymentType "manualpayment" picks the first invoice method, while "AutoPayment" with no
        // card whose id matches gives null, so the first remaining method is used instead.
        val derived = when {
            specifiedOrder?.paymentType.equals(
                "AutoPayment",
                ignoreCase = true
            ) -> cards.firstOrNull {
                it.card.paymentCardId.equals(specifiedOrder?.paymentCardId, ignoreCase = true)
            }

            specifiedOrder?.paymentType.equals(
                "ManualPayment",
                ignoreCase = true
            ) -> invoices.firstOrNull()

            specifiedOrder?.paymentType.equals(
                "PharmacyDefaultPayment",
                ignoreCase = true
            ) -> payAtPharm.firstOrNull()

            else -> null
        }
        return derived ?: paymentMethods.firstOrNull()?.value
    }

    /**
     * False for null, for any non-card method and for a card not marked for express checkout.
     */
    fun isExpressCheckout(selectedPaymentMethod: PaymentMethodItem?) =
        (selectedPaymentMethod as? CardPaymentMethod)?.card?.useForExpressCheckout == true

    suspend fun resolveSelection(
        orders: OrderBundles,
        newPaymentMethodId: String? = null,
        forceRefresh: Boolean = false
    ) = coroutineScope {
        val paymentMethods = getPaymentMethods.getPaymentMethods(newPaymentMethodId ?: "", forceRefresh)
        val paymentMethodsFiltered = filterPaymentMethods(orders, paymentMethods)
        val selectedPaymentMethod =
            selectPaymentMethod(
                orders,
                paymentMethodsFiltered,
                newPaymentMethodId
            )
        // Only the first item equal to the selection is flagged, and with no selection, as for an
        // empty list, nothing is flagged.
        paymentMethodsFiltered.find { it.value == selectedPaymentMethod }?.flag = true

        LoadedPaymentData(paymentMethodsFiltered, selectedPaymentMethod)
    }
}
