/*
 * Payment card storage contract. Cards are loaded as a plain list with no CachedResult wrapper.
 */
package ca.lorleria.datasources

import ca.lorleria.network.api.data.PaymentCard

interface PaymentCardDataSource {

    suspend fun clear()

    suspend fun savePaymentCards(paymentCardList: List<PaymentCard>)

    suspend fun loadPaymentCards(): List<PaymentCard>
}
