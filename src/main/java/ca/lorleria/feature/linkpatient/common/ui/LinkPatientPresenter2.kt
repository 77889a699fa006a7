/*
 * Drives a security-question screen that either submits a new pending patient registration or
 * finalizes a patient link with a registration code. Either createPendingLink or
 * finalizePatientLink must run first: each stores the store, dependent and quiz details in fields,
 * and later calls read those fields, several of them with `!!`. Answers go through submitAnswer,
 * which writes each valid answer into the shared SecurityQuiz before the link or registration
 * request is sent. Network calls run in coroutines, and their failures go to an error handler
 * chosen by the LinkAction passed at launch.
 */
package ca.lorleria.feature.linkpatient.common.ui

import ca.lorleria.App
import app.result.SharedProfile
import app.security.InputError
import app.security.SecurityQuiz
import app.security.ValidationResult
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.linkpatient.common.RegistrationCodeMissingException
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Store
import pharmacy.linking.SecurityQuestion
import pharmacy.linking.SecurityQuestionType
import ca.lorleria.user.UserSession
import ca.lorleria.usecase.GetPendingSelfRegistrationRecipientsUseCase
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.usecase.LinkPatientUseCase
import ca.lorleria.usecase.PatientLinkRegistrationUseCase
import ca.lorleria.usecase.StoreUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.showMessageLength
import ca.lorleria.util.showResToastLength
import ca.walmart.pharmacy.R
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class LinkPatientPresenter2 @Inject constructor(
        private val userManager: UserSession,
        private val getStores: StoreUseCase,
        private val getProfiles: GetUserProfileUseCase,
        private val linkPatient: LinkPatientUseCase,
        private val createPendingPatientRegistration: PatientLinkRegistrationUseCase,
        private val getPendingPatSelfRegistrationVerificationCodeRecipients: GetPendingSelfRegistrationRecipientsUseCase,
        private val flavorUtil: FlavorUtil) : SecurityQuestionsPresenter() {

    /**
     * Set only by createPendingLink or finalizePatientLink. createPendingLink clears leafletStore
     * but leaves registrationCode, patientLinkType, createDependent and storePhoneNumber as an
     * earlier finalizePatientLink call set them.
     */
    private var storeId: String? = null
    private var storePhoneNumber: String? = null
    private var leafletStore: Store? = null
    private var dependentId: String? = null
    private var registrationCode: String? = null
    private var securityQuiz: SecurityQuiz? = null
    private var patientLinkType: String? = null
    private var rxNumber: Int = 0
    private var createDependent = false

    /**
     * Both jobs start as children of the inherited job and are cancelled before being replaced.
     * submitLinkJob is shared by loadVerificationRecipients, submitLink and submitNewRegistration,
     * so starting any one of them cancels another that is still running.
     */
    private var getProfileAndStoreJob: Job = Job(job)
    private var submitLinkJob: Job = Job(job)

   override fun loadRegistrationData(v: SecurityQuestionsContract.View2) {
       view.showLoading(true)
       getProfileAndStoreJob.cancel()
       // The store and profile are fetched concurrently. A failure in either async child fails
       // this launch, so the GenericAction handler shows a toast and navigates home.
       getProfileAndStoreJob = launch(createErrorHandler(LinkAction.GenericAction)) {
           val storeDeferred = async { resolveStore(leafletStore, storeId) }
           val profileDeferred = async { getProfiles.getProfile(dependentId, preferCache = false) }
           val store = storeDeferred.await()
           val profile = profileDeferred.await()
           val linkResult = LinkResult(profile, store)
           // The view may have been dropped while the coroutine was suspended, so it is only
           // touched if still attached.
           if (hasView()) {
               view.showLoading(false)
               view.showSecurityQuestions(linkResult.profile, userManager.currentUser)
               view.showStoreInfo(linkResult.store)
               view.showQuestionQuiz(securityQuiz)
           }
       }
   }

    /**
     * A store passed in directly wins. Otherwise storeId must be set, or the `!!` throws
     * NullPointerException.
     */
    suspend fun resolveStore(leafletStore: Store?, storeId: String?): Store? {
        return leafletStore ?: getStores.getStore(storeId!!, preferCache = false)
    }

   /**
    * Matches the dependent id ignoring case, returns the first match, and returns null when no
    * profile matches.
    */
   private suspend fun findProfileByDependentId(dependentId: String, getFromCache: Boolean): SharedProfile? {
       return getProfiles.getProfiles(getFromCache).find { it.dependentId.equals(dependentId, ignoreCase = true) }
   }

   override fun createPendingLink(storeId: String, dependentId: String?, rxNumber: Int, securityQuiz: SecurityQuiz) {
       this.storeId = storeId
       this.leafletStore = null
       this.dependentId = dependentId
       this.rxNumber = rxNumber
       this.securityQuiz = securityQuiz
   }

   override fun finalizePatientLink(storeId: String, leafletStore: Store?,
                                    dependentId: String?,
                                    registrationCode: String?,
                                    securityQuiz: SecurityQuiz,
                                    patientLinkType: String, createDependent:
                                    Boolean, storePhoneNumber: String?) {
       this.storeId = storeId
       this.leafletStore = leafletStore
       this.dependentId = dependentId
       this.registrationCode = registrationCode
       this.securityQuiz = securityQuiz
       this.patientLinkType = patientLinkType
       this.createDependent = createDependent
       this.storePhoneNumber = storePhoneNumber
   }

   /** Validates the entered answers.
    * If all entered answers are valid, the registration is submitted.
    *
    * @param questionAnswers entered answers
    */
   override fun submitRegistrationAnswers(questionAnswers: Map<SecurityQuestionType, String>) {
       // Every answer is validated, even after one fails, so all field errors show at once.
       if(hasInvalidAnswers(questionAnswers)) return
       submitNewRegistration()
   }

   /** Validates the entered answers.
    * If all are valid, the patient link is submitted.
    *
    * @param questionAnswers entered answers
    */
   override fun submitLinkAnswers(questionAnswers: Map<SecurityQuestionType, String>) {
       if(hasInvalidAnswers(questionAnswers)) return
       submitLink()
   }

    /**
     * Loads the verification code recipients of the given patient link and passes them to the view.
     *
     * @param patientLink patient link
     */
   override fun loadVerificationRecipients(patientLink: PatientLink) {
       view.showLoading(true)
       submitLinkJob.cancel()
       // PatientAction carries the link so that, on an ApiException, the handler can still
       // navigate to verification with it.
       submitLinkJob = launch(createErrorHandler(LinkAction.PatientAction(patientLink))) {
           val response = getPendingPatSelfRegistrationVerificationCodeRecipients.getPendingSelfRegistrationRecipients(patientLink.patientId)
           if (hasView()) {
               view.showLoading(false)
               view.finishWithResult(patientLink, response.verificationCodeRecipientList)
           }
       }
   }

   /** Cancels the linking process and navigates back. */
   override fun cancelLinking() {
       if(hasView()) view.navigateBack()
   }

   /** Clears the pending registration and finishes the screen as cancelled. */
   override fun deletePendingLink() {
       // Without a signed-in user nothing is cleared and the screen stays open.
       if(userManager.currentUser == null) return
       GlobalAppState.getInstance().setPendingStoreRegistration(null)
       GlobalAppState.getInstance().setReady(true)
       view.finishCancelled()
   }

    /**
     * Validates the entered answer for the provided security question and updates the view accordingly.
     *
     * @param key      question
     * @param value entered answer
     */
    override fun validateField(key: SecurityQuestionType, value: String?): Boolean {
       // Throws NullPointerException if no setup call supplied a quiz. submitAnswer throws
       // IllegalArgumentException if the quiz lacks this question.
       val validationResult = submitAnswer(key, value, securityQuiz!!)
        return if (validationResult.isValid()) {
            view.clearAnswerError(key)
            true
        } else {
            view.showAnswerError(key, validationResult.error)
            false
        }
    }

    /**
     * runBlocking blocks the calling thread until the cached profile lookup finishes. Defaults are
     * cleared first so that values from an earlier dependent never remain. With a null or empty
     * dependentId, every default stays null.
     */
    override fun prefillAnswers(dependentId: String?, securityQuiz: SecurityQuiz) = runBlocking {
        securityQuiz.questionInfos.forEach { it.defaultAnswer = null }

        if (dependentId == null || dependentId.isEmpty()) return@runBlocking

        val profile = findProfileByDependentId(dependentId, getFromCache = true)
        if (profile != null) {
            securityQuiz.prefillFromProfile(profile)
        }
    }
   private fun submitLink() {
       view.showLoading(true)
       view.setConfirmEnabled(false)
       submitLinkJob.cancel()
       // On failure, the MismatchAction handler hides loading and re-enables the confirm button
       // that was disabled here.
       submitLinkJob = launch(createErrorHandler(LinkAction.MismatchAction)) {
           val pharmacyResponse = linkPatient.linkPatient(
                   dependentId, registrationCode!!, securityQuiz!!, patientLinkType!!, createDependent)
           if (hasView()) {
               view.showLoading(false)
               view.setConfirmEnabled(true)
               // The pending store registration is cleared only after a successful link.
               GlobalAppState.getInstance().setPendingStoreRegistration(null)
               GlobalAppState.getInstance().setReady(true)
               // Mismatched data takes priority. The flavor decides between the patient-link
               // screen and the store screen only when the data matched.
               if (pharmacyResponse.patientLink.hasMismatchedData) {
                   view.navigateToLinkedPatient(pharmacyResponse.patientLink, pharmacyResponse.store)
               } else if (flavorUtil.isThvpFlavor()) {
                   view.showPatientLink(pharmacyResponse.patientLink)
               } else {
                   view.showStore(pharmacyResponse.store)
               }
           }
       }
   }

   private fun submitNewRegistration() {
       view.showLoading(true)
       view.setConfirmEnabled(false)
       submitLinkJob.cancel()
       submitLinkJob = launch(createErrorHandler(LinkAction.MismatchAction)) {
           // Throws NullPointerException inside the coroutine, which the MismatchAction handler
           // receives, if storeId or securityQuiz was never set.
           val pharmacyResponse = createPendingPatientRegistration.registerPatientLink(storeId!!, rxNumber, dependentId, securityQuiz!!)
           if (hasView()) {
               view.showLoading(false)
               GlobalAppState.getInstance().setReady(true)
               view.showPatientLinkCreated(pharmacyResponse.patientLink)
           }
       }
   }

   private fun hasInvalidAnswers(questionAnswers: Map<SecurityQuestionType, String?>): Boolean {
       var hasInvalidAnswers = false
       // Keys without an entry yield null, which validateAnswer reports as REQUIRED_INPUT.
       for (questionType in questionAnswers.keys) {
           if (!validateField(questionType, questionAnswers[questionType])) {
               hasInvalidAnswers = true
           }
       }
       return hasInvalidAnswers
   }

   override fun onDropView() {}

    /**
     * Validates the entered answer.
     *
     * @param questionInfo  question
     * @param answer entered answer
     */
    private fun validateAnswer(questionInfo: SecurityQuestion, answer: String?): ValidationResult {
        // Checks run in order (required, minimum length, maximum length, pattern), and only the
        // first failure is returned. For example, with minLength 3 and maxLength 10, "ab" gives
        // INPUT_TOO_SHORT and "abcdefghijk" gives INPUT_TOO_LONG.
        if (answer == null || answer.isEmpty()) {
            return ValidationResult.withError(InputError.REQUIRED_INPUT)
        }

        if (answer.length < questionInfo.minLength) {
            return ValidationResult.withError(InputError.INPUT_TOO_SHORT)
        }

        // A maxLength of zero or less means no upper limit.
        if (questionInfo.maxLength > 0 && answer.length > questionInfo.maxLength) {
            return ValidationResult.withError(InputError.INPUT_TOO_LONG)
        }

        val pattern = questionInfo.pattern
        // Pattern.matches requires the whole answer to match, not just a substring. A null or
        // empty pattern skips this check.
        if (pattern != null && !pattern.isEmpty() && !Pattern.matches(pattern, answer)) {
            return ValidationResult.withError(InputError.PATTERN_MISMATCH)
        }
        return ValidationResult.empty()
    }

    /**
     * Validates the answer and submits it to the quiz if it's valid.
     *
     * @return the validation result.
     */
    @Throws(RegistrationCodeMissingException::class, IllegalArgumentException::class)
    fun submitAnswer(securityQuestion: SecurityQuestionType, answer: String?, securityQuiz: SecurityQuiz): ValidationResult {
        // Fails fast when the quiz has no question of this type, rather than returning a
        // validation error.
        val questionInfo = securityQuiz.findQuestionInfo(securityQuestion)
                ?: throw IllegalArgumentException("Answer could not be submitted: Question not found.")

        val result = validateAnswer(questionInfo, answer)
        if (result.isValid()) {
            // An invalid answer is not written, so any answer set earlier for this question stays
            // in the quiz.
            securityQuiz.setAnswer(securityQuestion, answer)
        }

        return result
    }

    /**
     * Chooses how createErrorHandler reports a failure: MismatchAction for submit flows,
     * GenericAction for the initial load, and PatientAction for loading verification recipients.
     */
    private sealed class LinkAction {
        object GenericAction : LinkAction()
        object MismatchAction : LinkAction()
        class PatientAction(val patientLink: PatientLink) : LinkAction()
    }

    private fun createErrorHandler(action: LinkAction): CoroutineExceptionHandler {
        // The action is captured when the handler is created, so each launch fixes its error
        // behaviour at start.
        return CoroutineErrors.createExceptionHandler { _, throwable ->
            Timber.e(throwable)
            when(action) {
                is LinkAction.MismatchAction -> {
                    if (hasView()) {
                        view.showLoading(false)
                        view.setConfirmEnabled(true)

                        // Only an ApiException whose errorCode is exactly "InvalidArgument" shows
                        // the mismatch text, formatted with storePhoneNumber. storePhoneNumber is
                        // set only by finalizePatientLink and may be null. Every other failure
                        // gets the generic user-friendly message.
                        if (throwable !is ApiException || !(throwable.errorCode == "InvalidArgument")) {
                            view.showError(ErrorMessages.getUserFriendlyMessage(throwable))
                        } else {
                            view.showError(App.appResources.getString(R.string.leaflet_mismatch_information, storePhoneNumber))
                        }
                    }
                }
                is LinkAction.GenericAction -> {
                    if (hasView()) {
                        view.showLoading(false)
                        showResToastLength(R.string.common_error, App.appContext)
                        // A failed initial load leaves the screen, because the questions cannot be
                        // shown without the profile and store.
                        view.navigateHome()
                    }
                }
                is LinkAction.PatientAction -> {
                    if (hasView()) {
                        view.showLoading(false)

                        if (throwable is ApiException) {
                            val title = App.appResources.getString(R.string.common_error_occurred)
                            // A missing user-facing message becomes an empty string, so
                            // verification still opens with the title alone.
                            val message = throwable.userFacingErrorMessage ?: ""
                            view.navigateToVerification(title, message, action.patientLink)
                        } else {
                            // Non-API failures show a message and leave the user on the current
                            // screen.
                            showMessageLength(ErrorMessages.getUserFriendlyMessage(throwable), App.appContext)
                        }
                    }
                }
            }
        }
    }
}
