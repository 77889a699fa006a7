/*
 * Builds the ordered list of payment choices for a patient: saved cards plus an optional extra
 * card looked up by id, followed by fixed non-card options. getPaymentMethods fills a request from
 * a feature flag and hands it to fetchPaymentMethods, which fetches, merges and appends.
 */
package ca.lorleria.usecase

import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.repository.PaymentRepository
import ca.lorleria.network.api.data.PaymentCard
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.internal.immutableListOf
import timber.log.Timber

@Singleton
class GetPaymentMethodsUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
) {

    sealed interface PaymentMethodItem

    class CardPaymentMethod(
        val card: PaymentCard,
    ) : PaymentMethodItem

    class InvoicePaymentMethod : PaymentMethodItem

    class PayAtPharmacyPaymentMethod : PaymentMethodItem

    class NewPreAuthorizedPaymentMethod : PaymentMethodItem

    data class GetPaymentMethodsRequest(
        val appendCustomPaymentCardId: String,
        val showNewPreAuthorized: Boolean,
        val showPayAtPharmacy: Boolean,
        val showInvoiceAndPayLater: Boolean,
        val preferCache: Boolean = false,
    )

    /**
     * Invoice and pay-at-pharmacy are always requested here. The new pre-authorized entry is
     * requested only when the feature flag does not disable it.
     */
    suspend fun getPaymentMethods(
        appendCustomPaymentCardId: String = "",
        preferCache: Boolean,
    ): List<PaymentMethodItem> =
        fetchPaymentMethods(
            request = GetPaymentMethodsRequest(
                appendCustomPaymentCardId,
                showNewPreAuthorized = !ApiEndpoints.featureFlags.isNewPreAuthorizedDisabled,
                showPayAtPharmacy = true,
                showInvoiceAndPayLater = true,
                preferCache = preferCache,
            )
        )

    suspend fun fetchPaymentMethods(
        request: GetPaymentMethodsRequest
    ): List<PaymentMethodItem> {
        /**
         * Saved cards always take the cache-preferring path. request.preferCache affects only the
         * extra card lookup below.
         */
        val cards = paymentRepository.getPaymentCards(
            preferCache = true,
        )
        val customPaymentCard = if (request.appendCustomPaymentCardId.isBlank()) {
            // nothing to map
            emptyList()
        } else {
            // A failed lookup of the extra card is logged and treated as no extra card, so the
            // saved cards are still returned. A failure fetching saved cards above is not caught.
            try {
                paymentRepository.getPaymentCardsByIds(
                    immutableListOf(request.appendCustomPaymentCardId),
                    request.preferCache,
                )
            } catch (e: Throwable) {
                Timber.e(e)
                emptyList()
            }
        }

        /**
         * Saved cards come first, so distinctBy keeps the saved copy when ids match. For example,
         * saved [A, B] plus extra B gives [A, B]. Expiry is checked after deduplication.
         */
        val paymentMethods: MutableList<PaymentMethodItem> = listOf(cards, customPaymentCard)
            .asSequence()
            .flatten()
            .distinctBy { paymentCard -> paymentCard.paymentCardId }
            .filter { card -> !card.isExpired }
            .map<PaymentCard, PaymentMethodItem> { paymentCard ->
                CardPaymentMethod(paymentCard)
            }
            .toMutableList()

        /**
         * Non-card entries always come after the cards, in this order: invoice, pay at pharmacy,
         * then new pre-authorized.
         */
        if (request.showInvoiceAndPayLater) {
            paymentMethods.add(InvoicePaymentMethod())
        }

        if (request.showPayAtPharmacy) {
            paymentMethods.add(PayAtPharmacyPaymentMethod())
        }

        if (request.showNewPreAuthorized) {
            paymentMethods.add(NewPreAuthorizedPaymentMethod())
        }

        return paymentMethods
    }
}
