/*
 * Runs the notification settings screen: it loads preference schemas, current preferences,
 * store-grouped patient rows, email addresses and SMS numbers through injected use cases, pushes
 * them to the view, and saves single preference changes. Each kind of work runs in its own
 * coroutine job. Before a new job of that kind is launched, the previous one is cancelled, so only
 * the latest call of each kind can reach the view. Failures go to a handler chosen by a
 * PreferenceAction, which resets the matching part of the view. Every view update is guarded by
 * hasView(), so results that arrive after the view is gone are dropped.
 */
package ca.lorleria.feature.settings.notification.manage

import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.GetNotificationEmailsUseCase
import ca.lorleria.usecase.GetNotificationPreferencesUseCase
import ca.lorleria.usecase.GetNotificationSmsListUseCase
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.usecase.NotificationPreferenceUseCase
import ca.lorleria.usecase.PatientLinkUseCase
import ca.lorleria.usecase.StoreUseCase
import ca.lorleria.usecase.UpdateNotificationPreferenceUseCase
import ca.lorleria.util.CoroutineErrors

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import timber.log.Timber

import javax.inject.Inject

class NotificationPreferencesPresenter @Inject constructor(
        private val getNotificationPreferenceSchemas: NotificationPreferenceUseCase,
        private val getNotificationPreferences: GetNotificationPreferencesUseCase,
        private val updateNotificationPreference: UpdateNotificationPreferenceUseCase,
        private val getNotificationSmsNumbers: GetNotificationSmsListUseCase,
        private val getNotificationEmailAddresses: GetNotificationEmailsUseCase,
        private val getProfiles: GetUserProfileUseCase,
        private val getPatientLinks: PatientLinkUseCase,
        private val getStores: StoreUseCase
) : NotificationsManageContract.Presenter() {

    /**
     * Each job starts as an idle child of the inherited job, so the first cancel() has a real job
     * to act on. The field is replaced on every launch.
     */
    private var loadJob: Job = Job(job)
    private var updateJob: Job = Job(job)
    private var preferencesJob: Job = Job(job)
    private var emailJob: Job = Job(job)
    private var smsJob: Job = Job(job)

    /**
     * Pairs a patient link with the account of its user account dependent.
     *
     * @return A new PatientWrapper if the account lookup was successful,
     * or null if it failed.
     */
    private suspend fun wrapPatient(patientLink: PatientLink) = try {
        val account = getProfiles.getProfile(patientLink.userAccountDependentId, true)
        PatientWrapper(patientLink.patientId, account)
    } catch (e: Throwable) {
        null
    }
    /**
     * Holds a store and a patient together so groupBy can key the patients by their store.
     */
    private class StorePatient(val store: Store, val patientWrapper: PatientWrapper)
    /**
     * Only active links are used. For each link, the store fetch and the profile lookup run
     * concurrently, but links are handled one after another because each pair is awaited inside
     * map. For example, links A (store 1), B (store 2) and C (store 1) become {1: [A, C], 2: [B]},
     * with link order kept inside each list.
     */
    private suspend fun loadStorePatients(): Map<Store, List<PatientWrapper>> =
            getPatientLinks.getPatientLinks(true)
                    .filter(PatientLink::isActive)
                    .map {
                        val store = async { getStores.getStore(it.storeId, true) }
                        val patient = async { wrapPatient(it) }
                        Pair(store.await(), patient.await())
                    }
                    .mapNotNull { safePair -> safePair.second?.let { it1 ->
                    StorePatient(safePair.first, it1) } }
                    .groupBy(StorePatient::store)
                    .mapValues { it.value.map(StorePatient::patientWrapper) }

    /**
     * Tells the shared error handler which part of the view to reset.
     */
    private sealed class PreferenceAction {
        object UpdatePreferenceAction : PreferenceAction()
        object LoadPreferencesAction : PreferenceAction()
        object ReloadAll : PreferenceAction()
    }

    /**
     * Logs the error. If a view is attached, ReloadAll clears settings and addresses with nulls,
     * an update failure shows the save error, and a preference load only hides the spinner.
     */
    private fun createErrorHandler(action: PreferenceAction) = CoroutineErrors.createExceptionHandler { _, e ->
        Timber.e(e)
        if (hasView()) when (action) {
            is PreferenceAction.ReloadAll -> {
                view.showSettings(null, null)
                view.showAddresses(null)
                view.showLoading(false)
            }
            is PreferenceAction.UpdatePreferenceAction -> view.showSaveError()
            is PreferenceAction.LoadPreferencesAction -> view.showLoading(false)
        }
    }

    override fun loadPreferences() {
        if (hasView()) view.showLoading(true)
        // Cancelling first keeps an older, slower response from overwriting a newer one.
        preferencesJob.cancel()
        preferencesJob = launch(createErrorHandler(PreferenceAction.LoadPreferencesAction)) {
            val preferences = getNotificationPreferences.getNotificationPreferences()
            if (hasView()) {
                view.showPreferences(preferences)
                view.showLoading(false)
            }
        }
    }

    // Always grab the schemas before the actual preferences
    override fun refreshAll() {
        if (hasView()) view.showLoading(true)
        loadJob.cancel()
        loadJob = launch(createErrorHandler(PreferenceAction.ReloadAll)) {
            // All three requests start at once. The await order only fixes the order in which
            // results are read, and any failure routes to the ReloadAll handler.
            val storePatients = async { loadStorePatients() }
            // Wait for schemas first, then preferences
            val schemas = async { getNotificationPreferenceSchemas.getNotificationPreferenceSchemas() }
            val preferences = async { getNotificationPreferences.getNotificationPreferences() }
            val schemasValue = schemas.await()
            val preferencesValue = preferences.await()
            val storePatientsValue = storePatients.await()
            if (hasView()) {
                view.showSettings(schemasValue, preferencesValue)
                // Each store row is followed by rows for its patients
                val wrappers = mutableListOf<Any>()
                // Stores are sorted by name, and each is followed by its patients numbered from 1.
                // For example, B[p1] and A[p2, p3] give A, (A,p2,1), (A,p3,2), B, (B,p1,1). The !!
                // lookup uses a key from the map's own key set.
                storePatientsValue.keys.sortedWith { store1, store2 -> store1.name.compareTo(store2.name) }.forEach {
                    wrappers.add(it)
                    storePatientsValue[it]!!.forEachIndexed { index, patient ->
                        wrappers.add(StorePatientWrapper(it, patient.account, patient.patientId, index + 1))
                    }
                }
                view.showAddresses(wrappers)
            }
        }

        // These jobs run at the same time as the main load job
        // Load the emails and SMS numbers for the account
        emailJob.cancel()
        // Uses the default handler, not loadJob's, so a failure here leaves the main load and its
        // view state untouched.
        emailJob = launch(CoroutineErrors.createDefaultHandler()) {
            val emails = getNotificationEmailAddresses.getNotificationEmails()
            if (hasView()) {
                view.showEmails(emails)
            }
        }
        smsJob.cancel()
        smsJob = launch(CoroutineErrors.createDefaultHandler()) {
            val smsNumbers = getNotificationSmsNumbers.getNotificationSmsList()
            if (hasView()) {
                view.showSmsNumbers(smsNumbers)
            }
        }
    }

    override fun updatePreference(notificationPreference: String, selectedKey: String, selectedValue: String) {
        if (hasView()) view.showLoading(true)
        updateJob.cancel()
        updateJob = launch(createErrorHandler(PreferenceAction.UpdatePreferenceAction)) {
            updateNotificationPreference.updateNotificationPreference(notificationPreference, selectedKey)
            if (hasView()) {
                view.showLoading(false)
                // After a successful save, the preferences are reloaded so the view shows the
                // stored state. loadPreferences shows the spinner again until that reload
                // finishes.
                loadPreferences()
            }
        }
    }

    override fun onDropView() {
        // no-op
    }

    override fun attachView(v: NotificationsManageContract.View2) {
        // no-op
    }
}
