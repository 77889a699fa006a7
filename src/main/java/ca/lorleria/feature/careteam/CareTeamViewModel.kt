/*
 * Turns care-team events into state changes. A load request fetches every shared profile's patient
 * links and prescription summaries, picks the active profile, and sends a content change built
 * from that data; a profile switch is forwarded as its own change. Loading runs in one tracked
 * child job, so a newer load cancels the older one, and failures in it reach a handler that clears
 * the loading flag and sends a user-facing error.
 */
package ca.lorleria.feature.careteam

import androidx.lifecycle.viewModelScope
import app.order.PatientRxSummary
import app.result.SharedProfile
import ca.lorleria.feature.careteam.CareTeamContract.CareTeamChange
import ca.lorleria.feature.careteam.CareTeamContract.CareTeamEvent
import ca.lorleria.feature.careteam.CareTeamContract.CareTeamNavDirection
import ca.lorleria.feature.careteam.CareTeamContract.CareTeamReducer
import ca.lorleria.feature.careteam.CareTeamContract.CareTeamState
import ca.lorleria.feature.careteam.CareTeamContract.ProfileKind
import ca.lorleria.mvi.MviViewModel
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase.ChainItemRequest
import ca.lorleria.usecase.RxProfileUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.requireExhaustive
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

/**
 * Starts from CareTeamState.EMPTY and passes every change to the injected reducer.
 */
class CareTeamViewModel @Inject constructor(
    private val reducer: CareTeamReducer,
    private val patientLinkDetailsUseCase: GetProfilePatientLinkDetailsUseCase,
    private val patientRxProfileUseCase: RxProfileUseCase
) : MviViewModel<CareTeamState, CareTeamEvent, CareTeamChange, CareTeamNavDirection>(
    CareTeamState.EMPTY
) {
    /**
     * Holds only the most recent load job, so a repeated LoadContent can cancel the one still
     * running.
     */
    private var currentJob: Job? = null

    override fun createReducer(): CareTeamReducer = reducer

    /**
     * Data class to hold patient-related information.
     * This is used to bundle relevant patient and prescription data together.
     */
    private data class PatientData(
        val patientLinks: List<PatientLink>,
        val patRxProfile: List<PatientRxSummary>,
    )

    /**
     * Loads the patient links of every profile, then the Rx profiles
     * for those patient links.
     *
     * @param forceRefresh passed on to both use cases
     * @return the patient data of each profile
     */
    private suspend fun loadCareTeamData(
        forceRefresh: Boolean
    ): Map<SharedProfile, PatientData> = coroutineScope {
        /**
         * The await follows the async at once, so the links are fully loaded before any profile is
         * mapped, and a failure propagates out of coroutineScope.
         */
        val careTeamData = async {
            patientLinkDetailsUseCase.loadProfileLinks(ChainItemRequest(forceRefresh))
        }.await()

        careTeamData.map { data ->
            val patientLinkList = data.patientLinks.map { link -> link.patientLink }

            // Called once per profile, one after another, each time with only that profile's
            // links.
            val rxProfileList = patientRxProfileUseCase.loadRxProfiles(
                patientLinkList, forceRefresh
            )

            val patientData = PatientData(
                patientLinkList,
                rxProfileList,
                )

            val uiRxList = patientData.patRxProfile.flatMap { item ->
                item.buildRxItems()
            }

            // Profiles become the map keys, so if two entries have equal profiles, only the last
            // one is kept.
            data.profile to patientData
        }.toMap()
    }

    /**
     * Only ProfileKind.DEFAULT logs, resets loading and sends the error state; any other kind
     * returns early and the exception leads to no state change.
     */
    private fun createExceptionHandler(from: ProfileKind): CoroutineExceptionHandler =
        CoroutineErrors.createExceptionHandler { _, e ->
            viewModelScope.launch {
                when (from) {
                    ProfileKind.DEFAULT -> {
                        Timber.e("getCareTeamData() err: ${e.message}")
                        sendChange(CareTeamChange.SetLoading(false))
                    }
                    else -> return@launch
                }

                val errorState = CareTeamState.CareTeamStateError.LoadDataError(
                    ErrorMessages.getUserFriendlyMessage(e)
                )
                sendChange(CareTeamChange.SetError(errorState))
            }
        }

    override suspend fun handleIntent(intent: CareTeamEvent, state: CareTeamState) {
        // Inside supervisorScope, the launched job's exception goes to its own handler instead of
        // failing handleIntent, and the call suspends until that job finishes.
        supervisorScope {
            when (intent) {
                is CareTeamEvent.LoadContent -> {
                    sendChange(CareTeamChange.SetLoading(true))

                    // Cancels the previous load so an older result cannot be sent after a newer
                    // request.
                    currentJob?.cancel()
                    currentJob = launch(createExceptionHandler(ProfileKind.DEFAULT)) {
                        // Always forces a refresh in both use cases. If no profile comes back,
                        // elementAt(0) throws and the handler sends the load error.
                        var data = loadCareTeamData(true)
                        // Falls back to the first profile when no profile matches the dependent
                        var activeProfile = data.keys.elementAt(0)
                        // A null dependentId keeps the first profile in the order the use case
                        // returned them.
                        if (intent.dependentId != null) {
                            data.entries.firstOrNull {
                                it.key.dependentId == intent.dependentId
                            }?.let { activeProfile = it.key }
                        }

                        // Flattens each profile's rx items into a pair of distinct stores and
                        // distinct non-null docs. For example, three items from two stores, two of
                        // them sharing one doc, give two stores and one doc.
                        sendChange(
                            CareTeamChange.SetContent(
                                activeProfile,
                                CareTeamUiModel(data.mapValuesTo(HashMap()) { (_, patient) -> patient.patRxProfile.flatMap { it.buildRxItems() }.let { rxs -> rxs.map { it.store }.toSet() to rxs.mapNotNull { it.rx.doc }.toSet() } })
                            ))
                    }
                }

                is CareTeamEvent.OnProfileChanged -> {
                    // No load runs here; the reducer receives the chosen profile directly.
                    sendChange(CareTeamChange.ProfileChanged(intent.profile))
                }
            }.requireExhaustive()
        }
    }
}
