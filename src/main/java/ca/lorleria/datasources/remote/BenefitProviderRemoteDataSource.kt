/*
 * Acts as the remote SuggestedRxTransferDataSource for benefit-provider data. Every
 * BenefitProviderApi call runs on Dispatchers.IO against ApiEndpoints.getApiRxUrl(). Suggested
 * transfers are looked up by a session id. Creating and validating login sessions are extra
 * methods that return the raw API responses. Saving transfers throws
 * UnsupportedOperationException.
 */
package ca.lorleria.datasources.remote

import app.result.CachedResult
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.SuggestedRxTransferDataSource
import ca.lorleria.network.api.BenefitProviderApi
import ca.lorleria.network.api.data.SuggestedRxTransferList
import ca.lorleria.network.api.messages.CreateBenefitProviderSessionBody
import ca.lorleria.network.api.messages.CreateBenefitProviderSessionResponse
import ca.lorleria.network.api.messages.ValidateBenefitProviderSessionBody
import ca.lorleria.network.api.messages.ValidateBenefitProviderSessionResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BenefitProviderRemoteDataSource @Inject constructor(private val benefitProviderService: BenefitProviderApi) :
    SuggestedRxTransferDataSource {
    override suspend fun loadSuggestedRxTransfers(
        sessionId: String
    ): CachedResult<List<SuggestedRxTransferList>> {
        val response = withContext(Dispatchers.IO) {
            benefitProviderService.getSuggestedRxTransferList(ApiEndpoints.getApiRxUrl(), sessionId)
        }
        // Only the list carried inside the response is wrapped; the rest of the response is
        // dropped.
        return CachedResult(response.suggestedRxTransferList)
    }

    override suspend fun saveSuggestedRxTransfers(
        sessionId: String,
        suggestedRxTransferList: List<SuggestedRxTransferList>
    ) {
        // Throws on every call, so this source cannot take a save.
        throw UnsupportedOperationException()
    }

    /**
     * This method is not part of the data-source interface, so callers need this concrete type to
     * reach it.
     */
    suspend fun createSession(body: CreateBenefitProviderSessionBody): CreateBenefitProviderSessionResponse {
        return withContext(Dispatchers.IO) {
            benefitProviderService.createLoginSession(ApiEndpoints.getApiRxUrl(), body)
        }
    }

    suspend fun validateSession(body: ValidateBenefitProviderSessionBody): ValidateBenefitProviderSessionResponse {
        return withContext(Dispatchers.IO) {
            benefitProviderService.validateLoginSession(ApiEndpoints.getApiRxUrl(), body)
        }
    }
}
