/*
 * Loads both sides of a mismatched patient link, the pharmacy patient record and the dependent it
 * points to, and shows them together for comparison. clearMismatch then marks the link as no
 * longer mismatched. The load and the save each keep their own job, which is cancelled and
 * replaced on every new call, so only the latest run of each reaches the view.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.different

import ca.lorleria.entity.linkpatient.LinkPatientPatchBuilder
import ca.lorleria.network.api.data.Dependent
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.GetPatientUseCase
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.usecase.PatchPatientUseCase
import ca.lorleria.util.CoroutineErrors
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ResolveProfileMismatchPresenter @Inject constructor(
        private val getPatient: GetPatientUseCase,
        private val getProfiles: GetUserProfileUseCase,
        private val editPatientLink: PatchPatientUseCase,
        @param:Named("patientLink") private val patientLink: PatientLink,
        @param:Named("store") private val store: Store
) : ProfilesDifferentContract.Presenter() {
    private var loadJob: Job = Job(parentJob)
    private var saveJob: Job = Job(parentJob)

    override fun onTakeView(v: ProfilesDifferentContract.View2) {
        loadJob.cancel()
        loadJob = launch(CoroutineErrors.createDefaultHandler()) {
            val pharmacyPatientDeferred = this.async { getPatient.fetchPatientById(patientLink.patientId, preferCache = true) }
            // Both fetches run concurrently in this scope. The link must carry a dependent id and
            // that profile must be a Dependent, or this throws and the error goes to the default
            // handler.
            val dependentDeferred = this.async { getProfiles.getProfile(patientLink.userAccountDependentId!!, preferCache = true) as Dependent }

            val pharmacyPatient = pharmacyPatientDeferred.await()
            val dependent = dependentDeferred.await()

            val profiles = PatientLinkMatch(
                    patientLink = patientLink,
                    dependentPharmacyFound = pharmacyPatient,
                    dependentCreated = dependent,
                    store = store)
            if (!hasView()) return@launch
            view.showProfiles(profiles)
        }
    }

    override fun clearMismatch() {
        saveJob.cancel()
        saveJob = launch(CoroutineErrors.createDefaultHandler()) {
            // Only the mismatch flag is cleared; the dependent id already on the link is kept.
            val patchOps = LinkPatientPatchBuilder().setMismatchedData(false).patchOperations
            editPatientLink.patchPatient(patientLink.patientId, patchOps)
            if (!hasView()) return@launch
            view.onLinkConfirmed()
        }
    }

    override fun onDropView() = Unit
    /**
     * Bundles the link, both profiles and the store for a single showProfiles call; the pharmacy
     * patient and the store are typed as nullable.
     */
    inner class PatientLinkMatch(val patientLink: PatientLink,
                                 val dependentPharmacyFound: Patient?,
                                 val dependentCreated: Dependent,
                                 val store: Store?)
}
