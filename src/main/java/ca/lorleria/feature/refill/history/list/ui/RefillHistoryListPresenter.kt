/*
 * Shows a patient's refill records for the refill list view, filtered by a pending/history tab and
 * an optional store. refresh loads profile links, picks a profile and fetches records for that
 * profile's patient links. It then stores the links, the selected profile, the records and that
 * profile's stores in fields, and updateView reads those fields to pick one view state. Tab, store
 * and patient-tab callbacks change these fields and call updateView, and a patient-tab change
 * reloads records first. Each new load cancels loadJob before launching, so only the latest load
 * updates the fields.
 */
package ca.lorleria.feature.refill.history.list.ui

import ca.lorleria.feature.patient.tabs.ui.PatientTab
import ca.lorleria.feature.patient.tabs.ui.PatientTabs
import ca.lorleria.network.api.data.RxWorkflow
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.GetPatientRxs
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase.ChainItemRequest
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase.ChainItemResult
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.RxFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.SharedProfile
import app.order.PatientBundle
import app.order.RxRecord
import timber.log.Timber

class RefillHistoryListPresenter @Inject constructor(
    private val getWorkflowItems: GetPatientRxs,
    private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase
) : RefillListContract.Presenter() {

    /**
     * Carries one load's results back to refresh, which copies them into the presenter's fields
     * only after the load has finished.
     */
    private class AccountData(
        val accountLinksMap: Map<SharedProfile, ChainItemResult>,
        val profile: SharedProfile?,
        val profileTabs: List<PatientTab>,
        val linkedStores: List<PatientBundle>,
        val workflowItemsForSelectedAccount: List<RxRecord>
    )

    /**
     * Chooses which tab's list updateView shows and which empty message it uses; the tab callbacks
     * change it only when the value actually flips.
     */
    private var pendingTab = false
    private var selectedDependent: SharedProfile? = null
    private var selectedStore: Store? = null
    private val selectedStores = HashSet<Store>()
    private val accountLinksMap = HashMap<SharedProfile, ChainItemResult>()
    private var workflowItems: List<RxRecord> = ArrayList()
    private var loadJob: Job = Job(parentJob)

    private fun filterWorkflowItems(upstream: List<RxRecord>): List<RxRecord> {
        return upstream // Filter by tab:
            .filter { pendingTab == !it.rxWorkflow.isInProgress } // Filter by store:
            .filter { selectedStore == null || selectedStore == it.store } // Sort by date (newest to oldest):
            .sortedWith { r1: RxRecord, r2: RxRecord ->
                compareWorkflowItems(r1, r2)
            }
    }

    private fun compareWorkflowItems(r1: RxRecord, r2: RxRecord): Int {
        // Negating the fill-date comparison puts the newest fill first: if r1 filled earlier the
        // comparison gives a negative value, which becomes positive, so r1 sorts after r2. Ties
        // fall back to ascending rxNum, then to reversed workflow sort order.
        var comparison: Int = RxFormatter.compareByFillDate(r1.rx, r2.rx) * -1
        if (comparison != 0) return comparison

        comparison = r1.rx.rxNum.compareTo(r2.rx.rxNum)
        if (comparison != 0) return comparison

        return RxWorkflow.compareSortOrders(r1.rxWorkflow, r2.rxWorkflow) * -1
    }

    /**
     * Matches storeId exactly and returns the first hit; a null result leaves no store selected,
     * so the store filter is off.
     */
    private fun findStore(stores: Collection<Store>, storeId: String): Store? {
        for (store in stores) {
            if (store.storeId == storeId) return store
        }
        return null
    }

    /**
     * Returns null when there are no profile links. Otherwise, stores are collected across every
     * profile, but records are fetched only for the chosen profile's patient links. The previous
     * selectedDependent is passed to chooseProfile.
     */
    private suspend fun loadAccountData(preferCache: Boolean): AccountData? {
        val request = ChainItemRequest(preferCache)
        val profileLinks = getProfilePatientLinkDetails.loadProfileLinks(request)
        if (profileLinks.isEmpty()) {
            return null
        }

        // The set removes duplicate profiles before the tabs are built.
        val profiles: Set<SharedProfile> = profileLinks.map { it.profile }.toHashSet()
        val selectedProfile = PatientTabs.chooseProfile("", profiles, selectedDependent)
        val profileTabs = PatientTabs.createTabs(profiles, selectedProfile?.dependentId)
        val linkedStores = ArrayList<PatientBundle>()
        for (profileLink in profileLinks) {
            linkedStores.addAll(profileLink.patientLinks)
        }

        val workflowItems = getWorkflowItems.getRxsForLinks(profileLinks.filter { it.profile == selectedProfile }.flatMap { it.patientLinks })
        // Keeps the order of profileLinks; if a profile repeats, its later link overwrites the
        // earlier one.
        val linksMap = LinkedHashMap<SharedProfile, ChainItemResult>()
        for (profileLink in profileLinks) {
            linksMap[profileLink.profile] = profileLink
        }
        return AccountData(linksMap, selectedProfile, profileTabs, linkedStores, workflowItems)
    }

    private fun refresh(preferCache: Boolean) {
        view.setRefreshing(true)
        // Cancelling the previous load first stops a slower, older load from overwriting the
        // fields after this one.
        loadJob.cancel()
        loadJob = launch(errorHandler(RefillHistoryEvent.ExplicitRefresh)) {
            val accountData = loadAccountData(preferCache)
            // The refreshing indicator is turned off before the null check, so it also stops when
            // there is no data to show.
            view.setRefreshing(false)
            accountData ?: return@launch // No data to show.

            accountLinksMap.clear()
            accountLinksMap.putAll(accountData.accountLinksMap)
            selectedDependent = accountData.profile
            workflowItems = accountData.workflowItemsForSelectedAccount
            selectedStores.clear()

            // Rebuilds selectedStores from the selected profile's patient links only.
            val profileLinks = accountLinksMap[selectedDependent]!!
            for (link in profileLinks.patientLinks) {
                val store = link.store
                selectedStores.add(store)
            }

            // The fields are updated even with no view attached, so a later updateView works from
            // the loaded data.
            if (!hasView()) return@launch

            view.showPatientTabs(accountData.profileTabs)
            view.showChangeStoreButton(selectedStores)
            updateView()
        }
    }

    private fun updateView() {
        // Requiring loaded links keeps the non-null lookup on the next line from running before
        // the first load.
        if (!hasView() || !hasLoadedAccount()) return
        val profileLinks = accountLinksMap[selectedDependent]!!

        // With exactly one store, that store becomes the selected store automatically; with
        // several, the current selection is left as it is.
        if (selectedStores.size == 1) {
            selectedStore = selectedStores.first()
        }

        val hasActiveLinks = profileLinks.activeLinks.isNotEmpty()
        val filteredItems = filterWorkflowItems(workflowItems)
        // Gathers stores from the records and from selectedStores, narrowed to the selected store
        // by case-insensitive id, and keeps only offline stores, one per id. Example: records at
        // offline store A and online store B with no store selected give one offline pharmacy.
        val offlinePharmacies = (workflowItems.map { it.store } + selectedStores)
            .filter { selectedStore == null || it.storeId.equals(selectedStore!!.storeId, true) }
            .filter { it.isOffline }
            .distinctBy { it.storeId }

        view.showPharmacyInfo(selectedStore, offlinePharmacies.isNotEmpty(), hasActiveLinks)
        view.showChangeStoreButton(selectedStores)
        view.showOfflineStores(offlinePharmacies.size)

        // The checks run in priority order: the offline error wins over the no-links message,
        // which wins over the empty-list message, which comes before showing a list.
        if (filteredItems.isEmpty() && offlinePharmacies.isNotEmpty()) {
            // There are no records for the selected store, but there is at least one offline store.
            view.showErrorMessage(selectedStore != null, offlinePharmacies.size)
            return
        }

        if (profileLinks.patientLinks.isEmpty()) {
            // The signed-in patient is not linked to any stores.
            view.showNoRefills()
            return
        }

        if (filteredItems.isEmpty()) {
            // An empty list shows a different message depending on the active tab.
            when {
                pendingTab -> view.showNoHistory(selectedDependent)
                else -> view.showLoadingMessage(selectedDependent)
            }
            return
        }

        when {
            pendingTab -> view.showPendingRefills(filteredItems)
            else -> view.showRefillHistory(filteredItems)
        }
    }

    private fun hasLoadedAccount(): Boolean {
        return accountLinksMap.keys.isNotEmpty()
    }

    /**
     * Logs the failure and clears the loading state on the view; only ExplicitRefresh also stops
     * the pull-to-refresh indicator.
     */
    private fun errorHandler(event: RefillHistoryEvent): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, e ->
            Timber.e(e)
            if (hasView()) {
                when (event) {
                    is RefillHistoryEvent.ExplicitRefresh -> {
                        view.setRefreshing(false)
                        view.hideLoading()
                    }
                    is RefillHistoryEvent.ProfileTabRefresh -> view.hideLoading()
                }
            }
        }
    }

    override fun onStoreSelected(storeId: String) {
        selectedStore = findStore(selectedStores, storeId)
        updateView()
    }

    override fun onPatientTabSelected(profileTab: PatientTab) {
        // A tab change that arrives before any account has loaded is logged and ignored.
        if (!hasLoadedAccount()) {
            Timber.e(IllegalStateException("Change patient tab before data is loaded."))
            return
        }

        val selectedProfile = profileTab.profile
        selectedDependent = selectedProfile
        // Switching profile clears the store filter, because the new profile may be linked to
        // other stores.
        selectedStore = null
        val profileLinks = accountLinksMap[selectedProfile]!!
        view.showErrorState()

        // Retrieve patient records for the selected profile:
        loadJob.cancel()
        // Unlike refresh, this reloads only the records and stores for the profile and keeps the
        // existing links map.
        loadJob = launch(errorHandler(RefillHistoryEvent.ProfileTabRefresh)) {
            workflowItems = getWorkflowItems.getRxsForLinks(profileLinks.patientLinks)
            selectedStores.clear()
            for (link in profileLinks.patientLinks) {
                val store = link.store
                selectedStores.add(store)
            }

            if (!hasView()) return@launch
            updateView()
        }
    }

    override fun onStartFilling() {
        view.openLinkPatient(selectedDependent?.dependentId)
    }

    override fun onRefillClick(item: RxRecord) {
        view.showRefillDetail(item)
    }

    override fun onRefresh() {
        refresh(false)
    }

    override fun onChangePharmacy() {
        // Passes a copy of selectedStores, so later changes to the set do not reach the list the
        // view receives.
        view.openChangePharmacy(ArrayList(selectedStores), selectedStore)
    }

    override fun onPendingTabSelected() {
        // Does nothing when this tab is already active, which avoids a redundant updateView.
        if (pendingTab) return
        pendingTab = true
        updateView()
    }

    override fun onRefillTabSelected() {
        if (!pendingTab) return
        pendingTab = false
        updateView()
    }

    override fun onStoreCleared() {
        selectedStore = null
        updateView()
    }

    override fun onTakeView(v: RefillListContract.View2) {
        // Attaching a view loads with preferCache true, while onRefresh passes false.
        refresh(true)
    }

    override fun onDropView() {}

    private sealed class RefillHistoryEvent {
        object ExplicitRefresh : RefillHistoryEvent()
        object ProfileTabRefresh : RefillHistoryEvent()
    }
}
