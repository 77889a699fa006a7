/*
 * Backs the screen shown when a patient record's link does not match, by looking for the account's
 * other dependents that could take the record. onTakeView shows the store and the patient's name,
 * then runs loadDependents in a coroutine and hides the action buttons when nothing matches. The
 * two button handlers open the create or change screen and pass on the same injected link, store
 * and patient.
 */
package ca.lorleria.feature.sharedprofiles.mismatched

import android.content.Context
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.lorleria.feature.sharedprofiles.mismatched.change.ChangeRecordActivity
import ca.lorleria.feature.sharedprofiles.mismatched.create.CreateRecordActivity
import ca.lorleria.network.api.data.Dependent
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.DateTimeUtils
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class MismatchedProfilesPresenter
@Inject constructor(private val getProfiles: GetUserProfileUseCase,
                    @param:Named("patientLink") private val patientLink: PatientLink,
                    @param:Named("store") private val store: Store,
                    @param:Named("patient") private val patient: Patient)
    : MismatchedRecordsContract.Presenter()
{
    // Created as a child of the inherited job, so cancelling that parent also cancels the load;
    // onTakeView replaces it each time.
    private var loadJob: Job = Job(job)

    private suspend fun loadDependents(): List<Dependent> {
        val isAnimal = patientLink.isPatTypeAnimal()
        val linkedDependentId = patientLink.userAccountDependentId

        // For a human patient the birth date must parse, because the result is force-unwrapped
        // below; for an animal patient it is parsed but never used.
        val patientDob = DateTimeUtils.parseLocalDateTime(patient.birthDate, ZoneId.systemDefault())
        val patientDobIso = if (isAnimal) {
            null
        } else {
            patientDob!!.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        }

        // Keeps only profiles flagged as dependents and casts them, so any flagged profile must
        // really be a Dependent or the cast throws.
        val profiles = getProfiles.getProfiles(true).filter { it.isDependent }.map { it as Dependent }
        // Drops the dependent already tied to this link, comparing ids without regard to case. A
        // human patient then needs a human dependent whose dateOfBirth text equals the ISO form,
        // such as 1990-04-12T00:00:00. An animal patient accepts any animal dependent.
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
    }

    override fun onTakeView(v: MismatchedRecordsContract.View2) {
        if (hasView()) {
            view.showStore(store)
        }

        if (hasView()) {
            val name = String.format("%s %s", patient.firstName, patient.lastName)
            view.showLinkRecord(name)
        }

        // Cancelling first keeps at most one load running when the view is taken again.
        loadJob.cancel()
        loadJob = launch(CoroutineErrors.createDefaultHandler()) {
            val matches = loadDependents()
            if (matches.isEmpty()) {
                view.hideActionButtons()
            }
        }
    }

    override fun onDropView() {}

    override fun onSecondaryButtonClicked(context: Context) {
        ChangeRecordActivity.start(context, patientLink, store, patient)
    }

    override fun onPrimaryButtonClicked(context: Context) {
        CreateRecordActivity.start(context, patientLink, store, patient)
    }
}
