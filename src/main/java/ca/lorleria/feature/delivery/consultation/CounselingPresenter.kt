/*
 * Drives the counselling step of checkout: it loads the cart overview and builds one
 * ConsultationOptionsModel per shared profile found in bundles that support counselling on a
 * patient's behalf, then publishes those models and the delivery orders to state. On submit, it
 * sends one counselling request per order item of each profile, all in parallel, and opens the
 * checkout summary once every request has finished. The reload and submit paths share cartBundle
 * and counselingItems, and each cancels its own previous job before relaunching.
 * submitConsultation relies on a finished reload, because cartBundle is lateinit and only reload
 * assigns it.
 */
package ca.lorleria.feature.delivery.consultation

import app.codes.CounselingResponse
import app.order.OrderBundles
import app.result.SharedProfile
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.PatientPhone
import ca.lorleria.usecase.CartOverviewLoader
import ca.lorleria.usecase.GetPatientLinks
import ca.lorleria.usecase.RequestCounseling
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber

internal class CounselingPresenter @Inject constructor(
    updateCartItemCounseling: RequestCounseling,
    getShoppingCartViewBundle: CartOverviewLoader,
    getPatientLinks: GetPatientLinks,
) :
    ConsultationContract.ConsultationPresenter() {

    private val updateCounselingUseCase: RequestCounseling = updateCartItemCounseling

    private val shoppingCartViewBundleUseCase: CartOverviewLoader = getShoppingCartViewBundle

    private val patientLinksUseCase: GetPatientLinks = getPatientLinks

    private lateinit var cartBundle: OrderBundles

    /**
     * Starts as an idle child of the presenter's job, so the first cancel call in reload has a job
     * to act on.
     */
    private var refreshJob: Job = Job(job)

    private var loadJob: Job = Job(job)

    private var counselingItems: MutableList<ConsultationOptionsModel> = mutableListOf()

    override fun onTakeView(v: ConsultationContract.ConsultationView) {
        // Emptying the list makes reload build fresh items instead of only swapping patients into
        // the previous view's items.
        counselingItems.clear()
        reload(null)
    }


    override fun onDropView() {
        // Nothing to do here
    }


    override fun continueWithoutConsultation() {
        navigator?.openShoppingCart()
    }

    override fun submitConsultation() {
        state.loading.value = true
        // Cancels an earlier submission still in progress, so only the latest launch reaches
        // navigation.
        loadJob.cancel()
        loadJob =
            launch(createErrorHandler(ErrorAction.ShowError)) {

                val counselingJobs = mutableListOf<Job>()

                counselingItems.forEach { item ->

                    val orderItems = cartBundle.getOrderItemsForProfile(item.profile)

                    orderItems.forEach { orderItem ->


                        val counselingJob = launch {

                            // The accepted code is sent when yes is checked; otherwise the
                            // selected no-pharmacist reason is sent as the code itself.
                            val consultationCode = if (item.yesIsChecked) {
                                CounselingResponse.ACCEPTED.counselingRequestedCode
                            } else {
                                item.noPharmacistNeededReason
                            }

                            // The phone number is sent only with a yes answer, so a no answer
                            // sends an empty string even if a number is stored.
                            updateCounselingUseCase.requestCounseling(
                                orderItem = orderItem,
                                counselingRequested = consultationCode,
                                counselingPhoneNumber = item.patientPhoneNumber.takeIf { item.yesIsChecked }
                                    ?: ""
                            )
                        }

                        counselingJobs.add(counselingJob)

                    }
                }

                // Waits for every per-item request. Under structured concurrency, a failing child
                // cancels this parent, which reaches the ShowError handler, so navigation happens
                // only when all requests succeed.
                counselingJobs.joinAll()

                state.loading.value = false

                navigator?.openCheckoutSummary()

            }
    }

    private fun reload(patientUpdated: Patient?) {
        state.loading.value = true
        refreshJob.cancel()
        // A failed load closes the screen rather than showing an error, since there would be
        // nothing to display.
        refreshJob = launch(createErrorHandler(ErrorAction.CloseOnError)) {

            val shoppingCartViewBundle = shoppingCartViewBundleUseCase.loadCartOverview(false)

            cartBundle = shoppingCartViewBundle

            // When items already exist, only their patients are replaced, which keeps the user's
            // answers, phone numbers and error flags.
            if(counselingItems.isNotEmpty()) {
                updateItemPatients(patientUpdated)
            } else {
                val items = buildCounselingItems(patientUpdated, shoppingCartViewBundle)
                counselingItems.addAll(items)
            }

            val orders = shoppingCartViewBundle.buildDeliveryOrders()

            state.loading.value = false
            state.consultationOptions.value = counselingItems
            state.orderSummaries.value = orders
        }
    }

    override fun applyPatientResult(patient: Patient?, refresh: Boolean) {
        // Launches asynchronously, so refreshAdapter below is set before the reload finishes.
        reload(patient)
        state.refreshAdapter.value = refresh
    }

    override fun selectPatient(patientLink: PatientLink?) {
        navigator?.openAllergiesAndDiagnoses(patientLink)
    }

    private fun createErrorHandler(action: ErrorAction): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, throwable ->
            Timber.e(throwable)
            state.loading.value = false
            when (action) {
                ErrorAction.ShowError ->
                    state.errorMessage.value = ErrorMessages.getUserFriendlyMessage(throwable)
                ErrorAction.CloseOnError ->
                    navigator?.close()
            }
        }
    }

    /**
     * Rebuilds every item with the same fields and swaps in updatedPatient where its patientId
     * matches the item's patientId, ignoring case. patientLink is copied unchanged and is not
     * fetched again.
     */
    private fun updateItemPatients(updatedPatient: Patient?) {
        val items = mutableListOf<ConsultationOptionsModel>()
        if (counselingItems.isNotEmpty()) {
            counselingItems.forEach { item ->
                val patient =
                    if (updatedPatient != null && updatedPatient.patientId.equals(
                            item.patient?.patientId,
                            true
                        )
                    ) updatedPatient else
                        item.patient

                val consultationsItem = ConsultationOptionsModel(
                    patient = patient,
                    patientLink = item.patientLink,
                    profile = item.profile,
                    patientPhoneNumber = item.patientPhoneNumber,
                    yesIsChecked = item.yesIsChecked,
                    noIsChecked = item.noIsChecked,
                    noPharmacistNeededReason = item.noPharmacistNeededReason,
                    phoneNumberError = item.phoneNumberError,
                    noPharmacistNeededReasonError = item.noPharmacistNeededReasonError
                )

                items.add(consultationsItem)
            }
        }
        counselingItems.clear()
        counselingItems.addAll(items)
    }

    private suspend fun buildCounselingItems(
        patientUpdated: Patient?,
        shoppingCartViewBundles: OrderBundles,
    ): List<ConsultationOptionsModel> {
        // Select all initial bundles which support the patient counselling
        val initialCounselingBundles = shoppingCartViewBundles
            .orderBundles
            .filter { it.supportsCounsellingOnPatientsBehalf }

        // Pair each profile to each patient in the bundles,
        val profilePatientPairs =
            initialCounselingBundles.flatMap { bundle ->
                bundle.profiles.map { profile ->
                    val patient = bundle.findPatient(profile)
                    Pair(profile, patient)
                }
            }

        // Group the pairs by profile
        // Groups: Map<Profile, List<Pair<Profile,Patient>>
        val profilePatientPairsGrouped = profilePatientPairs.groupBy { it.first }

        // Convert the groups to a List of ProfilePatientData
        val profilePatientDataList =
            profilePatientPairsGrouped.map { entry ->
                val profile = entry.key
                val pairList = entry.value.mapNotNull { it.second }  // filters out any nulls
                val phoneNumbers = pairList.flatMap { it.phoneNumbers }
                // Takes the patient from the first pair whose profile fullName matches the key.
                // That patient can be null even when a later pair in the group has one.
                val patient = entry.value.find { it.first.fullName == profile.fullName }?.second
                ProfilePatientData(profile, patient, phoneNumbers)
            }

        return profilePatientDataList.map { item ->
            val phoneNumbers = item.phoneNumbers

            // The number is chosen by type: Mobile first, then Telephone, then any number. For
            // example, [Telephone A, Mobile B] gives B, and an empty list gives "".
            val phoneItem: PatientPhone? =
                phoneNumbers.firstOrNull { it.phoneType == "Mobile" }
                    ?: phoneNumbers.firstOrNull { it.phoneType == "Telephone" }
                    ?: phoneNumbers.firstOrNull()

            val patient = if (patientUpdated != null) {
                // The String? equals extension handles a null patient, so a missing patient never
                // matches and stays null.
                if (item.patient?.patientId.equals(patientUpdated.patientId, true)) patientUpdated else item.patient
            } else {
                item.patient
            }

            val link = if(patient != null) {
                // Each patient's link is fetched one after another inside this suspend function,
                // so lookups add up across profiles.
                patientLinksUseCase.getPatient(patient.patientId, true)
            } else {
                null
            }

            ConsultationOptionsModel(
                patient = patient,
                patientLink = link,
                profile = item.profile,
                patientPhoneNumber = phoneItem?.phone ?: "",
            )
        }
    }


    /**
     * Chooses how createErrorHandler reacts. ShowError publishes a readable message, and
     * CloseOnError closes the screen through the navigator.
     */
    private sealed class ErrorAction {

        object ShowError : ErrorAction()

        object CloseOnError : ErrorAction()

    }

    /**
     * Holds one profile together with its resolved patient and the phone numbers merged from every
     * bundle pair for that profile.
     */
    private data class ProfilePatientData(
        val profile: SharedProfile,
        val patient: Patient?,
        val phoneNumbers: List<PatientPhone>
    )

}
