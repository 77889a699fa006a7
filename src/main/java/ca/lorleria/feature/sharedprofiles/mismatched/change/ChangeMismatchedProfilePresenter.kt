/*
 * Lets the user choose which of the account's other dependents a mismatched patient record should
 * belong to, and then links the record to it. onTakeView shows the store and the patient's name,
 * then loads the matching dependents into the view as unselected SelectableDependent items.
 * linkDependent sends a patch that points the link at the chosen dependent and navigates on only
 * after the patch returns. Matching uses the same rules as MismatchedProfilesPresenter.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.change

import ca.lorleria.entity.linkpatient.LinkPatientPatchBuilder
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.lorleria.network.api.data.Dependent
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.usecase.PatchPatientUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.DateTimeUtils
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class ChangeMismatchedProfilePresenter
@Inject constructor(private val editPatientLink: PatchPatientUseCase,
                    private val getProfiles: GetUserProfileUseCase,
                    @param:Named("patientLink") private val patientLink: PatientLink,
                    @param:Named("store") private val store: Store,
                    @param:Named("patient") private val patient: Patient)
    : ChangeRecordContract.Presenter()
{
    // Both jobs are children of the inherited job, so cancelling it stops loading and patching
    // alike; each one is replaced when its action runs again.
    private var loadJob: Job = Job(job)
    private var editJob: Job = Job(job)

    private suspend fun loadMatchingDependents(): List<SelectableDependent> {
        val isAnimal = patientLink.isPatTypeAnimal()
        val linkedDependentId = patientLink.userAccountDependentId

        val patientDob = DateTimeUtils.parseLocalDateTime(patient.birthDate, ZoneId.systemDefault())
        val patientDobIso = if (isAnimal) {
            null
        } else {
            // Force-unwrapped, so a human patient's birth date must parse; this text is compared
            // against each dependent's dateOfBirth below.
            patientDob!!.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        }

        val profiles = getProfiles.getProfiles(true).filter { it.isDependent }.map { it as Dependent }
        // Skips the currently linked dependent. For a human patient it keeps human dependents with
        // an identical birth-date string, ignoring case. For an animal patient it keeps every
        // animal dependent.
        return profiles.filter { dependent ->
            !dependent.dependentId.equals(linkedDependentId, ignoreCase = true) &&
                    (
                            // Shown dependent must be human, from a different profile,
                            // and have a matching DOB
                            (!isAnimal &&
                                    dependent.personType == DependentType.HUMAN &&
                                    dependent.dateOfBirth.equals(patientDobIso, ignoreCase = true)) ||

                                    // OR Shown dependent must be animal, from a different profile
                                    (isAnimal &&
                                            dependent.personType == DependentType.ANIMAL)
                            )
        }
            .map {
                // Every item starts unselected, so no dependent is preselected.
                val selectable = SelectableDependent(it)
                selectable.isSelected = false
                selectable
            }
    }

    override fun linkDependent(dependent: Dependent) {
        // Cancelling the earlier patch first means a repeated call replaces an in-flight request
        // instead of running beside it.
        editJob.cancel()
        editJob = launch(CoroutineErrors.createDefaultHandler()) {
            // The builder gets the chosen dependent id and false; the resulting operations are
            // applied to the record named by patientLink.patientId.
            val patchOps =
                LinkPatientPatchBuilder()
                    .setMismatchedDataAndDependentId(dependent.dependentId, false)
                    .patchOperations
            editPatientLink.patchPatient(patientLink.patientId, patchOps)

            // Reached only if patchPatient returns without throwing; a failure goes to the default
            // handler and navigateNext is never called.
            if (hasView()) {
                view.navigateNext()
            }
        }
    }

    override fun onTakeView(v: ChangeRecordContract.View2) {
        if (hasView()) {
            view.showStore(store)
        }

        if (hasView()) {
            val name = String.format("%s %s", patient.firstName, patient.lastName)
            view.showLabel(name)
        }

        loadJob.cancel()
        loadJob = launch(CoroutineErrors.createDefaultHandler()) {
            val dependents = loadMatchingDependents()
            if (hasView()) {
                view.showDependents(dependents)
            }
        }
    }

    override fun onDropView() {}
}
