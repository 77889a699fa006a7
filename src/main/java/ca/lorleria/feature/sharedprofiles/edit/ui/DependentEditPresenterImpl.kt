/*
 * Presenter for editing one dependent, identified by the injected dependent id: attaching a view
 * loads the profile into the inputs, submitting validates the fields and sends an update, and
 * deleting removes the dependent and closes the screen. Each of the three actions runs in its own
 * coroutine, tracked in its own job field, and the running one is cancelled before a new one
 * starts. Failures from any action go to an error handler built for that action, which resets the
 * loader and shows an error. Every view call made after a suspending call is guarded by hasView(),
 * because the view may detach while the request is running.
 */
package ca.lorleria.feature.sharedprofiles.edit.ui

import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.sharedprofiles.edit.ui.ProfileEditContract.ProfileEditPresenter
import ca.lorleria.feature.sharedprofiles.edit.ui.ProfileEditContract.ProfileEditView
import ca.lorleria.network.api.data.Dependent
import ca.lorleria.usecase.DependentUseCase
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.usecase.RemoveDependentUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.DateTimeUtils
import ca.walmart.pharmacy.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class DependentEditPresenterImpl @Inject constructor(
        private val getProfiles: GetUserProfileUseCase,
        private val updateDependentInfo: DependentUseCase,
        @Named("dependentId") private val dependentId: String,
        private val deleteDependent: RemoveDependentUseCase
) : ProfileEditPresenter() {

    /**
     * Tags the running operation so createErrorHandler can choose which error to show.
     */
    private sealed class Action {
        object LoadAction : Action()
        object UpdateAction : Action()
        object DeleteAction : Action()
    }

    /**
     * Each job is created as a child of the base job, so it is a valid cancel target before its
     * action first runs.
     */
    private var loadJob: Job = Job(job)
    private var updateJob: Job = Job(job)
    private var deleteJob: Job = Job(job)

    override fun onUpdateDependent(dependentInfo: DependentInfo) {
        // The non-short-circuit `or` makes all three validators run, so every invalid field shows
        // its error at once, not just the first one.
        val isInvalid = validateFirstName(dependentInfo.firstName) or
                validateLastName(dependentInfo.lastName) or
                validateDateOfBirth(dependentInfo.dateOfBirth)

        if (!isInvalid) {
            view.setLoading(true)
            view.clearErrors()
            // Cancelling the previous update means a second submit replaces the first request
            // instead of running alongside it.
            updateJob.cancel()
            updateJob = launch(createErrorHandler(Action.UpdateAction)) {
                val patient = DependentUseCase.PatientRequest(
                        dependentId,
                        dependentInfo.firstName,
                        dependentInfo.lastName,
                        dependentInfo.nickname,
                        dependentInfo.dateOfBirth
                )
                val dependent = updateDependentInfo.updatePatient(patient)
                if (hasView()) {
                    view.setLoading(false)
                    view.onDependentUpdated(dependent.dependentId)
                }
            }
        }

    }

    /**
     * Returns true when the name is invalid. An empty, blank or null name gets REQUIRED_INPUT;
     * otherwise a name shorter than MIN_NAME_LENGTH gets INPUT_TOO_SHORT.
     */
    private fun validateFirstName(firstName: String?): Boolean {
        val firstNameError = when {
            firstName.isNullOrBlank() -> InputError.REQUIRED_INPUT
            // The null check above smart-casts firstName to non-null here. For example, "A" has
            // length 1, which is below 2, so it is too short.
            firstName.length < MIN_NAME_LENGTH -> InputError.INPUT_TOO_SHORT
            else -> null
        }

        if (hasView()) {
            firstNameError?.let { view.showFirstNameError(it) } ?: view.clearErrors()
        }

        return firstNameError != null
    }

    private fun validateLastName(lastName: String?): Boolean {
        val lastNameError = when {
            lastName.isNullOrBlank() -> InputError.REQUIRED_INPUT
            lastName.length < MIN_NAME_LENGTH -> InputError.INPUT_TOO_SHORT
            else -> null
        }

        if (hasView()) {
            lastNameError?.let { view.showLastNameError(it) } ?: view.hideLastNameError()
        }

        return lastNameError != null
    }

    private fun validateDateOfBirth(dateOfBirth: LocalDate?): Boolean {
        // Any non-null date passes; only a missing date is rejected.
        val dateOfBirthError = if(dateOfBirth == null) InputError.REQUIRED_INPUT else null

        if (hasView()) {
            dateOfBirthError?.let { view.showDateOfBirthError(it) }?: view.hideDateOfBirthError()
        }
        return dateOfBirthError != null
    }

    override fun onDeleteDependent() {
        view.setLoading(true)
        deleteJob.cancel()
        deleteJob = launch(createErrorHandler(Action.DeleteAction)) {
            deleteDependent.removeDependent(dependentId)
            if (hasView()){
                view.setLoading(false)
                // The app state is marked ready before the screen closes, and the true passed to
                // finishScreen reports the deletion.
                GlobalAppState.getInstance().setReady(true)
                view.finishScreen(true)
            }
        }
    }

    override fun onDropView() {
        //NA
    }

    /**
     * Shows the loader and loads the profile every time a view attaches, replacing any earlier
     * load that is still running.
     */
    override fun onTakeView(profileView: ProfileEditView) {
        profileView.clearErrors()
        view.setLoading(true)

        loadJob.cancel()
        loadJob = launch(createErrorHandler(Action.LoadAction)) {
            // If the profile is not a Dependent, the cast throws and the LoadAction error handler
            // runs instead.
            val dependent = getProfiles.getProfile(dependentId, false) as Dependent

            if (hasView()) {
                view.setLoading(false)
                view.enableInputs()

                // The parsed date can be null, in which case the date of birth is shown empty.
                val dob = DateTimeUtils.parseLocalDateTime(dependent.dateOfBirth, ZoneId.systemDefault())
                view.showDependentInfo(
                        DependentInfo(
                                dependent.firstName,
                                dependent.lastName,
                                dependent.nickname,
                                dob?.toLocalDate())
                )
            }
        }
    }

    private fun createErrorHandler(action: Action): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, e ->
            Timber.e(e)
            if (hasView()) {
                view.setLoading(false)
                // A failed load re-enables the inputs so the screen stays usable; a failed delete
                // shows its own message along with the exception text.
                when (action) {
                    is Action.LoadAction -> {
                        view.enableInputs()
                        view.showError()
                    }
                    is Action.UpdateAction -> view.showError()
                    is Action.DeleteAction -> view.showError(R.string.delete_profile_error, e.message)
                }
            }
        }
    }

    companion object {
        private const val MIN_NAME_LENGTH = 2
    }
}
