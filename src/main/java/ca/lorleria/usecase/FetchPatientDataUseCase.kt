/*
 * Gathers everything shown for each linked patient: the patient record, store, bulletins,
 * appointments, prescription chains, dispenses, consents, documents and reports. A FetchRequest
 * says which data types to load, and is fanned out into one request per patient link. For each
 * link the store and the eight data fetches run concurrently. Each data fetch is wrapped so that
 * an I/O failure becomes an error value instead of an exception. The results are merged into one
 * PatientBundle per link, and each bundle carries the first error found.
 */
package ca.lorleria.usecase

import app.order.PatientBundle
import ca.lorleria.data.ResultWrapper
import ca.lorleria.network.api.data.Appointment
import ca.lorleria.network.api.data.PatBulletin
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.data.PatientDocument
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.ReportItem
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.data.RxChainItem
import ca.lorleria.network.api.data.Store
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

/**
 * Singleton entry point that composes the per-type use cases. fetchPatientDataForRequest resolves
 * the links itself, while fetchPatientDataBatch and fetchPatientData take links the caller already
 * holds.
 */
@Singleton
class FetchPatientDataUseCase @Inject constructor(
    private val getPatient: GetPatientUseCase,
    private val getStores: StoreUseCase,
    private val getPatientLinks: PatientLinkUseCase,
    private val getBulletins: GetBulletinsUseCase,
    private val getAppointments: AppointmentUseCase,
    private val getRxChains: RxChainUseCase,
    private val getRxDispenses: GetRxListUseCase,
    private val getConsents: GetPatientConsentsUseCase,
    private val getPatientDocuments: GetPatientDocumentsUseCase,
    private val getReports: ReportListUseCase,
) {

    /**
     * Mutable set of flags describing what to load. Every data flag starts false, so a caller must
     * switch on each type it wants, or that type comes back empty or null.
     */
    open class FetchRequest(
        val preferCache: Boolean
    ) {
        var patient: Boolean = false
        var bulletins: Boolean = false
        var appointments: Boolean = false
        var rxChains: Boolean = false
        var rxDispenses: Boolean = false
        var patientDocuments: Boolean = false
        var reports: Boolean = false
        var consents: Boolean = false
        /**
         * When true, the store is fetched with preferCache false and reports are asked to force a
         * refresh. The other data fetches still follow preferCache only.
         */
        var refresh: Boolean = false
    }

    /**
     * Request for a single link, built per link inside fetchPatientDataBatch with the flags copied
     * from the batch request.
     */
    open class PatientLinkFetchRequest(
        val patientLink: PatientLink,
        preferCache: Boolean
    ) : FetchRequest(preferCache)

    /**
     * Request naming the links to process. Passing an empty list yields an empty result list.
     */
    class PatientLinksFetchRequest(
        val patientLinks: List<PatientLink>,
        preferCache: Boolean
    ) : FetchRequest(preferCache)

    suspend fun fetchPatientDataForRequest(
        request: FetchRequest
    ): List<PatientBundle> {
        /**
         * Links are loaded first, and with the same cache preference, because every later fetch is
         * keyed by a link.
         */
        val patientLinks = getPatientLinks.getPatientLinks(request.preferCache)
        /**
         * Copies the eight data-type flags onto a batch request. The refresh flag is not among
         * them, so it keeps its default of false here.
         */
        val patientLinkRequest = PatientLinksFetchRequest(
            patientLinks = patientLinks,
            preferCache = request.preferCache
        ).apply {
            appointments = request.appointments
            bulletins = request.bulletins
            patient = request.patient
            rxChains = request.rxChains
            rxDispenses = request.rxDispenses
            patientDocuments = request.patientDocuments
            reports = request.reports
            consents = request.consents
        }
        return fetchPatientDataBatch(patientLinkRequest)
    }

    private suspend fun fetchStore(
        patientLink: PatientLink,
        preferCache: Boolean
    ): Store {
        return getStores.getStore(
            patientLink.storeId, preferCache = preferCache
        )
    }

    private suspend fun fetchBulletins(
        patientLink: PatientLink,
        getBulletins: Boolean,
        preferCache: Boolean
    ): List<PatBulletin> {
        // Bulletins need both the flag and an active link. Any other case returns an empty list
        // without a call.
        return if (getBulletins && patientLink.isActive) {
            this.getBulletins.fetchBulletins(patientLink, preferCache)
        } else {
            listOf()
        }
    }

    private suspend fun fetchAppointments(
        patientLink: PatientLink,
        fetchAppointments: Boolean,
        preferCache: Boolean
    ): List<Appointment> {
        // Appointments are the only type also allowed while registration is in progress. The link
        // must still support booking, so an active link without booking support gets an empty
        // list.
        return if (
            fetchAppointments
            && (patientLink.isActive || patientLink.isRegistrationInProgress)
            && patientLink.supportsAppointmentBooking
        ) {
            getAppointments.getAppointments(patientLink, preferCache)
        } else {
            listOf()
        }
    }

    private suspend fun fetchRxChains(
        patientLink: PatientLink,
        getRxChains: Boolean,
        preferCache: Boolean
    ): List<RxChainItem> {
        // Prescription chains and dispenses below follow the same rule: flag set and link active.
        return if (getRxChains && patientLink.isActive) {
            this.getRxChains.loadRxChain(
                patientLink,
                preferCache = preferCache
            )
        } else {
            listOf()
        }
    }

    private suspend fun fetchRxDispenses(
        patientLink: PatientLink,
        getRxDispenses: Boolean,
        preferCache: Boolean
    ): List<Rx> {
        return if (getRxDispenses && patientLink.isActive) {
            this.getRxDispenses.getRxList(
                patientLink, preferCache
            )
        } else {
            listOf()
        }
    }

    private suspend fun fetchConsents(
        patientLink: PatientLink,
        fetchConsents: Boolean,
        preferCache: Boolean
    ): List<PatientConsent> {
        // Consents check only the link's capability, not whether it is active.
        return if (fetchConsents && patientLink.supportsPatientConsent) {
            getConsents.getPatientConsents(patientLink, preferCache)
        } else {
            listOf()
        }
    }

    private suspend fun fetchPatientDocuments(
        patientLink: PatientLink,
        fetchPatientDocuments: Boolean,
        preferCache: Boolean
    ): List<PatientDocument> {
        return if (fetchPatientDocuments && patientLink.supportsGetPatientDocuments) {
            getPatientDocuments.getPatientDocuments(patientLink, preferCache)
        } else {
            listOf()
        }
    }

    private suspend fun fetchReports(
        patientLink: PatientLink,
        forceRefresh: Boolean,
        fetchReports: Boolean,
        preferCache: Boolean
    ): List<ReportItem> {
        // Reports are the only fetch given the refresh flag, which is passed on as refresh
        // alongside preferCache.
        return if (fetchReports && patientLink.supportsRequestReports) {
            getReports.getReports(
                patientLink = patientLink,
                refresh = forceRefresh,
                preferCache = preferCache
            )
        } else {
            listOf()
        }
    }

    private suspend fun fetchPatient(
        patientLink: PatientLink,
        fetchPatient: Boolean,
        preferCache: Boolean,
    ): Patient? {
        // A skipped patient fetch yields null rather than an empty value. The bundle's patient
        // field therefore stays null both when skipped and when the fetch fails.
        return if (fetchPatient && patientLink.supportsGetPatientInfo) {
            getPatient.fetchPatientByLink(
                patientLink,
                preferCache
            )
        } else {
            null
        }
    }

    // I/O failures are logged and returned inside the wrapper instead of being thrown
    private suspend fun <T> fetchSafely(
        dataFetcher: suspend () -> T
    ): ResultWrapper<T> {
        // Only IOException is caught. Cancellation and any other exception pass through to the
        // awaiting caller.
        return try {
            ResultWrapper(dataFetcher())
        } catch (e: IOException) {
            Timber.w(e)
            ResultWrapper(e)
        }
    }

    /**
     * Builds one bundle for one link. The store is fetched alongside the data but is not wrapped.
     * An exception from it propagates out of coroutineScope, which cancels the data fetches and
     * leaves no bundle.
     */
    suspend fun fetchPatientData(
        patientRequest: PatientLinkFetchRequest
    ): PatientBundle {
        return coroutineScope {
            // The store's cache preference is derived from refresh, not from preferCache. With
            // refresh false, the store is read with preferCache true even when the request asked
            // for preferCache false.
            val storeDeferred: Deferred<Store> = async {
                fetchStore(
                    patientRequest.patientLink,
                    preferCache = !patientRequest.refresh
                )
            }
            // Destructuring is positional over the data class components, so this list must stay
            // in the same order as FetchedPatientData's fields.
            val (
                _: PatientLink,
                patientResponse: ResultWrapper<Patient?>,
                bulletinsResponse: ResultWrapper<List<PatBulletin>>,
                appointmentsResponse: ResultWrapper<List<Appointment>>,
                rxChainsResponse: ResultWrapper<List<RxChainItem>>,
                rxDispensesResponse: ResultWrapper<List<Rx>>,
                consentsResponse: ResultWrapper<List<PatientConsent>>,
                patientDocumentsResponse: ResultWrapper<List<PatientDocument>>,
                reportsResponse: ResultWrapper<List<ReportItem>>,
            ) =
                fetchAllPatientData(
                    patientRequest.patientLink,
                    patientRequest
                )
            // The first error found, in this order, is reported for the whole bundle
            val wrapperError = patientResponse.error
                ?: bulletinsResponse.error
                ?: appointmentsResponse.error
                ?: rxChainsResponse.error
                ?: rxDispensesResponse.error
                ?: consentsResponse.error
                ?: patientDocumentsResponse.error
                ?: reportsResponse.error

            // A failed or skipped list becomes empty, so callers must check
            // patientDataLoadingError to tell a failure from no data. For example, if bulletins
            // and reports both fail, the error is the bulletins one, and both lists are empty.
            PatientBundle(
                patientLink = patientRequest.patientLink,
                store = storeDeferred.await(),
                patientDataLoadingError = wrapperError,
                patient = patientResponse.value,
                bulletins = bulletinsResponse.value ?: listOf(),
                appointments = appointmentsResponse.value ?: listOf(),
                consents = consentsResponse.value ?: listOf(),
                rxChains = rxChainsResponse.value ?: listOf(),
                rxDispenses = rxDispensesResponse.value ?: listOf(),
                patientDocuments = patientDocumentsResponse.value ?: listOf(),
                reports = reportsResponse.value ?: listOf()
            )
        }
    }

    /**
     * Starts all eight fetches before awaiting any of them, so their total time is roughly that of
     * the slowest one.
     */
    private suspend fun fetchAllPatientData(
        patientLink: PatientLink,
        patientRequest: PatientLinkFetchRequest
    ): FetchedPatientData {
        // A supervisor scope keeps one failing fetch from cancelling the others
        return supervisorScope {
            // All data fetches here share preferCache. Only reports additionally see refresh.
            val preferCache = patientRequest.preferCache
            val patientDeferred = async {
                fetchSafely { fetchPatient(patientLink, patientRequest.patient, preferCache) }
            }
            val bulletinsDeferred = async {
                fetchSafely { fetchBulletins(patientLink, patientRequest.bulletins, preferCache) }
            }
            val appointmentsDeferred = async {
                fetchSafely { fetchAppointments(patientLink, patientRequest.appointments, preferCache) }
            }
            val rxChainsDeferred = async {
                fetchSafely { fetchRxChains(patientLink, patientRequest.rxChains, preferCache) }
            }
            val rxDispensesDeferred = async {
                fetchSafely { fetchRxDispenses(patientLink, patientRequest.rxDispenses, preferCache) }
            }
            val consentsDeferred = async {
                fetchSafely { fetchConsents(patientLink, patientRequest.consents, preferCache) }
            }
            val patientDocumentsDeferred = async {
                fetchSafely { fetchPatientDocuments(patientLink, patientRequest.patientDocuments, preferCache) }
            }
            val reportsDeferred = async {
                fetchSafely {
                    fetchReports(patientLink, patientRequest.refresh, patientRequest.reports, preferCache)
                }
            }

            // Awaiting in field order does not serialize the fetches, since all are already
            // running. An exception that fetchSafely lets through is rethrown at its await and
            // ends the scope.
            FetchedPatientData(
                patientLink = patientLink,
                patientResponse = patientDeferred.await(),
                bulletinsResponse = bulletinsDeferred.await(),
                appointmentsResponse = appointmentsDeferred.await(),
                rxChainsResponse = rxChainsDeferred.await(),
                rxDispensesResponse = rxDispensesDeferred.await(),
                consentsResponse = consentsDeferred.await(),
                patientDocumentsResponse = patientDocumentsDeferred.await(),
                reportsResponse = reportsDeferred.await(),
            )
        }
    }

    /**
     * Runs fetchPatientData for every link concurrently. awaitAll returns bundles in the same
     * order as the input links. Under coroutineScope, one link failing with an uncaught exception
     * cancels the others and fails the whole batch.
     */
    suspend fun fetchPatientDataBatch(
        patientLinksRequest: PatientLinksFetchRequest
    ): List<PatientBundle> = coroutineScope {
        patientLinksRequest.patientLinks.map { patientLink ->
            async {
                fetchPatientData(
                    PatientLinkFetchRequest(patientLink, patientLinksRequest.preferCache).apply {
                        appointments = patientLinksRequest.appointments
                        bulletins = patientLinksRequest.bulletins
                        patient = patientLinksRequest.patient
                        rxChains = patientLinksRequest.rxChains
                        rxDispenses = patientLinksRequest.rxDispenses
                        patientDocuments = patientLinksRequest.patientDocuments
                        reports = patientLinksRequest.reports
                        consents = patientLinksRequest.consents
                        refresh = patientLinksRequest.refresh
                    }
                )
            }
        }.awaitAll()
    }

    /**
     * Private holder for the eight wrapped results of one link, together with that link. It is a
     * data class so fetchPatientData can destructure it positionally.
     */
    private data class FetchedPatientData(
        val patientLink: PatientLink,
        val patientResponse: ResultWrapper<Patient?>,
        val bulletinsResponse: ResultWrapper<List<PatBulletin>>,
        val appointmentsResponse: ResultWrapper<List<Appointment>>,
        val rxChainsResponse: ResultWrapper<List<RxChainItem>>,
        val rxDispensesResponse: ResultWrapper<List<Rx>>,
        val consentsResponse: ResultWrapper<List<PatientConsent>>,
        val patientDocumentsResponse: ResultWrapper<List<PatientDocument>>,
        val reportsResponse: ResultWrapper<List<ReportItem>>,
    )
}
