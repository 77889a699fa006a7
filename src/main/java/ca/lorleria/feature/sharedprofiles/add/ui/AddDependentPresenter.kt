package ca.lorleria.feature.sharedprofiles.add.ui

import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.usecase.DependentCreationUseCase
import ca.lorleria.util.CoroutineErrors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import timber.log.Timber

/**
 * Create new Dependent profile Presenter.
 * Handles profile validation, save operations, and UI delegation.
 *
 */
class AddDependentPresenter @Inject constructor(private val createDependent: DependentCreationUseCase) : AddProfileContract.Presenter() {

    companion object {
        private const val MIN_NAME_LENGTH = 2
    }

    /**
     * Child of the presenter job, so the first save has a job to cancel and presenter teardown
     * also cancels saves.
     */
    private var saveJob: Job = Job(job)


    /**
     * Validates the date of birth field.
     *
     * @param dateOfBirth The date of birth to validate
     * @return true if validation fails, false if valid
     */
    private fun validateDateOfBirth(dateOfBirth: LocalDate?): Boolean {
        val error = when {
            // Any non-null date is accepted. Only a missing date is an error.
            dateOfBirth == null -> NicknameError.REQUIRED_INPUT
            else -> null
        }
        if (hasView()) {
            if (error != null) {
                view?.showDateOfBirthError(error)
            } else {
                view?.clearDateOfBirthError()
            }
        }
        return error != null
    }

    /**
     * Validates the first name field.
     *
     * @param firstName The first name to validate
     * @return true if validation fails, false if valid
     */
    private fun validateFirstName(firstName: String?): Boolean {
        val error = when {
            firstName.isNullOrBlank() -> NicknameError.REQUIRED_INPUT
            // Smart cast makes length safe here. Length is untrimmed, so "A" fails while " A"
            // passes with length 2.
            firstName.length < MIN_NAME_LENGTH -> NicknameError.INPUT_TOO_SHORT
            else -> null
        }
        if (hasView()) {
            if (error != null) {
                view?.showFirstNameError(error)
            } else {
                view?.hideFirstNameError()
            }
        }
        return error != null
    }

    /**
     * Validates the last name field.
     *
     * @param lastName The last name to validate
     * @return true if validation fails, false if valid
     */
    private fun validateLastName(lastName: String?): Boolean {
        val error = when {
            lastName.isNullOrBlank() -> NicknameError.REQUIRED_INPUT
            lastName.length < MIN_NAME_LENGTH -> NicknameError.INPUT_TOO_SHORT
            else -> null
        }
        if (hasView()) {
            if (error != null) {
                view?.showLastNameError(error)
            } else {
                view?.hideLastNameError()
            }
        }
        return error != null
    }

    override fun saveProfile(profileInfo: ProfileInfo, isActivityForResult: Boolean) {
        // Validate all fields
        val hasErrors = validateFirstName(profileInfo.firstName) or
                        validateLastName(profileInfo.lastName) or
                        validateDateOfBirth(profileInfo.dateOfBirth)

        // If no errors, proceed with save
        if (!hasErrors) {
            // Disabled before launching to block double saves. Only the error handler enables it
            // again, so success leaves it off.
            view?.setSubmitEnabled(false)

            // Cancel any previous save job
            saveJob.cancel()

            // Create error handler
            val errorHandler = createErrorHandler()

            // Launch save operation in presenter scope
            saveJob = launch(errorHandler) {
                val humanRequest = DependentCreationUseCase.HumanRequest(
                    profileInfo.firstName,
                    profileInfo.lastName,
                    profileInfo.nickname,
                    profileInfo.dateOfBirth
                )
                val dependent = createDependent.createHumanDependent(humanRequest)

                // Check if view is still attached
                if (!hasView()) {
                    // The dependent already exists on the server. Only the ready flag and the view
                    // callbacks are skipped.
                    return@launch
                }

                // Update global state
                GlobalAppState.getInstance().setReady(true)

                // Callers waiting for a result receive the whole created dependent instead of the
                // saved message.
                if (isActivityForResult) {
                    view?.onDependentCreated(dependent)
                } else {
                    // Show the nickname, or the first name when no nickname was given
                    val displayName = profileInfo.nickname.orEmpty().ifBlank { profileInfo.firstName }
                    view?.showProfileSaved(dependent.dependentId, displayName)
                }
            }
        }
    }

    private fun createErrorHandler(): CoroutineExceptionHandler =
        CoroutineErrors.createExceptionHandler { _, throwable ->
            Timber.e(throwable)
            // Runs only for failures thrown inside the save coroutine, and re-enables submit so
            // the user can retry.
            if (hasView()) {
                view?.setSubmitEnabled(true)
                view?.onSaved()
            }
        }

    override fun onTakeView(view: AddProfileContract.View2) {}

    override fun onDropView() {}
}
