/*
 * Drives a profile edit screen: attaching a view loads the profile and sets up the fields by
 * whether the session is an external login. Submitting validates the names, and the date of birth
 * for external logins, before passing them to the update use case. Loading and saving each keep at
 * most one coroutine, in loadJob and saveJob, and cancel the previous one before relaunching. Both
 * share one error handler that logs the failure and makes the inputs editable again. The
 * validators return true on error, so callers negate them.
 */
package ca.lorleria.feature.settings.edit.ui

import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.network.api.data.User
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.usecase.SearchUserUseCase
import ca.lorleria.user.UserSession
import ca.lorleria.util.CoroutineErrors
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import timber.log.Timber

class ProfileEditPresenter @Inject constructor(
    private val profilesUseCase: GetUserProfileUseCase,
    private val updateUserInfoUseCase: SearchUserUseCase,
    private val userManager: UserSession
) : EditProfileContract.EditProfilePresenter() {

    /**
     * Starts as a child of the presenter's job, so the first cancel() has a job to act on; each
     * launch replaces it.
     */
    private var loadJob: Job = Job(job)
    private var saveJob: Job = Job(job)

    companion object {
        private const val MIN_NAME_LENGTH = 2
    }

    /**
     * Returns true when there is an error, not when the date is valid; null is the only failing
     * case, and the view's error is shown or cleared to match.
     */
    private fun validateDateOfBirth(dateOfBirth: LocalDate?): Boolean {
        val error: InputValidationError? = if (dateOfBirth == null) InputValidationError.REQUIRED_INPUT else null

        if (hasView()) {
            error?.let { view.showDateOfBirthError(it) } ?: view.hideDateOfBirthError()
        }

        return error != null
    }

    /**
     * Returns true on error. A null or blank name fails as REQUIRED_INPUT before the length check
     * runs, so "  " is reported as required, "A" as too short, and "Al" passes.
     */
    private fun validateFirstName(firstName: String?): Boolean {
        val error: InputValidationError? = when {
            firstName.isNullOrBlank() -> InputValidationError.REQUIRED_INPUT
            firstName.length < MIN_NAME_LENGTH -> InputValidationError.INPUT_TOO_SHORT
            else -> null
        }

        if (hasView()) {
            error?.let { view.showFirstNameError(it) } ?: view.hideFirstNameError()
        }

        return error != null
    }

    private fun validateLastName(lastName: String?): Boolean {
        val error: InputValidationError? = when {
            lastName.isNullOrBlank() -> InputValidationError.REQUIRED_INPUT
            lastName.length < MIN_NAME_LENGTH -> InputValidationError.INPUT_TOO_SHORT
            else -> null
        }

        if (hasView()) {
            error?.let { view.showLastNameError(it) } ?: view.hideLastNameError()
        }

        return error != null
    }

    override fun onResultReturned() {
        if (hasView()) {
            view?.disableInputs()
            view?.setLoading(true)
        }

        // Cancelling first keeps an older, slower load from overwriting the view after a newer
        // one.
        loadJob.cancel()
        loadJob = launch(createErrorHandler()) {
            val profile = profilesUseCase.getProfile(null, false)

            if (!hasView()) {
                return@launch
            }
            view.enableInputs()

            // External-login sessions get locked name fields, the delete menu and no button; other
            // sessions get the reverse.
            view.setNameFieldsLocked(userManager.getSession().isExternalLogin)
            view.showDeleteMenu(userManager.getSession().isExternalLogin)
            view.setButtonVisible(!userManager.getSession().isExternalLogin)
            view.showUser(profile as User)
            view.setLoading(false)
        }
    }

    override fun submitProfile(profileInfo: ProfileInfo) {
        val isValidFirstName = !validateFirstName(profileInfo.firstName)
        val isValidLastName = !validateLastName(profileInfo.lastName)

        // Both validators have already run, so both name errors are shown at once.
        var isValidProfile = isValidFirstName && isValidLastName

        if (userManager.getSession().isExternalLogin) {
            // validated even when the names already failed, so every error is shown
            isValidProfile = isValidProfile and !validateDateOfBirth(profileInfo.dateOfBirth)
        }

        if (isValidProfile) {
            if (hasView()) {
                view?.let {
                    it.setLoading(true)
                    it.disableInputs()
                }
            }

            saveJob.cancel()
            saveJob = launch(createErrorHandler()) {
                updateUserInfoUseCase.searchUser(profileInfo.firstName, profileInfo.lastName, profileInfo.dateOfBirth)

                if (!hasView()) {
                    return@launch
                }

                // once the user info is updated, mark the global app state as ready
                GlobalAppState.getInstance().setReady(true)
                view.closeScreen()
            }
        }
    }

    /**
     * On any failure, logs the error and puts the screen back into an editable, non-loading state
     * so the user can retry.
     */
    private fun createErrorHandler() = CoroutineErrors.createExceptionHandler { _: CoroutineContext, throwable: Throwable ->
        Timber.e(throwable)

        if (hasView()) {
            view?.let {
                it.enableInputs()
                it.onAttached()
                it.setLoading(false)
            }
        }
    }

    override fun onDropView() {
        // no-op
    }

    /**
     * The given view is not used here; attaching just starts the profile load.
     */
    override fun attachView(view: EditProfileContract.EditProfileView) {
        onResultReturned()
    }
}
