/*
 * Card reads and changes go to the remote source, and PaymentCardCache keeps a copy of cards.
 * Deletes and patches call the remote source first and then clear cached cards, so later reads
 * cannot return stale data. Reads pass fetchMemCacheOrNetwork a preferCache flag, a network
 * loader, a cache loader and a saver that stores loaded cards.
 */
package ca.lorleria.datasources.repository

import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.datasources.cache.PaymentCardCache
import ca.lorleria.datasources.remote.PaymentCardRemoteSource
import ca.lorleria.network.api.data.PatchOperation
import ca.lorleria.network.api.data.PaymentCard
import ca.lorleria.network.api.messages.CompleteValidateCardSessionResponse
import ca.lorleria.network.api.messages.CreatePaymentCaptureSessionResponse
import ca.lorleria.network.api.messages.CreateValidateCardSessionResponse
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.Response

@Singleton
class PaymentRepository @Inject constructor(
    private val paymentRemoteDataSource: PaymentCardRemoteSource,
    private val paymentCacheDataSource: PaymentCardCache
) {

    /**
     * If the remote delete throws, clearCards is never reached and the cache keeps its cards.
     */
    suspend fun deletePaymentCard(paymentCardId: String) {

        paymentRemoteDataSource.deletePaymentCard(paymentCardId)

        paymentCacheDataSource.clearCards()
    }

    /**
     * Retrofit returns a Response even for error statuses, so the cache is cleared whenever the
     * call returns, whatever its status.
     */
    suspend fun patchPaymentCard(paymentCardId: String, body: List<PatchOperation>): Response<ResponseBody> {

        val response = paymentRemoteDataSource.patchPaymentCard(paymentCardId, body)

        paymentCacheDataSource.clearCards()

        return response
    }

    suspend fun closeCaptureSession(captureSessionId: String) {

        paymentRemoteDataSource.cancelCaptureSession(captureSessionId)
    }

    /**
     * This calls the cache's clear, not the clearCards used after delete and patch.
     */
    suspend fun clearCache() = paymentCacheDataSource.clear()

    suspend fun completeValidateCardSession(paymentCardId: String): CompleteValidateCardSessionResponse {

        return paymentRemoteDataSource.completeCardValidation(paymentCardId)
    }

    suspend fun createPaymentCaptureSession(showRememberCardCheckbox: Boolean): CreatePaymentCaptureSessionResponse {

        return paymentRemoteDataSource.createPaymentCaptureSession(showRememberCardCheckbox)
    }

    suspend fun createValidateCardSession(orderId: String): CreateValidateCardSessionResponse {

        return paymentRemoteDataSource.createCardValidationSession(orderId)
    }

    /**
     * This always calls the remote source and neither reads nor writes the cache.
     */
    suspend fun fetchPaymentCardsByIds(paymentCardIds: List<String>): List<PaymentCard>  =
        paymentRemoteDataSource.getPaymentCardsByIds(paymentCardIds)

    // From cache, every requested id must match a cached card (case-insensitive), in the requested order
    suspend fun getPaymentCardsByIds(paymentCardIds: List<String>, preferCache: Boolean): List<PaymentCard> =
        fetchMemCacheOrNetwork(
            preferCache,
            { paymentRemoteDataSource.getPaymentCardsByIds(paymentCardIds) },
            {
                // The cache loader loads every cached card once, then matches each id with
                // firstOrNull.
                val paymentCards = paymentCacheDataSource.loadPaymentCards()
                // For example, ids ["AB1","AB1"] return the cached "ab1" card twice, and an empty
                // id list returns an empty list.
                paymentCardIds.map { paymentCardId ->
                    paymentCards.firstOrNull { paymentCard -> paymentCard.paymentCardId.equals(paymentCardId, ignoreCase = true) }
                        ?: throw DataNotAvailableException("paymentCardId doesnt exist in cache")
                }
            },
            { paymentCards -> paymentCacheDataSource.savePaymentCards(paymentCards) }
        )

    /**
     * The saver stores the whole card list the loader returns.
     */
    suspend fun getPaymentCards(preferCache: Boolean): List<PaymentCard> =
        fetchMemCacheOrNetwork(
            preferCache,
            { paymentRemoteDataSource.loadPaymentCards() },
            { paymentCacheDataSource.loadPaymentCards() },
            { paymentCards -> paymentCacheDataSource.savePaymentCards(paymentCards) }
        )
}
