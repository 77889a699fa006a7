/*
 * Runs the login screen. It picks between a biometric login, which decrypts a stored refresh token
 * and trades it for an access token, and a web login, which builds an OAuth authorize or
 * forgot-password URL carrying a PKCE code challenge for the view to load. Results reach the view
 * in two ways: through new LoginUiState values, whose setter renders them, and through direct
 * calls such as onLoginResult and onLoginFailed. handleAuthRedirect trades the returned
 * authorization code, together with the code verifier from startLogin, for tokens. So startLogin
 * must run before any redirect is handled, and saveState keeps the verifier across recreation.
 */
package ca.lorleria.feature.login.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import ca.lorleria.App
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.config.AuthParams
import ca.lorleria.config.BiometricStore
import ca.lorleria.feature.common.ui.BasePresenter
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.home.ui.adapter.PharmacySelection
import ca.lorleria.network.api.AuthRepository
import ca.lorleria.network.api.DeviceInfoUploader
import ca.lorleria.user.UserSession
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.Event
import ca.lorleria.util.PkceUtils
import ca.walmart.pharmacy.R
import java.security.InvalidKeyException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

/**
 * The four named flags are injected but declared as var so initArguments can replace them;
 * startLogin and startWebLogin read them when called, not at construction.
 */
class LoginPresenter @Inject constructor(
        @param:Named("isExistingAccount") private var isExistingAccount: Boolean,
        @param:Named("skipBiometricLogin") private var skipBiometricLogin: Boolean,
        @param:Named("storeId") private var storeId: String?,
        @param:Named("isForgotPassword") private var isForgotPassword: Boolean,
        private val userManager: UserSession,
        private val authService: AuthRepository,
        private val clientDeviceInfoService: DeviceInfoUploader,
        private val biometricsService: BiometricLoginManager) : BasePresenter<LoginPresenter.LoginView>() {
    /**
     * Set only when startWebLogin restores the page from a saved bundle; while true, onDismiss
     * leaves the loading state alone.
     */
    private var restoredFromState = false
    /**
     * Set once handleAuthRedirect starts its coroutine; while true, onDismiss also leaves the
     * loading state alone.
     */
    private var loadingAuth = false
    /**
     * Child of parentJob; each handleAuthRedirect cancels it and replaces it, so only the most
     * recent code exchange keeps running.
     */
    private var authJob: Job = Job(parentJob)
    /**
     * Same pattern as authJob, but for the biometric refresh-token request started from
     * onAuthenticationSucceeded.
     */
    private var launchJob: Job = Job(parentJob)
    /**
     * Null until startLogin runs. Its challenge goes into every authorize URL and its raw value
     * into requestTokenWithPkce, so both must see the same value.
     */
    private var codeVerifier: String? = null
    /**
     * Holds either savedInstanceState, to restore a page, or a uri with optional extra headers, to
     * load a new one; the biometric path adds a bearer header.
     */
    data class WebPageRequestSettings(
        val savedInstanceState: Bundle? = null,
        val uri: Uri? = null,
        val additionalHttpHeaders: HashMap<String, String>? = null
    )

    data class BiometricPromptSettings(val cryptoObject: BiometricPrompt.CryptoObject?,
                                       val emailId: String?,
                                       val callback: BiometricPrompt.AuthenticationCallback?) // The callback lets the fragment know how the prompt completed

    /**
     * Defaults to a short toast; showError overrides this with Toast.LENGTH_LONG.
     */
    data class ToastMessage(val message: String?, val length: Int = Toast.LENGTH_SHORT)
    data class AlertMessage(val title: String, val message: String)

    /**
     * Failure paths in this class call onLoginResult with false, a timeout of 0 and the stored
     * patient linking token, or "" when there is no user.
     */
    interface LoginView : ItemCallback<LoginPresenter> {
        fun render(state: LoginUiState)
        fun onLoginResult(success: Boolean, tokenTimeout: Long, patientLinkingToken: String)
        fun onLoginFailed()
        val context: Context
        val selectedPharmacy: PharmacySelection?
        fun setBiometricPromptEnabled(enabled: Boolean)
    }

    /**
     * Every update is a copy, so fields not named keep their old values, including Event instances
     * set by earlier updates.
     */
    data class LoginUiState(
        val loadWebRequest: Event<WebPageRequestSettings?>? = null,
        val isLoading: Boolean = false,
        val toastMessage: Event<ToastMessage?>? = null,
        val alertMessage: Event<AlertMessage?>? = null,
        val biometricPromptSettings: Event<BiometricPromptSettings?>? = null
    )

    /**
     * Assignments made with no view attached are dropped, so the field keeps its old value instead
     * of queuing the new one. Each accepted assignment renders at once, so a method that assigns
     * twice renders twice.
     */
    private var uiState  = LoginUiState()
        set(value) {
            if (!hasView()) return
            field = value
            view.render(value)
        }

    /**
     * Adds an "e" query parameter built from the store id for a picked pharmacy, or from the
     * scanned code for a scanned one. Other selection types, or no selection, leave the builder
     * unchanged.
     */
    private fun appendPharmacyParam(builder: Uri.Builder) {
        if (!hasView())
            return

        val selectedPharmacy = view.selectedPharmacy ?: return
        when (selectedPharmacy.type) {
            PharmacySelection.SelectionType.PHARMACY_SELECTED -> {
                builder.appendQueryParameter("e", AuthParams.buildPharmacyPath(selectedPharmacy.storeId))
            }

            PharmacySelection.SelectionType.PHARMACY_CODE_SCANNED -> {
                builder.appendQueryParameter("e", AuthParams.buildPharmacyHlPath(selectedPharmacy.scannedCode))
            }

            else -> {}
        }
    }

    /**
     * Builds a one-shot authentication callback and publishes it with the crypto object and stored
     * email as BiometricPromptSettings, so the view can show the prompt. When it succeeds, the
     * refresh token is decrypted and exchanged with the refresh_token grant. The rotated refresh
     * token is stored again, and an authorize URL is sent to the web view with the new access
     * token as a bearer header.
     */
    private fun startBiometricLogin(cryptoObject: BiometricPrompt.CryptoObject) {
        // Once the user successful login with biometrics, we use the token to get a user's authorization
        val emailId = BiometricStore.getEmailId()
        val authenticationCallback: BiometricPrompt.AuthenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            // Only the first outcome is handled; any later error or success callback returns at
            // once.
            private var pending = true

            @Suppress("DuplicatedCode")
            override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
            ) {
                super.onAuthenticationError(errorCode, errString)
                if (!pending) return
                pending = false

                if (!hasView()) return
                // Lockout shows a toast and fails; user cancel reports an unsuccessful result with
                // the last linking token; the negative button fails silently; any other code shows
                // the system's error text.
                if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
                    uiState = uiState.copy(toastMessage = Event(ToastMessage(App.appContext.getString(R.string.biometrics_biometrics_access_disabled))))
                    view.onLoginFailed()
                } else if (errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                    val lastUserToken = userManager.getUser()?.patientLinkingToken ?: ""
                    view.onLoginResult(false, 0, lastUserToken)
                } else if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    view.onLoginFailed()
                } else {
                    // unknown error.
                    uiState = uiState.copy(toastMessage = Event(ToastMessage(errString.toString())))
                    view.onLoginFailed()
                }
            }

            override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
            ) {
                super.onAuthenticationSucceeded(result)
                if (!pending) return
                pending = false

                val resultCrypto = result.cryptoObject
                if (!hasView()) return
                // Covers decrypting the token and launching the coroutine; errors thrown inside
                // the coroutine body go to the BiometricFlow exception handler instead.
                try {
                    // Decrypt the cached refresh token
                    val refreshToken = biometricsService.decryptRefreshToken(resultCrypto!!)

                    // User is now authenticated via biometrics. Use the refresh token
                    // to get a new API access token
                    launchJob.cancel()
                    // Cancels any earlier request first, so a repeated success cannot leave two
                    // token requests running.
                    launchJob = launch(createExceptionHandler(LoginFlowType.BiometricFlow)) {
                        uiState = uiState.copy(isLoading = true)
                        val authToken = authService.requestTokenWithRefreshToken(
                                AuthParams.getTouchIdBasicAuthHeader(),
                                refreshToken,
                                "refresh_token",
                                ""
                        )

                        // The hosting activity is already gone, so return.
                        if (!hasView()) return@launch

                        // Save the new refresh token
                        biometricsService.storeRefreshToken(
                                authToken.refreshToken,
                                authToken.refreshTokenHash
                        )

                        val longToast = view.context.getString(R.string.biometrics_login_success)
                        uiState = uiState.copy(toastMessage = Event(ToastMessage(longToast)))
                        // Uses the same code challenge as the web flow, so the code returned to
                        // this page can be exchanged in handleAuthRedirect with codeVerifier.
                        val callbackUri = Uri.parse(ApiEndpoints.getApiBaseUrl() + "/auth/connect").buildUpon()
                            .appendPath("authorize")
                            .appendQueryParameter("redirect_uri", ApiEndpoints.getOauthClientRedirectUrl())
                            .appendQueryParameter("client_id", ApiEndpoints.getOauthClientId())
                            .appendQueryParameter("response_type", "code id_token")
                            .appendQueryParameter("state", AuthParams.generateNonce())
                            .appendQueryParameter("scope", "openid profile LorleRia.RxApi LorleRia.AnonymousRx LorleRia.LinkPatient LorleRia.PatientBasic LorleRia.PatientClinical LorleRia.PatientAddress LorleRia.PatientEmail LorleRia.PatientPhone LorleRia.RxProfile LorleRia.UpdateRxAttributes LorleRia.SubmitRefill LorleRia.ViewUserAccount LorleRia.EditUserAccount email offline_access LorleRia.EditNotificationPreferences LorleRia.EditNotificationEndpoints LorleRia.ManageAppointments LorleRia.PatientDemographics LorleRia.AppDBSecret LorleRia.RunReports LorleRia.ViewPatientAR LorleRia.ManagePaymentCards LorleRia.CapturePaymentCards LorleRia.ViewDeliveryOrders LorleRia.MakeARPayments LorleRia.ViewPatDocuments LorleRia.ViewPatientConsent LorleRia.ManagePatientConsent LorleRia.ManageUserBulletin LorleRia.BenefitProviders")
                            .appendQueryParameter("prompt", "login")
                            .appendQueryParameter("nonce", AuthParams.generateNonce())
                            .appendQueryParameter("code_challenge", PkceUtils.codeChallengeFor(codeVerifier))
                            .appendQueryParameter("code_challenge_method", "S256")
                            .build()
                        Timber.d("requesting %s", callbackUri)
                        val additionalHttpHeaders = HashMap<String, String>()
                        additionalHttpHeaders["Authorization"] = "Bearer " + authToken.accessToken
                        uiState = uiState.copy(
                            loadWebRequest = Event(WebPageRequestSettings(uri = callbackUri, additionalHttpHeaders = additionalHttpHeaders)),
                            isLoading = true
                        )
                    }
                } catch (throwable: Throwable) {
                    // Decrypting the refresh token or starting the request failed
                    val errorString = view.context.getString(R.string.login_error_message)
                    uiState = uiState.copy(
                            isLoading = false,
                            toastMessage = Event(ToastMessage(errorString))
                        )
                    view.onLoginFailed()
                }
            }
        }

        // Ask the view to show the biometric prompt
        uiState = uiState.copy(biometricPromptSettings = Event(BiometricPromptSettings(cryptoObject, emailId, authenticationCallback)))
    }

    /**
     * Produces the first page the web view loads, or restores the page from a saved bundle.
     */
    private fun startWebLogin(savedInstanceState: Bundle?) {
        if (!hasView()) return
        val authUrl: String
        val baseUrl = ApiEndpoints.getApiBaseUrl()
        authUrl = if (isForgotPassword) {
            baseUrl + "/auth/Account/ForgotPassword"
        } else {
            baseUrl + "/auth/connect"
        }
        // On recreation the saved bundle is handed back to the view instead of a new URL. Because
        // no fresh challenge is built, the verifier restored in startLogin must still match the
        // page.
        if (savedInstanceState != null) {
            uiState = uiState.copy(loadWebRequest = Event(WebPageRequestSettings(savedInstanceState = savedInstanceState)))
            restoredFromState = true
            return
        }

        val builder = Uri.parse(authUrl).buildUpon()
        // For an existing account this gives
        // baseUrl/auth/connect/authorize?createAccount=0&redirect_uri=…; a new account gets
        // createAccount=1 plus any pharmacy parameter. The forgot-password URL skips this block
        // and only receives the shared OAuth parameters.
        if (!isForgotPassword) {
            builder.appendPath("authorize")
            if (!isExistingAccount) {
                builder.appendQueryParameter("createAccount", "1")
                appendPharmacyParam(builder)
            } else {
                builder.appendQueryParameter("createAccount", "0")
            }
            if (ApiEndpoints.getFeatureFlags().isProviderEnabled()) {
                builder.appendQueryParameter("provider", "LorleRia")
            }
        }

        // state and nonce come from two separate generateNonce calls.
        val callbackUri = builder
                .appendQueryParameter("redirect_uri", ApiEndpoints.getOauthClientRedirectUrl())
                .appendQueryParameter("client_id", ApiEndpoints.getOauthClientId())
                .appendQueryParameter("response_type", "code id_token")
                .appendQueryParameter("state", AuthParams.generateNonce())
                .appendQueryParameter("scope", "openid profile LorleRia.RxApi LorleRia.AnonymousRx LorleRia.LinkPatient LorleRia.PatientBasic LorleRia.PatientClinical LorleRia.PatientAddress LorleRia.PatientEmail LorleRia.PatientPhone LorleRia.RxProfile LorleRia.UpdateRxAttributes LorleRia.SubmitRefill LorleRia.ViewUserAccount LorleRia.EditUserAccount email offline_access LorleRia.EditNotificationPreferences LorleRia.EditNotificationEndpoints LorleRia.ManageAppointments LorleRia.PatientDemographics LorleRia.AppDBSecret LorleRia.RunReports LorleRia.ViewPatientAR LorleRia.ManagePaymentCards LorleRia.CapturePaymentCards LorleRia.ViewDeliveryOrders LorleRia.MakeARPayments LorleRia.ViewPatDocuments LorleRia.ViewPatientConsent LorleRia.ManagePatientConsent LorleRia.ManageUserBulletin LorleRia.BenefitProviders")
                .appendQueryParameter("prompt", "login")
                .appendQueryParameter("nonce", AuthParams.generateNonce())
                .appendQueryParameter("code_challenge", PkceUtils.codeChallengeFor(codeVerifier))
                .appendQueryParameter("code_challenge_method", "S256")
                .build()
        Timber.d("requesting %s", callbackUri)
        uiState = uiState.copy(
            loadWebRequest = Event(WebPageRequestSettings(uri = callbackUri)),
            isLoading = true
        )
    }


    /**
     * Trades the authorization code from the redirect, plus codeVerifier, for tokens and reports
     * success to the view. A failure in the token request goes to the PasswordFlow handler, which
     * calls showError.
     */
    fun handleAuthRedirect(authRedirectData: AuthCallbackParams) {
        authJob.cancel()
        authJob = launch(createExceptionHandler(LoginFlowType.PasswordFlow)) {
            loadingAuth = true
            // User has completed the web login flow - call the auth url with the provided
            // auth code to request the access and refresh tokens
            val authToken = authService.requestTokenWithPkce(
                    AuthParams.getBasicAuthHeader(),
                    authRedirectData.code,
                    "authorization_code",
                    ApiEndpoints.getOauthClientRedirectUrl(),
                    codeVerifier
            )

            // Saved before the view check, so the tokens are kept even if the screen has already
            // gone.
            userManager.saveAuthToken(App.appContext, authToken)
            // The hosting activity is already gone, so return.
            if (!hasView()) return@launch
            // Failures after the token is saved, such as the device info upload, are reported as a
            // generic login error rather than through the coroutine handler.
            try {
                clientDeviceInfoService.uploadDeviceInfo()
                val selectedPharmacy = view.selectedPharmacy
                if (selectedPharmacy != null) {
                    GlobalAppState.getInstance().pendingStoreRegistration = selectedPharmacy
                }
                // The timeout comes from BiometricStore's stored token response, not directly from
                // authToken.
                val tokenTimeout = BiometricStore.getTokenResponse().expiresIn
                val lastUserToken = userManager.getUser()?.patientLinkingToken
                        ?: ""
                view.onLoginResult(true, tokenTimeout, lastUserToken)
            } catch (e: Exception) {
                e.printStackTrace()
                showError(Throwable("Cache db error"), "Unable to log in.")
            }
            // Runs after both success and a caught failure, so the spinner always clears here.
            uiState = uiState.copy(isLoading = false)
        }
    }

    /**
     * No work is done when a view attaches or detaches; each method checks hasView itself.
     */
    override fun onTakeView(v: LoginView) {}
    override fun onDropView() {}

    /**
     * Clears the spinner only when the page was not restored and no code exchange has begun, so a
     * dismiss during those states keeps loading visible.
     */
    fun onDismiss() {
        if (!restoredFromState && !loadingAuth) {
            uiState = uiState.copy(isLoading = false)
            restoredFromState = false
            loadingAuth = false
        }
    }

    fun showLoading() {
        uiState = uiState.copy(isLoading = true)
    }

    /**
     * Stores the verifier so startLogin can reuse it after recreation; a new verifier would not
     * match the challenge already sent.
     */
    fun saveState(outState: Bundle) {
        outState.putString(CODE_VERIFIER_KEY, codeVerifier)
    }

    fun setBiometricEnabled(enabled: Boolean) {
        if (hasView()) {
            view.setBiometricPromptEnabled(enabled)
        }
    }

    /**
     * Restores or creates the code verifier, then picks the biometric path or the web path.
     */
    fun startLogin(savedInstanceState: Bundle?) {
        if (!hasView()) return
        // Restore the PKCE code verifier or create a new one
        codeVerifier = if (savedInstanceState != null) {
            savedInstanceState.getString(CODE_VERIFIER_KEY)
        } else {
            PkceUtils.generateCodeVerifier()
        }
        // For example, an existing account, no skip flag, a stored biometric token and usable
        // hardware all give true; a new account always takes the web path.
        val canUseBiometricLogin = isExistingAccount && !skipBiometricLogin && BiometricStore.hasBiometricRefreshToken() &&
                biometricsService.isBiometricAvailable()
        if (canUseBiometricLogin) {
            try {
                val cryptoObject = biometricsService.createDecryptCryptoObject()
                if (cryptoObject != null) {
                    startBiometricLogin(cryptoObject)
                } else {
                    startWebLogin(savedInstanceState)
                }
            } catch (e: InvalidKeyException) {
                // Key is invalid. Reset the biometric keys
                biometricsService.resetKeys()

                // Alert user about changes
                val title = view.context.getString(R.string.error_biometric_login)
                // An invalid key means the biometric keys are reset, so the user is told why and
                // shown the password flow instead.
                val message = view.context.getString(R.string.invalid_biometric_key, view.context.getString(com.wang.avi.R.string.app_name))
                uiState = uiState.copy(alertMessage = Event(AlertMessage(title, message)))
                startWebLogin(savedInstanceState)
            } catch (throwable: Throwable) {
                // Use the standard web view login flow
                Timber.e(throwable, "Error initiating biometric login")
                // Any other setup failure falls back to the web login without telling the user.
                startWebLogin(savedInstanceState)
            }
        } else {
            startWebLogin(savedInstanceState)
        }
    }

    /**
     * Replaces the injected flags; must run before startLogin for the new values to take effect.
     */
    fun initArguments(isExistingAccount: Boolean, skipBiometricLogin: Boolean, storeId: String?, isForgotPassword: Boolean) {
        this.isExistingAccount = isExistingAccount
        this.skipBiometricLogin = skipBiometricLogin
        this.storeId = storeId
        this.isForgotPassword = isForgotPassword
    }

    fun showProgress() {
        uiState = uiState.copy(isLoading = true)
    }

    /**
     * Logs the error, clears loading, shows a long toast and reports an unsuccessful login with
     * the last linking token or "". With no view attached, only the log happens, because the
     * setter drops the state changes.
     */
    fun showError(throwable: Throwable?, message: String?) {
        Timber.e(throwable, message)
        uiState = uiState.copy(isLoading = false)
        if (hasView()) {
            val toastMsg = ToastMessage(message, Toast.LENGTH_LONG)
            uiState = uiState.copy(toastMessage = Event(toastMsg))

            view.onLoginResult(false, 0, userManager.getUser()?.patientLinkingToken ?: "")
        }
    }

    /**
     * Shared handler for both login coroutines. The biometric flow shows an alert telling the user
     * to sign in with their password and fails the login. The password flow goes through
     * showError. Both end by clearing loading.
     */
    private fun createExceptionHandler(flowType: LoginFlowType): CoroutineExceptionHandler =
            CoroutineErrors.createExceptionHandler { _, error ->
                Timber.e(error)
                if (flowType is LoginFlowType.BiometricFlow) {
                    if (hasView()) {
                        val title = view.context.getString(R.string.error_biometric_login)
                        val message = view.context.getString(R.string.you_must_use_your_password_to_login)
                        uiState = uiState.copy(alertMessage = Event(AlertMessage(title, message)))
                        // A bad request from the server clears the stored token locally
                        if (error is HttpException) {
                            val code = error.code()
                            // A 400 from the token request also discards the biometric keys; other
                            // HTTP codes keep them.
                            if (code == 400) {
                                Timber.d("Received %s error from server. Clearing token locally anyways.", code)
                                biometricsService.resetKeys()
                            }
                        }
                        view.onLoginFailed()
                    }
                } else if (flowType is LoginFlowType.PasswordFlow) {
                    showError(error, "Unable to log in.")
                }
                uiState = uiState.copy(isLoading = false)
            }

    /**
     * Marks which path launched a coroutine, so createExceptionHandler can choose its error
     * handling.
     */
    private sealed class LoginFlowType {
        object BiometricFlow : LoginFlowType()
        object PasswordFlow : LoginFlowType()
    }

    companion object {
        /**
         * Bundle key shared by saveState and startLogin for the PKCE code verifier.
         */
        private const val CODE_VERIFIER_KEY = "codeVerifier"
    }
}
