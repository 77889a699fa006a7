/*
 * Loads accounts-receivable for each linked patient of every profile, caches the results in an
 * ArCache, and publishes tabs, the selection and AR rows to the shared state. onTakeView starts a
 * load for the current user with refresh false, and loadAccountDetails reloads with refresh true.
 * loadAccount reads only from the cache, so it relies on a completed load. Each load cancels the
 * one before it, and failures reaching the coroutine's exception handler go to handleError, which
 * reports them and dismisses the navigator.
 */
package ca.lorleria.feature.billing

import androidx.lifecycle.MutableLiveData
import ca.lorleria.App
import ca.lorleria.feature.patient.tabs.ui.PatientTab
import ca.lorleria.feature.patient.tabs.ui.PatientTabs
import ca.lorleria.network.api.data.AR
import ca.lorleria.network.api.data.ARDetailsData
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.usecase.AccountsReceivableUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.ProfileLinksUseCase
import ca.lorleria.user.UserSession
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.NetworkChecker
import ca.lorleria.util.StringUtils
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.SharedProfile
import timber.log.Timber
import javax.inject.Inject

class BillingPresenter @Inject constructor(
    private val getPostPayARs: AccountsReceivableUseCase,
    private val userManager: UserSession,
    private val getProfilePatientLinkDetails: ProfileLinksUseCase,
) : StatementContract.StatementListPresenter() {
    /**
     * Starts as a Job so the first loadArs has something to cancel.
     */
    private var loadJob: Job = Job(job)
    /**
     * Entries persist across loads, because nothing here calls clear(). A reload only overwrites
     * the lists of links it adds again.
     */
    private var arCache = ArCache()

    /**
     * When offline, the offline banner replaces the message. The navigator is dismissed in both
     * cases.
     */
    private fun showErrorMessage(message: String?) {
        if (!NetworkChecker.isNetworkConnected(App.appContext)) {
            ToastHelper.showOfflineBanner(App.appContext)
        } else {
            state.errorMessage.value = message
        }
        navigator?.dismiss()
    }

    private fun handleError(e: Throwable) {
        Timber.e(e)
        var message: String? = null

        // Only an ApiException with code NotFound gets the generic string. Everything else leaves
        // message null and falls back to getUserFriendlyMessage.
        if (e is ApiException) {
            if (e.errorCode.equals("NotFound", ignoreCase = true)) {
                message = App.appResources.getString(R.string.common_error_occurred)
            }
        }

        showErrorMessage(
            if (StringUtils.isBlank(message)) {
                ErrorMessages.getUserFriendlyMessage(e)
            } else message
        )
    }

    private fun loadArs(account: SharedProfile?, refresh: Boolean) {
        // Cancelling first stops an older load from writing into arCache and state after this one
        // starts.
        loadJob.cancel()
        loadJob = launch(createExceptionHandler()) {
            state.loading.value = true

            val profileWithLinksList = getProfilePatientLinkDetails.loadProfileLinks(
                GetProfilePatientLinkDetailsUseCase.FetchOptions(true)
            )

            // One entry per patient link; a profile without links still gets an empty entry.
            val all = profileWithLinksList.flatMap { profileWithLinks ->
                if (profileWithLinks.patientLinks.isEmpty()) {
                    val entry = PatientArEntry()
                    entry.account = profileWithLinks.profile
                    entry.patientLink = null
                    entry.ars = null
                    listOf(entry)
                } else {
                    profileWithLinks.patientLinks.map { link ->
                        if (link.patientLink.isActive && link.patientLink.hasAccountsReceivable) {
                            val ar = try {
                                // Receives !refresh, which is true from onTakeView and false from
                                // loadAccountDetails.
                                getPostPayARs.getAr(link.patientLink.patientId, !refresh)
                            } catch (e: Throwable) {
                                // Cancellation must propagate so that loadJob.cancel() stops this
                                // coroutine. Any other failure becomes an empty AR, so one
                                // patient's error does not abort the rest.
                                if (e is CancellationException) throw e
                                Timber.e(e)
                                Timber.d("error for %s", link.patientLink.patientId)
                                AR()
                            }
                            val entry = PatientArEntry()
                            entry.account = profileWithLinks.profile
                            entry.patientLink = link.patientLink
                            entry.ars = listOf(ar)
                            entry
                        } else {
                            val entry = PatientArEntry()
                            entry.account = profileWithLinks.profile
                            entry.patientLink = null
                            entry.ars = null
                            entry
                        }
                    }
                }
            }

            // Entries without an account are skipped, because addAr requires a profile.
            for (entry in all) {
                val account = entry.account
                if (account != null) {
                    arCache.addAr(account, entry.patientLink, entry.ars)
                }
            }

            // With no store-backed AR cached and no network, the offline text is shown and the
            // load stops before any tabs are built.
            if (!arCache.hasAnyAr() && !NetworkChecker.isNetworkConnected(App.appContext)) {
                state.errorMessage.value = App.appContext.getString(R.string.offline_banner)
                state.loading.value = false
                return@launch
            }

            // Only profiles with an active link get a tab; fall back to the first of them.
            val allProfiles = arCache.profiles
            // Tabs are built for every cached profile, but only those with an active link are
            // published.
            val tabs = PatientTabs.createTabs(allProfiles, null)
            val filtered = ArrayList<PatientTab>()
            for (tab in tabs) {
                if (arCache.hasActiveLink(tab.profile)) {
                    filtered.add(tab)
                }
            }

            // If the requested profile has no active link, the first filtered tab's profile is
            // used instead. When no tab qualifies, target stays unchanged and later sets
            // noAccounts.
            var target = account
            if (target != null && !arCache.hasActiveLink(target)) {
                if (filtered.isNotEmpty()) {
                    target = filtered.iterator().next().profile
                }
            }

            // The selection is set on the full tab list. The filtered list holds the same tab
            // objects, so it sees that selection too.
            PatientTabs.updateSelection(tabs, target?.dependentId)

            state.tabs.value = filtered

            // A null target skips the first branch, and noAccounts then depends only on whether
            // any link is cached at all.
            val accountLinkCount = arCache.patientLinks.size
            if (target != null && !arCache.hasActiveLink(target)) {
                state.noAccounts.value = true
            } else if (accountLinkCount <= 0) {
                state.noAccounts.value = true
            } else {
                // An empty result here means the links exist but none has a store-backed AR, and
                // that is reported as a generic error.
                val details = arCache.getArDetails(target)
                if (!details.isEmpty()) {
                    (state.arDetails as MutableLiveData<List<ARDetailsData>>).value = details
                } else {
                    state.errorMessage.value = App.appContext.getString(R.string.common_error_occurred)
                }
            }

            state.loading.value = false
        }
    }

    /**
     * Clearing loading here keeps the spinner from staying on after a failed load.
     */
    private fun createExceptionHandler(): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, e ->
            handleError(e)
            state.loading.value = false
        }
    }

    override fun onTakeView(v: StatementContract.StatementListView) {
        val sp = userManager.currentUser
        loadArs(sp, false)
    }

    override fun onDropView() {}

    /**
     * Uses the same branching as the end of loadArs, but does not fall back to the first tab.
     */
    override fun loadAccount(account: SharedProfile?) {
        val accountArs = arCache.getArDetails(account)

        if (account != null && !arCache.hasActiveLink(account)) {
            state.noAccounts.value = true
        } else if (accountArs.isNotEmpty()) {
            (state.arDetails as MutableLiveData<List<ARDetailsData>>).value = accountArs
        } else {
            state.errorMessage.value = App.appContext.getString(R.string.common_error_occurred)
        }
    }

    override fun viewInvoice(patientId: String, invoiceNumber: String) {
        navigator?.openInvoice(patientId, invoiceNumber)
    }

    override fun viewPayment(patientId: String, paymentNumber: String) {
        navigator?.openPayment(patientId, paymentNumber)
    }

    override fun loadAccountDetails(account: SharedProfile?) {
        loadArs(account, true)
    }

    override fun viewStatement(patientId: String, statementId: String) {
        navigator?.openStatementDocument(patientId, statementId)
    }

    override fun viewStatements(patientId: String) {
        navigator?.openPatientHistory(patientId)
    }

    override fun viewStore(storeId: String) {
        navigator?.openStore(storeId)
    }

    override fun viewPatientAccount(patientId: String) {
        navigator?.openPatientAccount(patientId)
    }
}
