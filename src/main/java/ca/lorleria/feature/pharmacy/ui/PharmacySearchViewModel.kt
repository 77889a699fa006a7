package ca.lorleria.feature.pharmacy.ui

import android.location.Location
import androidx.lifecycle.viewModelScope
import app.result.CachedResult
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.feature.home.ui.adapter.PharmacySelection
import ca.lorleria.feature.pharmacy.ui.PharmacyView.PharmacyChange
import ca.lorleria.feature.pharmacy.ui.PharmacyView.PharmacyEffect
import ca.lorleria.feature.pharmacy.ui.PharmacyView.PharmacyIntent
import ca.lorleria.feature.pharmacy.ui.PharmacyView.PharmacyNavigation
import ca.lorleria.feature.pharmacy.ui.PharmacyView.PharmacyReducer
import ca.lorleria.feature.pharmacy.ui.PharmacyView.PharmacyState
import ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprChoice
import ca.lorleria.mvi.MviViewModel
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.GetPendingSelfRegistrationRecipientsUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.RegistrationLinkUseCase
import ca.lorleria.usecase.StoreLinkResolver
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.StringUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import org.threeten.bp.LocalDateTime

/**
 * ViewModel for the Pharmacy search experience.
 * 
 * This ViewModel follows the MVI (Model-View-Intent) pattern. Intents are handled
 * here and state changes are applied by the reducer.
 * 
 * All state changes flow through sendChange().
 */
class PharmacySearchViewModel @Inject constructor(
    private val reducer: PharmacyReducer,
    internal val storeRepository: StoreRepository,
    private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase,
    internal val lookupRegistrationCode: RegistrationLinkUseCase,
    internal val effectivePendingStoreRegistration: StoreLinkResolver,
    internal val pendingVerificationRecipients: GetPendingSelfRegistrationRecipientsUseCase,
) : MviViewModel<PharmacyState, PharmacyIntent, PharmacyChange, PharmacyNavigation>(
    currentState = PharmacyState.empty,
) {
    /**
     * Cached store lists younger than REFRESH_INTERVAL_MINUTES are reused; older ones are fetched
     * again.
     */
    companion object {
        /**
         * For example, a call at 10:30 treats a cache last refreshed before 10:15 as stale.
         */
        private const val REFRESH_INTERVAL_MINUTES = 15
    }

    internal var linkJob: Job? = null
    private var searchJob: Job? = null
    /**
     * Each flow keeps its own job, so a new request cancels only the previous request of the same
     * kind.
     */
    internal var collectionJob: Job? = null
    private var registrationJob: Job? = null
    private var verificationJob: Job? = null
    /**
     * A null value reads as the empty key in storesByDependentId, so the expanded flags then match
     * the selected flags.
     */
    internal var activeDependentId: String? = null
        private set
    /**
     * Keyed by dependent ID, with the empty string holding links that have no dependent; rebuilt
     * on every annotatePharmacies call.
     */
    private val storesByDependentId = HashMap<String, HashSet<Store>>()

    override fun createReducer(): PharmacyReducer {
        return reducer
    }

    override suspend fun handleIntent(intent: PharmacyIntent, state: PharmacyState) = coroutineScope {
        when (intent) {
            is PharmacyIntent.HandleUiEvent -> handleUiEvent(intent.intent)
            is PharmacyIntent.HandleScannedCode -> handleScannedCode(intent.isSelfRegistration, intent.code)
            is PharmacyIntent.SelectRegistration -> processPharmacyCode(intent.storeId, intent.details)
            is PharmacyIntent.LaunchVerification -> processPatientLink(intent.storeId, intent.details)
            is PharmacyIntent.LoadVerificationRecipients ->
                loadVerificationRecipients(intent.isSelfRegistration, intent.storeId)
            else -> handleUiEvent(intent)
        }
    }

    internal suspend fun loadStoresNearLocation(
        location: Location?,
        isUsingSystemCredentials: Boolean,
    ): List<PharmacyItem> {
        // The system-credentials branch skips annotatePharmacies, so rank, expanded and selected
        // keep their defaults there.
        return if (isUsingSystemCredentials) {
            // With system credentials, all pharmacies are listed
            val result = fetchStores(true)
            val storeList = result.data
            sortPharmacies(toPharmacyItems(storeList, location), location)
        } else {
            // Otherwise only pharmacies that support patient linking are listed
            val result = fetchStores(false)
            val storeList = result.data.filter { it.supportsPatientLinking }
            val pharmacyList = annotatePharmacies(toPharmacyItems(storeList, location))
            sortPharmacies(pharmacyList, location)
        }
    }

    /**
     * Fetches a list of stores from the repository.
     * 
     * @param useSystemCredentials Whether the stores are fetched with system credentials
     * @return Result containing the list of stores
     */
    private suspend fun fetchStores(useSystemCredentials: Boolean): CachedResult<List<Store>> {
        val staleRefreshTime = LocalDateTime.now().minusMinutes(REFRESH_INTERVAL_MINUTES.toLong())
        // A fresh cache may be served as is; a stale one is passed as false so the repository does
        // not fall back to it.
        val allowStaleCache = !storeRepository.isCacheStale(staleRefreshTime)

        return if (useSystemCredentials) {
            storeRepository.getStoresByIds(emptyList(), allowStaleCache)
        } else {
            storeRepository.getStoresByIdList(emptyList(), allowStaleCache)
        }
    }

    /**
     * Converts a list of Store objects to PharmacyItem objects.
     * 
     * This method also calculates the distance from the provided location to each
     * pharmacy if location data is available.
     * 
     * @param storeList The list of stores to convert
     * @param location The current location for distance calculation, may be null
     * @return List of PharmacyItem objects with calculated distances
     */
    private fun toPharmacyItems(storeList: List<Store>, location: Location?): List<PharmacyItem> {
        return storeList.map { pharmacy ->
            PharmacyItem(pharmacy).apply {
                // Without a location, distance stays unset on every item.
                location?.let {
                    distance = Store.calculateDistanceFrom(pharmacy, it)
                }
            }
        }
    }

    /**
     * Searches for pharmacies based on the provided search text and location.
     * 
     * Without system credentials, only pharmacies that support patient linking are
     * kept and they are annotated with the patient's links before sorting.
     * 
     * @param searchText The text to search for
     * @param location The current location for distance calculation and sorting
     * @param isUsingSystemCredentials Whether the stores are fetched with system credentials
     * @return Sorted list of matching pharmacies
     */
    internal suspend fun searchStores(
        searchText: String,
        location: Location?,
        isUsingSystemCredentials: Boolean,
    ): List<PharmacyItem> {
        return if (isUsingSystemCredentials) {
            val result = fetchSearchStores(true, searchText)
            val storeList = result.data
            sortPharmacies(toPharmacyItems(storeList, location), location)
        } else {
            val result = fetchSearchStores(false, searchText)
            val storeList = result.data.filter { it.supportsPatientLinking }
            val pharmacyList = annotatePharmacies(toPharmacyItems(storeList, location))
            sortPharmacies(pharmacyList, location)
        }
    }

    /**
     * Fetches stores matching the search criteria from the repository.
     * 
     * This method first checks if the local cache needs refreshing based on
     * the last refresh time. If needed, it refreshes the cache before
     * performing the search.
     * 
     * @param useSystemCredentials Whether the stores are fetched with system credentials
     * @param searchText The text to search for
     * @return Result containing matching stores
     */
    private suspend fun fetchSearchStores(
        useSystemCredentials: Boolean,
        searchText: String,
    ): CachedResult<List<Store>> {
        val staleRefreshTime = LocalDateTime.now().minusMinutes(REFRESH_INTERVAL_MINUTES.toLong())
        val isStale = storeRepository.isCacheStale(staleRefreshTime)

        // The refresh result is discarded; it runs only so that fetchStoreDetails below searches
        // an up-to-date cache, so it must stay before that call.
        if (isStale) {
            // Refresh cache if it's too old
            fetchStores(useSystemCredentials)
        }
        return fetchStoreDetails(useSystemCredentials, searchText)
    }

    /**
     * Enhances a list of pharmacies with additional information about patient links.
     * 
     * This method:
     * 1. Retrieves all active patient-pharmacy links
     * 2. Organizes pharmacies by dependent ID
     * 3. Updates each pharmacy's rank based on the number of active links
     * 4. Sets the expanded state from the active dependent ID and the selected
     *    state from the links without a dependent ID
     * 
     * @param pharmacyList The list of base pharmacy items to annotate
     * @return The annotated list of pharmacy items with additional metadata
     */
    private suspend fun annotatePharmacies(pharmacyList: List<PharmacyItem>): List<PharmacyItem> {
        val linkDetailsList = getProfilePatientLinkDetails.loadProfileLinks(
            GetProfilePatientLinkDetailsUseCase.ChainItemRequest().apply { includePatient = true },
        )

        // Organize pharmacies by dependent ID for easy lookup
        storesByDependentId.clear()
        linkDetailsList.forEach { linkDetails ->
            linkDetails.patientLinks.forEach { patientLink ->
                if (patientLink.patientLink.isActive) {
                    // A null dependent ID becomes the empty key, which marks the patient's own
                    // links.
                    val dependentId = patientLink.dependentId?.toString().orEmpty()
                    // A HashSet keeps one entry per store and dependent, so a duplicate link is
                    // counted once.
                    val stores = storesByDependentId.getOrPut(dependentId) { hashSetOf() }
                    stores.add(patientLink.store)
                }
            }
        }

        // Update each pharmacy's metadata
        pharmacyList.forEach { pharmacyItem ->
            // Count how many active links this pharmacy has
            val linkCount = storesByDependentId.values.sumOf { stores ->
                stores.count { store ->
                    store.storeId.equals(pharmacyItem.store.storeId, ignoreCase = true)
                }
            }
            // For example, a pharmacy linked for the patient and for two dependents gets rank 3.
            pharmacyItem.rank = linkCount

            // Check if this pharmacy is linked to the active dependent
            pharmacyItem.expanded = storesByDependentId[activeDependentId.orEmpty()]
                ?.contains(pharmacyItem.store) == true

            // Check if this pharmacy is linked without a dependent
            pharmacyItem.selected = storesByDependentId[""]?.contains(pharmacyItem.store) == true
        }

        // Items are updated in place; the same list is returned for sorting.
        return pharmacyList
    }

    /**
     * Compares two pharmacies for sorting.
     * 
     * @param p1 The first pharmacy to compare
     * @param p2 The second pharmacy to compare
     * @param location The current location for distance calculation
     * @return Negative if p1 should be first, positive if p2 should be first, 0 if equal
     */
    private fun comparePharmacies(p1: PharmacyItem, p2: PharmacyItem, location: Location?): Int {
        return PharmacyItem.compare(p1, p2, location)
    }

    /**
     * Sorts a list of pharmacies using [comparePharmacies].
     * 
     * @param list The list of pharmacies to sort
     * @param location The current location for distance-based sorting
     * @return Sorted list of pharmacies
     */
    private fun sortPharmacies(list: List<PharmacyItem>, location: Location?): List<PharmacyItem> {
        // sortedWith returns a new list and leaves the input order untouched.
        return list.sortedWith { item1, item2 ->
            comparePharmacies(item1, item2, location)
        }
    }

    /**
     * Processes a scanned code.
     * 
     * @param useSystemCredentials Whether to use system credentials for the lookup
     * @param scannedCode The scanned code
     */
    private suspend fun handleScannedCode(
        useSystemCredentials: Boolean,
        scannedCode: String,
    ) = supervisorScope {
        // Loading is shown before the previous job is cancelled and the new one started.
        sendChange(PharmacyChange.SetLoading(true))

        // Cancel any previous barcode processing job
        searchJob?.cancel()

        // supervisorScope returns only after this launched job completes or fails.
        searchJob = launch(
            createExceptionHandlerFor(PharmacyEffect.CancelLinking),
        ) {
            // A failure here is reported through handleErrorState with CancelLinking.
            processScannedCode(
                useSystemCredentials = useSystemCredentials,
                scannedCode = scannedCode,
            )
        }
    }

    /**
     * Processes a registration selected by the user.
     * 
     * @param storeId The ID of the selected store
     * @param details The registration details containing pharmacy information
     */
    internal suspend fun processPharmacyCode(
        storeId: String,
        details: PharmacySelection,
    ) = supervisorScope {
        // Loading is shown before the previous registration job is cancelled and replaced.
        sendChange(PharmacyChange.SetLoading(true))

        // Cancel any previous registration processing job
        registrationJob?.cancel()

        // A failure here is reported with StoreSelected carrying the same storeId.
        registrationJob = launch(
            createExceptionHandlerFor(PharmacyEffect.StoreSelected(storeId)),
        ) {
            resolvePharmacyName(
                details = details,
                storeId = storeId,
            )
        }
    }

    internal suspend fun processPatientLink(
        storeId: String,
        details: PharmacySelection,
    ) = coroutineScope {
        // Unlike the other handlers, this sets no loading state and keeps no job to cancel.
        launchVerificationFlow(
            storeId = storeId,
            details = details,
        )
    }

    private suspend fun loadVerificationRecipients(
        isSelfRegistration: Boolean,
        storeId: String,
    ) = supervisorScope {
        sendChange(PharmacyChange.SetLoading(true))

        // Cancel any previous verification processing job
        verificationJob?.cancel()

        // A failure here is reported through handleErrorState with CancelLinking.
        verificationJob = launch(
            createExceptionHandlerFor(PharmacyEffect.CancelLinking),
        ) {
            storeSelectionCoroutine(
                storeId = storeId,
                isSelfRegistration = isSelfRegistration,
            )
        }
    }

    /**
     * The effect decides what the UI receives when the job fails.
     */
    internal fun createExceptionHandlerFor(effect: PharmacyEffect): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, throwable ->
            viewModelScope.launch {
                // Error handling runs in a new coroutine in viewModelScope, apart from the job
                // that failed.
                handleErrorState(throwable, effect)
            }
        }
    }
    internal fun setActiveDependentId(dependentId: String?) {
        activeDependentId = dependentId
    }

    internal suspend fun linkStore(isUsingSystemCredentials: Boolean, storeId: String) =
        handleScannedCode(isUsingSystemCredentials, storeId)

    internal fun selectStore(storeId: String, selected: Boolean) {
        viewModelScope.launch {
            val response = storeRepository.getStore(storeId, true)
            sendChange(PharmacyChange.SetLoading(false))
            val patientSelfRegistrationEnabled = ApiEndpoints.getFeatureFlags().isPatientSelfRegistrationEnabled && response.data.supportsPatientSelfRegistration
            val newPatientRegistrationEnabled = ApiEndpoints.getFeatureFlags().isRemoteConfigEnabled && response.data.supportsNewPatientRegistration
            // Branches are tried in order, so a selected store is saved before any flag is read,
            // and the combined-flag branch wins over the single-flag ones.
            when {
                selected -> saveStoreSelection(selected, storeId)
                (patientSelfRegistrationEnabled && newPatientRegistrationEnabled) -> {
                    val storesByDependent = storesByDependentId
                    // True only when an entry keyed by a blank dependent id already lists this
                    // store. An empty map gives false.
                    val foundExisting = storesByDependent.isNotEmpty() && storesByDependent.entries
                        .any { (depId, stores) ->
                            StringUtils.isBlank(depId) && stores.any { it.storeId == storeId }
                        }
                    // A non-blank dependent with no such entry goes straight to new patient
                    // registration. Otherwise the user picks between linking and registering.
                    if (!activeDependentId.isNullOrBlank() && !foundExisting) {
                        navigate(PharmacyNavigation.NavigateToNpr(storeId, activeDependentId))
                    } else {
                        navigate(PharmacyNavigation.NavigateToLinkOrNprSelection(storeId) { choice ->
                            if (choice == LinkOrNprChoice.NEW_PATIENT_REGISTRATION) {
                                // Launched again because the callback runs outside the coroutine
                                // that created it.
                                viewModelScope.launch { SendStoreRequest(this@PharmacySearchViewModel, storeId)() }
                            } else if (choice == LinkOrNprChoice.LINK) {
                                viewModelScope.launch { ToggleStoreSelection(this@PharmacySearchViewModel, selected, storeId)() }
                            }
                        })
                    }
                }
                newPatientRegistrationEnabled -> navigate(PharmacyNavigation.NavigateToNpr(storeId, activeDependentId))
                patientSelfRegistrationEnabled -> saveStoreSelection(selected, storeId)
                else -> { /* no-op: nothing to do */ }
            }
        }
    }

    private suspend fun saveStoreSelection(selected: Boolean, storeId: String) = setStoreSelection(selected, storeId)

    internal suspend fun setStoreSelection(selected: Boolean, storeId: String) = linkStore(false, storeId)

    private suspend fun handleUiEvent(intent: PharmacyIntent) = coroutineScope {
        HandleUiEvent(this@PharmacySearchViewModel, intent)(this)
    }

    private suspend fun processScannedCode(useSystemCredentials: Boolean, scannedCode: String) =
        ProcessScannedCode(useSystemCredentials, this, scannedCode)()

    private suspend fun resolvePharmacyName(details: PharmacySelection, storeId: String) =
        ResolvePharmacyName(details, this, storeId)()

    private fun CoroutineScope.launchVerificationFlow(storeId: String, details: PharmacySelection) =
        with(LaunchVerificationFlow(details, this@PharmacySearchViewModel, storeId)) { invoke() }

    private suspend fun storeSelectionCoroutine(storeId: String, isSelfRegistration: Boolean) =
        ProcessScannedCode(!isSelfRegistration, this, storeId)()

    private suspend fun fetchStoreDetails(useSystemCredentials: Boolean, searchText: String) =
        FetchStoreDetails(this, useSystemCredentials, searchText)()

    private suspend fun handleErrorState(throwable: Throwable, effect: PharmacyEffect) =
        HandleErrorState(throwable, effect, this)()
}
