/*
 * Declares the Retrofit calls for a benefit provider session: creating a login session, validating
 * it, and reading the suggested Rx transfer list for a session. All three build their path from a
 * base URL that the caller supplies.
 */
package ca.lorleria.network.api

import ca.lorleria.network.api.messages.CreateBenefitProviderSessionBody
import ca.lorleria.network.api.messages.CreateBenefitProviderSessionResponse
import ca.lorleria.network.api.messages.GetSuggestedRxTransferListResponse
import ca.lorleria.network.api.messages.ValidateBenefitProviderSessionBody
import ca.lorleria.network.api.messages.ValidateBenefitProviderSessionResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Benefit provider related API calls
 */
interface BenefitProviderApi {
    /**
     * Both session calls post JSON bodies; the base URL is inserted without percent-encoding, as
     * in every call here.
     */
    @POST("{baseRxUrl}/benefitProvider/createBenefitProviderLoginSession")
    suspend fun createLoginSession(
        @Path("baseRxUrl", encoded = true) url: String,
        @Body request: CreateBenefitProviderSessionBody,
    ): CreateBenefitProviderSessionResponse

    @POST("{baseRxUrl}/benefitProvider/validateBenefitProviderLoginSession")
    suspend fun validateLoginSession(
        @Path("baseRxUrl", encoded = true) url: String,
        @Body request: ValidateBenefitProviderSessionBody,
    ): ValidateBenefitProviderSessionResponse

    /**
     * The session id is sent as a query parameter in the URL of a GET rather than in a body.
     */
    @GET("{baseRxUrl}/benefitProvider/getSuggestedRxTransferList")
    suspend fun getSuggestedRxTransferList(
        @Path("baseRxUrl", encoded = true) url: String,
        @Query("sessionId") sessionId: String,
    ): GetSuggestedRxTransferListResponse
}
