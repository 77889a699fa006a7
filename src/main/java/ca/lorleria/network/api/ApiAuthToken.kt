/*
 * Declares a Retrofit endpoint that posts a patient document request to the list path under a
 * caller-supplied base URL and returns the parsed response.
 */
package ca.lorleria.network.api

import ca.lorleria.network.api.messages.GetPatientDocumentRequest
import ca.lorleria.network.api.messages.GetPatientDocumentResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiAuthToken {

	@POST("{baseRxUrl}/patDocument/list")
	suspend fun getPatientDocuments(
		@Path(encoded = true, value = "baseRxUrl") baseRxUrl: String,
		@Body request: GetPatientDocumentRequest
	): GetPatientDocumentResponse
}
