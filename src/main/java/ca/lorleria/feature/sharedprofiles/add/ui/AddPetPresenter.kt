package ca.lorleria.feature.sharedprofiles.add.ui

import ca.lorleria.usecase.DependentCreationUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.TextFormatUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Presenter for adding new pets.
 * Handles pet validation, save operations, and UI delegation.
 *
 * The presenter manages coroutine-based operations for creating pet profiles,
 * delegates UI updates to the view, and handles validation.
 *
 */
class AddPetPresenter @Inject constructor(private val createDependent: DependentCreationUseCase) : AddPetContract.AddPetPresenter() {

    companion object {
        private const val MIN_NAME_LENGTH = 2
    }

    /**
     * Child of the presenter job, so the first submit has a job to cancel and presenter teardown
     * also cancels saves.
     */
    private var saveJob: Job = Job(job)

    /**
     * Validates the pet name text.
     *
     * Performs the following checks in order:
     * 1. Not blank (required)
     * 2. Minimum length of 2 characters
     *
     * @param petName The pet nickname to validate
     * @return true if validation fails, false if valid
     */
    private fun validatePetName(petName: String?): Boolean {
        val error = when {
            petName.isNullOrBlank() -> NicknameError.REQUIRED_INPUT
            // Smart cast makes length safe here. Length is untrimmed: "A" is too short, but " A"
            // passes with length 2.
            petName.length < MIN_NAME_LENGTH -> NicknameError.INPUT_TOO_SHORT
            else -> null
        }
        if (hasView()) {
            if (error != null) {
                view?.showNicknameError(error)
            } else {
                view?.hideNicknameError()
            }
        }
        return error != null
    }

    override fun submit(petInfo: NewPetData) {
        // Validate all fields
        val hasErrors = validatePetName(petInfo.nickname)

        // If no errors, proceed with save
        if (!hasErrors) {
            // Disabled before launching to block double submits. Only the error handler enables it
            // again, so success leaves it off.
            view?.setSubmitEnabled(false)

            // Cancel any previous save job
            saveJob.cancel()

            // Create error handler
            val errorHandler = createErrorHandler()

            // Launch save operation in presenter scope
            saveJob = launch(errorHandler) {
                val animalRequest = DependentCreationUseCase.AnimalRequest(
                    nickname = petInfo.nickname,
                    animalType = petInfo.animalType,
                    emoji = petInfo.emoji
                )
                val animalDependent = createDependent.createAnimalDependent(animalRequest)

                // Check if view is still attached
                if (!hasView()) {
                    // The pet has already been created by now. Only the view update is dropped.
                    return@launch
                }

                // Uses the name the server returned, not the submitted nickname.
                val savedName = TextFormatUtils.joinNameWithFallback(
                    animalDependent.firstName,
                    animalDependent.lastName,
                    animalDependent.nickname
                )

                view?.showPetSaved(animalDependent.dependentId, savedName)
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

    override fun onTakeView(view: AddPetContract.AddPetView) {}

    override fun onDropView() {}
}
