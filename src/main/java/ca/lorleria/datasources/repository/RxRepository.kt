/*
 * Serves prescription data from a remote source, a cache and a local store behind a single
 * injected entry point. Each read method hands fetchWithCachePreference a preference flag, three
 * loaders (remote, cache, local) and a callback that writes a result into both the cache and the
 * local store. Barcode lookups, attribute updates, workflow completion and anonymous lookups go to
 * the remote source only and store nothing. Calling clear empties the cache alone, so local data
 * survives it.
 */
package ca.lorleria.datasources.repository

import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.datasources.cache.PrescriptionCache
import ca.lorleria.datasources.remote.RxRemoteDataSource
import ca.lorleria.network.api.data.AnonymousRx
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.data.RxDetail
import ca.lorleria.network.api.data.RxEducation
import ca.lorleria.network.api.data.RxList
import ca.lorleria.network.api.data.RxProfile
import ca.lorleria.network.api.data.RxWorkflow
import ca.lorleria.network.api.messages.GetAnonymousRxRequestBody
import ca.lorleria.network.api.messages.LookupRxBarcodeRequest
import ca.lorleria.network.api.messages.LookupRxBarcodeResponse
import ca.lorleria.network.api.messages.MarkRxWorkflowAsCompletedRequest
import ca.lorleria.network.api.messages.UpdateAttributeRequest
import ca.lorleria.util.StringUtils
import javax.inject.Inject
import javax.inject.Singleton
import local.RxLocalDataSource
import app.result.CachedResult

/**
 * Scoped as a singleton, so every caller shares the same three data sources and their stored
 * state.
 */
@Singleton
class RxRepository @Inject constructor(
  private val rxRemoteDataSource: RxRemoteDataSource,
  private val rxLocalDataSource: RxLocalDataSource,
  private val rxCacheDataSource: PrescriptionCache
) {

  suspend fun getRxList(patientId: String, preferCache: Boolean): CachedResult<RxList> {
    return fetchWithCachePreference(
      preferCache,
      { rxRemoteDataSource.loadRxList(patientId) },
      { rxCacheDataSource.loadRxList(patientId) },
      { rxLocalDataSource.loadRxList(patientId) },
      {
        // The cache is written before local storage, and both receive the same value.
        rxCacheDataSource.saveRxList(it.value)
        rxLocalDataSource.saveRxList(it.value)
      }
    )
  }

  suspend fun getRx(patientId: String, rxNum: Int): Rx {
    return rxRemoteDataSource.getRx(patientId, rxNum)
  }

  suspend fun getRxFromDetail(patientId: String, origRxNum: Int, rxNum: Int, getFromCache: Boolean): CachedResult<Rx> {
    val rxDetailResult = getRxDetail(patientId, origRxNum, getFromCache)
    // When the detail has no entry for rxNum, Rx.NULL is returned instead of null, and the
    // staleness, timestamp and error of the detail carry over unchanged. For example, rxNum 105
    // missing from the detail of origRxNum 100 yields Rx.NULL with that detail's metadata.
    return CachedResult(rxDetailResult.value.getRx(rxNum) ?: Rx.NULL, rxDetailResult.stale,
      rxDetailResult.timestamp, rxDetailResult.error)
  }

  suspend fun getRxDetail(patientId: String, origRxNum: Int, preferCache: Boolean): CachedResult<RxDetail> {
    return fetchWithCachePreference(
      preferCache,
      { rxRemoteDataSource.loadRxDetail(patientId, origRxNum) },
      { rxCacheDataSource.loadRxDetail(patientId, origRxNum) },
      { rxLocalDataSource.loadRxDetail(patientId, origRxNum) },
      {
        // Unlike the list and education saves, detail and profile saves also take patientId.
        rxCacheDataSource.saveRxDetail(patientId, it.value)
        rxLocalDataSource.saveRxDetail(patientId, it.value)
      }
    )
  }

  suspend fun getRxEducation(patientId: String, rxNum: Int, preferCache: Boolean): CachedResult<RxEducation> {
    return fetchWithCachePreference(
      preferCache,
      { rxRemoteDataSource.loadRxEducation(patientId, rxNum) },
      { rxCacheDataSource.loadRxEducation(patientId, rxNum) },
      { rxLocalDataSource.loadRxEducation(patientId, rxNum) },
      {
        rxCacheDataSource.saveRxEducation(it.value)
        rxLocalDataSource.saveRxEducation(it.value)
      }
    )
  }

  suspend fun getRxProfile(patientId: String, preferCache: Boolean): CachedResult<RxProfile> {
    return fetchWithCachePreference(
      preferCache,
      { rxRemoteDataSource.loadRxProfile(patientId) },
      { rxCacheDataSource.loadRxProfile(patientId) },
      { rxLocalDataSource.loadRxProfile(patientId) },
      {
        rxCacheDataSource.saveRxProfile(patientId, it.value)
        rxLocalDataSource.saveRxProfile(patientId, it.value)
      }
    )
  }

  suspend fun loadDrugImage(
    drugCode: String?,
    imageType: String?
  ): ByteArray? {
    // A null or blank code or type fails with DataNotAvailableException before any source is
    // queried, which is what keeps the later !! assertions from throwing.
    if (StringUtils.isBlank(drugCode) || StringUtils.isBlank(imageType)) {
      throw DataNotAvailableException()
    }
    // The preference is fixed to true here, whereas the other getters take it from the caller.
    return fetchWithCachePreference(
      true,
      { rxRemoteDataSource.loadDrugImage(drugCode!!, imageType!!) },
      { rxCacheDataSource.loadDrugImage(drugCode!!, imageType!!) },
      { rxLocalDataSource.loadDrugImage(drugCode!!, imageType!!) },
      {
        // Here the image bytes are asserted non-null, so on the next line drugCode, imageType and
        // it are already smart-cast.
        rxCacheDataSource.saveDrugImage(drugCode!!, imageType!!, it!!)
        rxLocalDataSource.saveDrugImage(drugCode, imageType, it)
      })
  }

  suspend fun lookupRxBarcode(lookupRxBarcodeBody: LookupRxBarcodeRequest): LookupRxBarcodeResponse {
    return rxRemoteDataSource.lookupBarcode(lookupRxBarcodeBody)
  }

  suspend fun updateRxAttribute(body: UpdateAttributeRequest) {
    rxRemoteDataSource.updateRxAttribute(body)
  }

  suspend fun markRxWorkflowAsCompleted(patientId: String, rx: Rx, rxWorkflow: RxWorkflow) {
    // Throws before sending if rxWorkflowId is null.
    rxRemoteDataSource.markRxWorkflowCompleted(MarkRxWorkflowAsCompletedRequest(true, patientId, rx.rxNum,
      rxWorkflow.rxWorkflowId!!))
    // The in-memory workflow is marked only after the remote call returns, so if that call throws,
    // rxWorkflow stays unchanged.
    rxWorkflow.markRxAsCompleted()
  }

  suspend fun clear() {
    // Only the cache is cleared, and the local data source keeps whatever it stored.
    rxCacheDataSource.clear()
  }

  suspend fun getAnonymousRx(body: GetAnonymousRxRequestBody): AnonymousRx {
    return rxRemoteDataSource.getAnonymousRx(body)
  }

  suspend fun getAnonymousRxByDetails(barcode: String?, storeId: String, rxNumber: Int, lastName: String?,
    dateOfBirth: String?): AnonymousRx {
    // Builds the request from the given details with null as its last argument, then reuses
    // getAnonymousRx.
    return getAnonymousRx(GetAnonymousRxRequestBody(barcode, storeId, rxNumber, lastName, dateOfBirth, null))
  }
}
