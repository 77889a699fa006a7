/*
 * Loads a single store for a details screen and turns it into a PharmacyItem whose flags come from
 * the user's patient links to that store. On LoadContent, handleIntent records the dependent id
 * and cancels any earlier load. It then launches a job that fetches the item through
 * loadStoreState, adds a distance when a location is given, and emits SetContent through
 * sendChange. The state starts as PharmacyDetailsState.empty() and is reduced by the injected
 * reducer.
 */
package ca.lorleria.feature.pharmacy.ui.details

import android.location.Location
import ca.lorleria.feature.pharmacy.ui.PharmacyItem
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsContract.PharmacyDetailsAction
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsContract.PharmacyDetailsAction.LoadContent
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsContract.PharmacyDetailsChange
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsContract.PharmacyDetailsEvent
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsContract.PharmacyDetailsReducer
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsContract.PharmacyDetailsState
import ca.lorleria.mvi.MviViewModel
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.ProfileLinksUseCase
import ca.lorleria.usecase.StoreUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.exhaustive
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class StoreDetailsViewModel @Inject constructor(
    private val reducer: PharmacyDetailsReducer,
    private val getStores: StoreUseCase,
    private val getProfilePatientLinkDetails: ProfileLinksUseCase,
) : MviViewModel<PharmacyDetailsState, PharmacyDetailsAction, PharmacyDetailsChange, PharmacyDetailsEvent>(
    PharmacyDetailsState.empty(),
) {


    override fun createReducer(): PharmacyDetailsReducer {
        return reducer
    }

    private var lastLocation: Location? = null
    /**
     * Set on each LoadContent before the load starts, and read by loadStoreState. Null or blank
     * means no dependent is chosen, so the independent profile's links drive the flags.
     */
    private var dependentId: String? = null
    private var loadJob: Job? = null



    /**
     * Fetches the store with the cache bypassed. With system credentials it returns the item with
     * default flags and skips loading profile links.
     */
    suspend fun loadStoreState(
        storeId: String,
        isUsingSystemCredentials: Boolean
    ): PharmacyItem {

        val mainStore: Store = getStores.getStoreWithAccess(
            storeId,
            preferCache = false,
            systemTokenAccess = isUsingSystemCredentials
        )
        if (isUsingSystemCredentials) {
            return PharmacyItem(mainStore)
        }

        val result = getProfilePatientLinkDetails.loadProfileLinks(GetProfilePatientLinkDetailsUseCase.FetchOptions(isPreferCache = false))

        val main = PharmacyItem(mainStore)

        var selectedMain = false
        var expandedMain = false
        var pinnedMain = false
        var visibleMain = false

        var rank = 0

        // Derive the item's flags from the active or pending patient links to this store
        if (result.isNotEmpty()) {
            for (patientProfile in result) {
                val independentProfile =
                    !patientProfile.profile.isDependent && !patientProfile.profile.isPseudoProfile

                val patientLinks = patientProfile.patientLinks

                for (linkedStore in patientLinks) {
                    // Only links that are active or still registering count; all others are
                    // skipped.
                    if (!linkedStore.patientLink.isActive && !linkedStore.patientLink.isRegistrationInProgress) {
                        continue
                    }

                    // Store ids are matched case-insensitively, so "ab1" and "AB1" both count for
                    // this store.
                    if (!linkedStore.store.storeId
                            .equals(main.store.storeId, ignoreCase = true)
                    ) {
                        continue
                    }

                    // A pending registration makes the item visible but never raises rank. It is
                    // pinned only for an independent profile while no dependent is chosen.
                    if (linkedStore.patientLink.isRegistrationInProgress) {
                        if (independentProfile && dependentId.isNullOrBlank()) {
                            visibleMain = true
                            pinnedMain = true
                        } else if (!dependentId.isNullOrBlank() && linkedStore.dependentId?.equals(
                                dependentId,
                                ignoreCase = true
                            ) == true
                        ) {
                            visibleMain = true
                        }
                    } else {
                        // Rank counts every active matching link across all profiles, whatever
                        // dependentId is. For example, two profiles each with an active link here
                        // give rank 2.
                        rank++
                        if (independentProfile) {
                            // With no dependent chosen, an independent profile's active link
                            // selects and expands the item; with a dependent chosen it only
                            // selects. An active link of the matching dependent only expands.
                            if (dependentId.isNullOrBlank()) {
                                selectedMain = true
                                expandedMain = true
                            } else {
                                selectedMain = true
                            }
                        } else if (!dependentId.isNullOrBlank() && linkedStore.dependentId?.equals(
                                dependentId,
                                ignoreCase = true
                            ) == true
                        ) {
                            expandedMain = true
                        }
                    }
                }
            }
        }

        // The loop only ever sets flags to true, so each flag is true if any matching link set it.
        // An empty link list leaves rank 0 and every flag false.
        main.rank = rank
        main.selected = selectedMain
        main.expanded = expandedMain
        main.pinned = pinnedMain
        main.visible = visibleMain
        return main
    }

    override suspend fun handleIntent(
        intent: PharmacyDetailsAction,
        state: PharmacyDetailsState
    ) {
        // coroutineScope suspends until the launched load finishes or is cancelled, so
        // handleIntent does not return before then.
        coroutineScope {
            when (intent) {
                is LoadContent -> {
                    dependentId = intent.dependentId
                    // Cancelling the earlier job stops an older load from sending SetContent after
                    // a newer one.
                    loadJob?.cancel()
                    loadJob = launch(CoroutineErrors.createDefaultHandler()) {
                        val storeId = intent.storeId
                        val isUsingSystemCredentials = intent.isUsingSystemCredentials
                        val currentLocation = intent.currentLocation
                        // A null storeId ends the job without sending any change, so the current
                        // state stays as it is.
                        if (storeId == null) {
                            return@launch
                        }
                        val item = loadStoreState(
                            storeId = storeId,
                            isUsingSystemCredentials = isUsingSystemCredentials,
                        )
                        // Without a location the item's distance keeps its default.
                        if (currentLocation != null) {
                            item.distance = Store.calculateDistanceFrom(item.store, currentLocation)
                        }
                        sendChange(PharmacyDetailsChange.SetContent(item))
                    }


                }

            }.exhaustive
        }
    }

}
