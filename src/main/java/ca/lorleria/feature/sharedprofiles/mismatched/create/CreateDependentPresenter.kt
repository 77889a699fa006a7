/*
 * Creates a dependent profile from a pharmacy patient record and links it to a patient link that
 * was flagged as mismatched. createRecord builds a human or animal request from the injected
 * patient and link. It creates the dependent, then patches the link with the new dependent id and
 * a cleared mismatch flag, and finally hands the store to the view. A submitting flag is shared by
 * createRecord and the job's completion callback, so only one submit runs at a time. onTakeView
 * fills the view with the injected store and patient.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.create

import ca.lorleria.entity.linkpatient.LinkPatientPatchBuilder
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.sharedprofiles.add.ui.AnimalEmoji
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.DependentCreationUseCase
import ca.lorleria.usecase.PatchPatientUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.DateTimeParser
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.ZoneId

class CreateDependentPresenter @Inject constructor(
        @param:Named("patientLink") private val patientLink: PatientLink,
        @param:Named("store") private val store: Store,
        @param:Named("patient") private val patient: Patient,
        private val editPatientLink: PatchPatientUseCase,
        private val createDependent: DependentCreationUseCase
) : CreateRecordContract.Presenter() {
    /**
     * Placeholder child of parentJob until the first submit replaces it with the launched job.
     */
    private var submitJob: Job = Job(parentJob)
    private var submitting = false

    override fun createRecord(nickname: String?) {
        // Parsed on every call but used only for human dependents, where its date part becomes
        // dateOfBirth; a null result gives a null date.
        val birthDate = DateTimeParser.parseLocalDateTime(patient.birthDate, ZoneId.systemDefault())
        // Animals without a nickname fall back to the patient's first name
        val dependentNickname: String? = if (patientLink.isPatTypeAnimal() && nickname.isNullOrBlank()) patient.firstName else nickname
        // Taps while a submit is running or after it succeeded are ignored, so only one dependent
        // is created and linked.
        if (submitting) return
        submitting = true
        submitJob = launch(CoroutineErrors.createDefaultHandler()) {
            val dependent = if (!patientLink.isPatTypeAnimal()) {
                createDependent.createHumanDependent(DependentCreationUseCase.HumanRequest(
                        firstName = patient.firstName,
                        lastName = patient.lastName,
                        nickname = dependentNickname,
                        dateOfBirth = birthDate?.toLocalDate()
                ))
            } else {
                createDependent.createAnimalDependent(DependentCreationUseCase.AnimalRequest(
                        nickname = dependentNickname,
                        animalType = null, emoji = AnimalEmoji.getEmojiStringByUnicode(AnimalEmoji.ANIMAL.code)
                ))
            }
            // One patch both records the new dependent's id on the link and clears its mismatch
            // flag.
            val patchOps = LinkPatientPatchBuilder()
                    .setMismatchedDataAndDependentId(dependent.dependentId, false)
                    .patchOperations
            editPatientLink.patchPatient(patientLink.patientId, patchOps)
            if (!hasView()) return@launch
            GlobalAppState.getInstance().isReady = true
            view.onStoreSelected(store)
        }
        // A failure or cancellation completes the job with a cause, so the flag is reset and the
        // user can try again. A normal completion leaves it set.
        submitJob.invokeOnCompletion { cause -> if (cause != null) submitting = false }
    }

    override fun onDropView() = Unit

    /** Shows the store and the patient on the view. */
    override fun onTakeView(v: CreateRecordContract.View2) {
        if (hasView()) {
            view.showStore(store)
            view.showPatient(patient)
        }
    }
}
