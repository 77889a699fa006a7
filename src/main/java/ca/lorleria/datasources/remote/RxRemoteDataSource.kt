/*
 * Fetches prescription data from the remote Rx API to serve the RxDataSource contract, and also
 * offers anonymous lookups, barcode lookups and updates beyond that contract. Each call reads the
 * base URL from ApiEndpoints at call time, passes it to RxApiService and runs on the IO
 * dispatcher. Load methods wrap what the service returns in CachedResult. The save methods throw
 * UnsupportedOperationException, and clear does nothing.
 */
package ca.lorleria.datasources.remote

import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.RxDataSource
import ca.lorleria.network.api.RxApiService
import ca.lorleria.network.api.data.AnonymousRx
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.data.RxDetail
import ca.lorleria.network.api.data.RxEducation
import ca.lorleria.network.api.data.RxList
import ca.lorleria.network.api.data.RxProfile
import ca.lorleria.network.api.messages.GetAnonymousRxRequestBody
import ca.lorleria.network.api.messages.LookupRxBarcodeRequest
import ca.lorleria.network.api.messages.LookupRxBarcodeResponse
import ca.lorleria.network.api.messages.MarkRxWorkflowAsCompletedRequest
import ca.lorleria.network.api.messages.UpdateAttributeRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import app.result.CachedResult
import retrofit2.Response

class RxRemoteDataSource @Inject constructor(
	private val rxApiService: RxApiService
): RxDataSource {

	// Nothing is cached remotely, so there is nothing to clear.
	override suspend fun clear() {
	}


	/**
	 * Throws on every call, so a caller going through RxDataSource must send writes to some other
	 * source.
	 */
	override suspend fun saveRxProfile(patientId: String, rxProfile: RxProfile) {
		throw UnsupportedOperationException()
	}


	/**
	 * Returns null when the response has no body; otherwise the whole image is read into memory as
	 * bytes.
	 */
	override suspend fun loadDrugImage(storeId: String, lookupKey: String): ByteArray? {
		return withContext(Dispatchers.IO) {
			// The URL is resolved per request, so a change in ApiEndpoints applies from the next
			// call on.
			val apiUrl = ApiEndpoints.getApiRxUrl()
			val response = rxApiService.getDrugImage(apiUrl, storeId, lookupKey)
			response.body()?.bytes()
		}
	}


	override suspend fun loadRxList(patientId: String): CachedResult<RxList> {
		return withContext(Dispatchers.IO) {
			val apiUrl = ApiEndpoints.getApiRxUrl()
			val rxList = rxApiService.getDispenseList(apiUrl, patientId)
			// Overwrites patientId with the argument, so the list carries the id it was requested
			// for whatever the service returned.
			rxList.patientId = patientId

			CachedResult(rxList)
		}
	}


	override suspend fun saveRxList(rxList: RxList) {
		throw UnsupportedOperationException()
	}


	override suspend fun saveRxEducation(rxEducation: RxEducation) {
		throw UnsupportedOperationException()
	}


	override suspend fun loadRxEducation(
		patientId: String,
		rxNum: Int
	): CachedResult<RxEducation> {
		return withContext(Dispatchers.IO) {
			val apiUrl = ApiEndpoints.getApiRxUrl()
			val rxEducation = rxApiService.getRxPatientEducation(
				baseRxUrl = apiUrl,
				patientId = patientId,
				rxNum = rxNum
			)
			// Stamped with the requested patientId in the same way as the list in loadRxList.
			rxEducation.patientId = patientId

			CachedResult(rxEducation)
		}
	}


	override suspend fun loadRxProfile(patientId: String): CachedResult<RxProfile> {
		return withContext(Dispatchers.IO) {
			val apiUrl = ApiEndpoints.getApiRxUrl()
			// Unlike the list and education results, the profile is passed on without setting
			// patientId.
			val rxProfile = rxApiService.getRxProfile(apiUrl, patientId)
			CachedResult(rxProfile)
		}
	}


	override suspend fun saveDrugImage(storeId: String, lookupKey: String, drugImage: ByteArray) {
		throw UnsupportedOperationException()
	}


	override suspend fun loadRxDetail(patientId: String, origRxNum: Int): CachedResult<RxDetail> {
		return withContext(Dispatchers.IO) {
			val apiUrl = ApiEndpoints.getApiRxUrl()
			val rxDetail = rxApiService.getRxDetail(apiUrl, patientId, origRxNum)
			CachedResult(rxDetail)
		}
	}


	override suspend fun saveRxDetail(patientId: String, rxDetail: RxDetail) {
		throw UnsupportedOperationException()
	}


	/**
	 * The request body goes to the service unchanged, and the parsed result is returned with no
	 * CachedResult wrapper.
	 */
	suspend fun getAnonymousRx(body: GetAnonymousRxRequestBody): AnonymousRx {
		return withContext(Dispatchers.IO) {
			val apiUrl = ApiEndpoints.getApiRxUrl()
			rxApiService.getAnonymousRx(apiUrl, body)
		}
	}


	suspend fun getRx(patientId: String, rxNum: Int): Rx {
		return withContext(Dispatchers.IO) {
			val apiUrl = ApiEndpoints.getApiRxUrl()
			// The service returns a wrapper object, and only its rx field goes back to the caller.
			rxApiService.getRx(apiUrl, patientId, rxNum).rx
		}
	}


	suspend fun lookupRxByBarcode(request: LookupRxBarcodeRequest): AnonymousRx {
		return withContext(Dispatchers.IO) {
			val apiUrl = ApiEndpoints.getApiRxUrl()
			rxApiService.lookupAnonymousRx(apiUrl, request)
		}
	}


	suspend fun lookupBarcode(request: LookupRxBarcodeRequest): LookupRxBarcodeResponse {
		return withContext(Dispatchers.IO) {
			val apiUrl = ApiEndpoints.getApiRxUrl()
			rxApiService.lookupRxBarcode(apiUrl, request)
		}
	}


	/**
	 * Returns the raw Retrofit Response, so the caller must check the status code itself.
	 */
	suspend fun markRxWorkflowCompleted(request: MarkRxWorkflowAsCompletedRequest): Response<ResponseBody> {
		return withContext(Dispatchers.IO) {
			val apiUrl = ApiEndpoints.getApiRxUrl()
			rxApiService.markRxWorkflowAsCompleted(apiUrl, request)
		}
	}


	suspend fun updateRxAttribute(request: UpdateAttributeRequest): Response<ResponseBody> {
		return withContext(Dispatchers.IO) {
			val apiUrl = ApiEndpoints.getApiRxUrl()
			rxApiService.updateRxAttribute(apiUrl, request)
		}
	}
}
