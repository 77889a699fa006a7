/*
 * Loads the patient's links with notifications, skipping the cache, and shows the notifications of
 * the first link that matches both the profile and the injected store. It also saves a toggled
 * notification through the use case. Each load or save cancels the previous job of the same kind
 * and launches a new one, so only the latest of each runs. Failures go to a shared handler that
 * logs them and, based on LaunchTarget, either hides loading or reports a failed save. Every view
 * call checks hasView(), because the view may detach while a coroutine runs.
 */
package ca.lorleria.feature.settings.notification.manage

import ca.lorleria.network.api.data.PatientNotification
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.GetPatientLinks
import ca.lorleria.usecase.SetPatientMessageEnabledUseCase
import ca.lorleria.util.CoroutineErrors
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.SharedProfile
import timber.log.Timber

class ManageNotificationsPresenter @Inject constructor(
    private val getPatientLinks: GetPatientLinks,
    private val updateStoreNotificationPreference: SetPatientMessageEnabledUseCase,
    @param:Named("store") private val store: Store,
    @param:Named("profile") private val profile: SharedProfile,
    @param:Named("patientId") private val patientId: String
) : NotificationsContract.Presenter() {

    /**
     * Starts as an idle child of job, so the first cancel() has something to cancel before any
     * launch has happened.
     */
    private var loadJob: Job = Job(job)
    private var updateJob: Job = Job(job)

    protected override fun onTakeView(v: NotificationsContract.View2) {
        if (hasView()) {
            view?.showStore(store)
            view?.showPatientAccount(profile)
            view?.showLoading(true)
        }

        loadJob.cancel()
        loadJob = launch(createErrorHandler(LaunchTarget.Reload)) {
            // Shows the notifications of the first link that belongs to this profile and store
            getPatientLinks.getPatientLinks(
                GetPatientLinks.PatientRequestOptions(
                    includeNotifications = true, includeStoreFeatures = false,
                    includeCaregivers = false, preferCache = false
                )
            ).any { link ->
                if (
                    link.userAccountDependentId == null && !profile.isDependent()
                    || profile.dependentId == link.userAccountDependentId
                ) {
                    // Reached when the link has no dependent id and the profile is not a
                    // dependent, or when the link's dependent id equals the profile's. Kotlin's &&
                    // binds tighter than ||, which gives this grouping. The store must also match.
                    if (store.storeId == link.storeId)
                        // A match ends the any() scan only while a view is attached. Without a
                        // view it yields false, and scanning goes on.
                        return@any hasView().also {
                            if (it) view?.showPatientNotifications(link.notifications)
                        }
                }

                // Non-matching links return false, so any() keeps looking. If nothing was shown,
                // the also block below hides the loading indicator.
                false
            }.also { shown ->
                if (!shown && hasView()) view?.showLoading(false)
            }
        }
    }

    override fun updateNotification(notification: PatientNotification, enabled: Boolean) {
        if (hasView()) view?.showLoading(true)
        // Cancels a still-running save, so rapid toggles leave only the most recent save to report
        // a result.
        updateJob.cancel()

        updateJob = launch(createErrorHandler(LaunchTarget.Save)) {
            updateStoreNotificationPreference.setMessageEnabled(
                patientId, notification.messageType,
                enabled
            ).also { if (hasView()) view?.showSaveResult(true) }
        }
    }

    protected override fun onDropView() {
    }

    /**
     * Both launches route exceptions here; target decides which view callback signals the failure.
     */
    private fun createErrorHandler(target: LaunchTarget) =
        CoroutineErrors.createExceptionHandler({ _, e ->
            Timber.e(e)

            if (hasView()) when (target) {
                LaunchTarget.Save -> view?.showSaveResult(false)
                LaunchTarget.Reload -> view?.showLoading(false)
            }
        })

    /**
     * Selects the error reaction: Reload clears the loading state, and Save shows a failed save
     * result.
     */
    private sealed class LaunchTarget {
        object Reload : LaunchTarget()
        object Save : LaunchTarget()
    }
}
