/*
 * Builds prescription summaries for every active patient link: for each link it fetches the
 * dependent profile and the store concurrently, then requests the Rx profile and wraps it in a
 * PatientRxSummary. As a side effect, each Rx fetch updates the store's online or offline status
 * in StoreRepository based on the response. An IOException becomes an offline summary, while
 * cancellation and other errors propagate. Summaries with no error and no Rx items are dropped
 * from the result.
 */
package ca.lorleria.usecase

import ca.lorleria.data.ResultWrapper
import ca.lorleria.datasources.repository.DependentRepository
import ca.lorleria.datasources.repository.RxRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.RxProfile
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.mapAsync
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.order.PatientRxSummary
import app.result.CachedResult
import app.result.SharedProfile
import timber.log.Timber

/**
 * Use case responsible for loading patient and prescription profile data.
 */
@Singleton
class RxProfileUseCase @Inject constructor(
    private val rxRepository: RxRepository,
    private val userRepository: DependentRepository,
    private val storeRepository: StoreRepository
) {

    /**
     * Turns one repository outcome into a summary and a store status update, so profile and store
     * must already be resolved by the caller.
     */
    private suspend fun fetchRxProfile(
        profile: SharedProfile,
        patientLink: PatientLink,
        store: Store,
        getFromCache: Boolean,
    ): PatientRxSummary {
        // runCatching catches every Throwable, cancellation included, so the failure is wrapped
        // here and sorted by type below instead of escaping directly.
        val response: ResultWrapper<CachedResult<RxProfile>> =
            runCatching { rxRepository.getRxProfile(patientLink.patientId, getFromCache) }
                .onFailure { ex -> Timber.e(ex, "error return for %s", patientLink.patientId) }
                .fold(onSuccess = { p -> ResultWrapper(p) }, onFailure = { ex -> ResultWrapper(ex) })

        if (!response.isError) {
            val data = response.value
            // A cached result can carry its own error; a service-unavailable error marks the store
            // offline while the data is still returned.
            if (data.hasError() && ErrorMessages.isServiceUnavailable(data.error)) {
                storeRepository.markStoreOffline(store.storeId)
            } else if (!data.stale) {
                storeRepository.markStoreOnline(store.storeId)
            }
            return PatientRxSummary(profile, patientLink, store, data.data)
        }
        return when (response.error) {
            is IOException -> {
                // An IOException always yields an offline summary, but the store is marked offline
                // only for service-unavailable or data-not-available errors.
                if (ErrorMessages.isServiceUnavailable(response.error) ||
                    ErrorMessages.isDataNotAvailable(response.error)) {
                    storeRepository.markStoreOffline(store.storeId)
                }
                PatientRxSummary.createOffline(profile, patientLink, store, response.error)
            }
            is CancellationException -> throw response.error  // Propagate cancellation
            else -> throw IllegalStateException(response.error)  // Unexpected exceptions
        }
    }

    /**
     * Load prescription profiles for all active patient links.
     *
     * @param patientLinks List of linked patients
     * @param getFromCache Whether to load data from cache
     * @return List of [PatientRxSummary]
     */
    suspend fun loadRxProfiles(patientLinks: List<PatientLink>, getFromCache: Boolean): List<PatientRxSummary> = coroutineScope {
        // Inactive links produce no summary and cause no store status change.
        val activeLinks = patientLinks.filter { it.isActive }

        val result = activeLinks
            .mapAsync { patientLink ->
                val profileB = async { userRepository.getUserProfile(patientLink.userAccountDependentId, true) }
                // The profile call always passes true, while the store call follows getFromCache;
                // both run concurrently for each link.
                val storeB = async { storeRepository.getStore(patientLink.storeId, getFromCache) }
                // A failure from either await propagates before the try below is reached.
                val profile = profileB.await().data
                val store = storeB.await().data
                try {
                    fetchRxProfile(
                        profile = profile,
                        patientLink = patientLink,
                        store = store,
                        getFromCache = getFromCache
                    )
                } catch (e: Throwable) {
                    // Every Throwable from the fetch is logged here and then rethrown by the throw
                    // below.
                    Timber.e(e)
                    if (ErrorMessages.isConnectionError(e) || e is ApiException) {
                        PatientRxSummary.createOffline(profile, patientLink, store, e)
                    }
                    throw e
                }
            }
        // Drop summaries without errors that have no rx items
        result.filter { !(!it.hasError() && it.buildRxItems().isEmpty()) }
    }

}
