/*
 * Fetches an anonymous prescription either by store, number and security token or by barcode and
 * patient details, and records the store's availability from the outcome. A successful fetch marks
 * the store online, and a service-unavailable failure marks it offline. Both methods log and
 * rethrow every exception, so callers still see the failure.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.RxRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.AnonymousRx
import ca.lorleria.network.api.messages.GetAnonymousRxRequestBody
import ca.lorleria.util.ErrorMessages
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnonymousRxUseCase @Inject constructor(private val rxRepository: RxRepository, private val storeRepository: StoreRepository) {

    suspend fun getAnonymousRx(storeId: String, rxNum: Int, rxSecurityToken: String): AnonymousRx {
        // Only the store id, prescription number and security token are set; the three nulls leave
        // the other request fields empty.
        val body = GetAnonymousRxRequestBody(null, storeId, rxNum, null, null, rxSecurityToken)
        return try {
            rxRepository.getAnonymousRx(body)
                .apply {
                    // apply runs only after the fetch returns and still yields the fetched
                    // AnonymousRx, so a failed fetch never marks the store online.
                    storeRepository.markStoreOnline(storeId)
                }
        } catch (@Suppress("TooGenericExceptionCaught") error: Exception) {
            Timber.e(error)
            // Other errors leave the store's recorded state unchanged.
            if (ErrorMessages.isServiceUnavailable(error)) {
                storeRepository.markStoreOffline(storeId)
            }
            // Rethrows the same exception so the caller can still handle it.
            throw error
        }
    }

    suspend fun getAnonymousRxByBarcode(storeId: String, barcode: String?, rxNum: Int, lastName: String?, dateOfBirth: LocalDate?): AnonymousRx {
        return try {
            // The date of birth is sent as ISO local-date text (year-month-day), and a null date
            // stays null.
            rxRepository.getAnonymousRxByDetails(
                barcode = barcode,
                storeId = storeId,
                rxNumber = rxNum,
                lastName = lastName,
                dateOfBirth = dateOfBirth?.format(DateTimeFormatter.ISO_LOCAL_DATE)
            )
                .apply {
                    storeRepository.markStoreOnline(storeId)
                }
        } catch (@Suppress("TooGenericExceptionCaught") error: Exception) {
            Timber.e(error)
            if (ErrorMessages.isServiceUnavailable(error)) {
                storeRepository.markStoreOffline(storeId)
            }
            throw error
        }
    }
}
