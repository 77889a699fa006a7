/*
 * Creates a benefit provider session for a patient, validates it and asks the navigator to open
 * the session's start page. startSession runs these steps in order in one coroutine. Any exception
 * is only logged, and the flow stops before navigation. The session id lives in the companion, so
 * it is shared across presenter instances and outlives them until clearSessionId resets it.
 */
package ca.lorleria.feature.benefitprovider

import ca.lorleria.config.ApiEndpoints
import ca.lorleria.feature.transfer.TransferInfo
import ca.lorleria.network.api.messages.CreateBenefitProviderSessionBody
import ca.lorleria.network.api.messages.ValidateBenefitProviderSessionBody
import ca.lorleria.usecase.BenefitProviderSessionUseCase
import ca.lorleria.usecase.ValidateBenefitProviderSession
import ca.lorleria.util.CoroutineErrors
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class BenefitProviderSessionPresenter @Inject constructor(
    private val createBenefitProviderSession: BenefitProviderSessionUseCase,
    private val validateBenefitProviderSession: ValidateBenefitProviderSession
) : BenefitProviderContract.BenefitProviderPresenterBase() {

    /**
     * Job(job) makes this a child of the inherited job, so cancelling the parent also cancels a
     * running session.
     */
    private var sessionJob: Job = Job(job)

    companion object {
        const val FLOW_NAME = "benefitprovider"
        private const val EMPTY_VALUE = ""
        private const val SIMULATOR_PROVIDER_NAME = "LorleRiaSimulatorGoogle"
        private const val PROVIDER_ID = "google"
        private const val REDIRECT_URI = "benefitprovider://google"
        // Built once when the companion is initialised, using the base URL at that moment. A
        // session id "abc" gives base + "/BenefitProvider/Start/abc".
        private val START_URL_FORMAT = "${ApiEndpoints.getBaseUrl()}/BenefitProvider/Start/%s"
        private var sessionId = EMPTY_VALUE

        fun clearSessionId() {
            sessionId = EMPTY_VALUE
        }

        fun getSessionId(): String {
            return sessionId
        }
    }

    override fun startSession(transferInfo: TransferInfo){
        // Cancelling the previous run first keeps two sessions from racing to set sessionId and
        // open a URL.
        sessionJob.cancel()
        sessionJob = launch(createExceptionHandler()) {
            val createSessionBody = CreateBenefitProviderSessionBody(
                patientId = transferInfo.patientId,
                benefitProviderName = SIMULATOR_PROVIDER_NAME,
                redirectUrl = REDIRECT_URI
            )
            val createSessionResponse = createBenefitProviderSession.createBenefitProviderSession(createSessionBody)
            sessionId = createSessionResponse.sessionId
            val validateSessionBody = ValidateBenefitProviderSessionBody(sessionId = getSessionId())
            // The validation result is not read. Only an exception, logged by the handler, stops
            // the flow before the URL is opened.
            validateBenefitProviderSession.validateSession(validateSessionBody)
            val url = String.format(START_URL_FORMAT,getSessionId())
            // When no navigator is set, the URL is silently dropped.
            navigator?.openUrl(url)
        }
    }

    private fun createExceptionHandler() = CoroutineErrors.createExceptionHandler { _, e -> Timber.e(e) }

    override fun onViewAttached(v: BenefitProviderContract.BenefitProviderView) {

    }

    override fun onDropView() {

    }
}
