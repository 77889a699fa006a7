/*
 * Edits a pet dependent. Attaching a view loads the dependent into the form, preferring the cache.
 * updateDependent checks the nickname before it sends a pet update, and onDeleteDependent removes
 * the dependent and closes the screen. Each action keeps its own job, which is cancelled and
 * replaced on every call, so only the latest request of that kind runs. Failures go through one
 * handler keyed by the action, which logs, stops loading and shows the matching error.
 */
package ca.lorleria.feature.sharedprofiles.edit.ui

import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.sharedprofiles.edit.ui.DependentEditContract.DependentEditPresenter
import ca.lorleria.feature.sharedprofiles.edit.ui.DependentEditContract.DependentEditView
import ca.lorleria.network.api.data.Dependent
import ca.lorleria.usecase.DependentUseCase
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.usecase.RemoveDependentUseCase
import ca.lorleria.util.CoroutineErrors
import ca.walmart.pharmacy.R
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class PetProfileEditPresenter @Inject constructor(
    private val getProfiles: GetUserProfileUseCase,
    private val updateDependentInfo: DependentUseCase,
    @param:Named("dependentId") private val dependentId: String,
    private val deleteDependent: RemoveDependentUseCase
) : DependentEditPresenter() {

    /**
     * Each job starts as a child of the inherited job. That makes the first cancel() harmless, and
     * cancelling the parent also stops all three.
     */
    private var loadJob: Job = Job(job)
    private var updateJob: Job = Job(job)
    private var deleteJob: Job = Job(job)

    override fun onDeleteDependent() {
        view.setLoading(true)
        deleteJob.cancel()
        deleteJob = launch(createErrorHandler(EditAction.DeleteAction)) {
            deleteDependent.removeDependent(dependentId)
            if (!hasView()) return@launch
            view.run {
                setLoading(false)
                GlobalAppState.getInstance().setReady(true)
                closeScreen(true)
            }
        }
    }

    override fun updateDependent(petInfo: PetInfo) {
        // An invalid name stops here, before loading is shown or any request is made, because
        // validatePetName has already shown the error.
        if (validatePetName(petInfo.nickname)) return

        with(view) {
            setLoading(true)
            clearErrors()
        }

        updateJob.cancel()
        updateJob = launch(createErrorHandler(EditAction.UpdateAction)) {
            val dependent = updateDependentInfo.updatePet(
                DependentUseCase.PetRequest(
                    dependentId = dependentId,
                    emoji = petInfo.emoji,
                    nickname = petInfo.nickname,
                    animalType = petInfo.animalType
                )
            )
            if (!hasView()) return@launch
            view.run {
                setLoading(false)
                onDependentSaved(dependent.dependentId)
            }
        }
    }

    override fun onTakeView(v: DependentEditView) {
        v.clearErrors()
        loadJob.cancel()
        loadJob = launch(createErrorHandler(EditAction.LoadAction)) {
            // The cast throws if the profile is not a Dependent, and that failure lands in the
            // LoadAction branch of the error handler.
            val data = getProfiles.getProfile(dependentId, preferCache = true) as Dependent
            // The view may detach while the request is suspended, so every launch here checks
            // again before using it.
            if (!hasView()) return@launch
            view.run {
                clearFields()
                showDependentInfo(
                    PetInfo(
                        emoji = data.emoji,
                        animalType = data.animalType,
                        nickname = data.nickname,
                    )
                )
            }
        }
    }

    override fun onDropView() {}

    /** Shows the validation state of the name and returns true when it is invalid. */
    private fun validatePetName(petName: String?): Boolean {
        // For example, null or "  " gives REQUIRED_INPUT, "A" (length 1, below MIN_NAME_LENGTH of
        // 2) gives INPUT_TOO_SHORT, and "Rex" gives no error.
        val nameError = when {
            petName.isNullOrBlank() -> InputError.REQUIRED_INPUT
            petName.length < MIN_NAME_LENGTH -> InputError.INPUT_TOO_SHORT
            else -> null
        }
        if (hasView()) {
            if (nameError != null) view.showValidationError(nameError)
            else view.hidePetNameError()
        }
        return nameError != null
    }

    private fun createErrorHandler(action: EditAction): CoroutineExceptionHandler = CoroutineErrors.createExceptionHandler { _, e ->
        Timber.e(e)
        // The error is logged even when no view is attached, but the UI is touched only when one
        // still is.
        if (!hasView()) return@createExceptionHandler
        view.setLoading(false)
        when (action) {
            is EditAction.LoadAction -> view.showError()
            is EditAction.UpdateAction -> {
                // Unlike a failed load, a failed update also clears the form fields.
                view.clearFields()
                view.showError()
            }

            is EditAction.DeleteAction -> {
                // Only delete failures pass a string resource together with the exception message.
                view.showError(R.string.delete_profile_error, e.message)
            }
        }
    }

    /**
     * Tags which operation failed, so the shared handler can pick how to show the error.
     */
    private sealed class EditAction {
        object LoadAction : EditAction()
        object UpdateAction : EditAction()
        object DeleteAction : EditAction()
    }

    companion object {
        private const val MIN_NAME_LENGTH = 2
    }
}
