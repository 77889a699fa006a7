package ca.lorleria.datasources.repository

import ca.lorleria.datasources.cache.SuggestedRxTransferCache
import ca.lorleria.datasources.remote.BenefitProviderRemoteDataSource
import ca.lorleria.network.api.data.SuggestedRxTransferList
import ca.lorleria.network.api.messages.CreateBenefitProviderSessionBody
import ca.lorleria.network.api.messages.CreateBenefitProviderSessionResponse
import ca.lorleria.network.api.messages.ValidateBenefitProviderSessionBody
import ca.lorleria.network.api.messages.ValidateBenefitProviderSessionResponse
import javax.inject.Inject
import app.result.CachedResult

/**
 * This class represents repository layer for benefit provider data */
class BenefitProviderRepository @Inject constructor(
    private val benefitProviderRemoteDataSource: BenefitProviderRemoteDataSource,
    private val benefitProviderCacheDataSource: SuggestedRxTransferCache,
) {
    /**
     * Create a new benefit provider session */
    suspend fun createSession(body: CreateBenefitProviderSessionBody): CreateBenefitProviderSessionResponse =
        benefitProviderRemoteDataSource.createSession(body)

    /**
     * Fetch suggested Rx transfer lists
     * @return list of suggested Rx transfers with respective cache status
     */
    suspend fun fetchSuggestedRxTransfers(
        sessionId: String,
        preferCache: Boolean
    ): CachedResult<List<SuggestedRxTransferList>> =
        fetchMemCacheOrNetwork(
            preferCache = preferCache,
            { benefitProviderRemoteDataSource.loadSuggestedRxTransfers(sessionId) },
            { benefitProviderCacheDataSource.loadSuggestedRxTransfers(sessionId) }
        )

    /**
     * Validate a benefit provider session
     * @return validation response
     */
    suspend fun validateSession(body: ValidateBenefitProviderSessionBody): ValidateBenefitProviderSessionResponse =
        benefitProviderRemoteDataSource.validateSession(body)
}
