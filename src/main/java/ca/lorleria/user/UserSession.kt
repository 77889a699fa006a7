/*
 * Holds the signed-in user's session and runs its lifecycle. login stores the token response,
 * refreshes the repository caches, loads the user, registers the token refresher, opens the local
 * database with a secret from the ID token, and then publishes a logged-in event.
 * refreshAccessToken and updateUserDetails rebuild the in-memory session and publish an
 * info-changed event. logout closes the database, revokes tokens, wipes stored tokens, web data
 * and the per-user injector, and publishes Logout. An Unauthorized state from the error
 * interceptor triggers logout on its own.
 */
package ca.lorleria.user

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage

import ca.lorleria.App
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.config.AppConfig
import ca.lorleria.config.AuthParams
import ca.lorleria.config.BiometricStore
import ca.lorleria.data.localdb.helpers.LocalDbHelper
import ca.lorleria.datasources.repository.DependentRepository
import ca.lorleria.datasources.repository.RepositorySyncer
import ca.lorleria.di.UserSubcomponent
import ca.lorleria.network.ErrorInterceptor
import ca.lorleria.network.ServiceUnavailableException
import ca.lorleria.network.TokenAuthenticator
import ca.lorleria.network.api.AuthRepository
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.network.api.data.IdentityUserInfo
import app.telemetry.AuthToken
import ca.lorleria.network.api.data.User
import ca.lorleria.network.api.messages.EditPatientBodyCreator
import ca.lorleria.util.Preconditions

import com.auth0.android.jwt.JWT
import com.scanlibrary.Utils

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject
import javax.inject.Singleton

import java.io.IOException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.threeten.bp.LocalDate

import timber.log.Timber

@Singleton
class UserSession @Inject constructor(
    private val userRepository: DependentRepository,
    private val authService: AuthRepository,
    private val refreshTokenProvider: TokenAuthenticator.AccessTokenProvider,
    private val userScopeComponentBuilder: UserSubcomponent.UserSubcomponentBuilder,
    private val repositoryCacheManager: RepositorySyncer,
    private val localDBConnection: LocalDbHelper,
    private val errorInterceptor: ErrorInterceptor
) : HasAndroidInjector {

    /**
     * Per-user dependency graph and its injector, built lazily in androidInjector and cleared on
     * logout so the next user gets a fresh graph.
     */
    private var userSubcomponent: UserSubcomponent? = null
    private var injector: DispatchingAndroidInjector<Any>? = null
    /**
     * Has no cancellation path, so the collector started in init lives as long as this singleton.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Starts at Empty; assigning a value equal to the current one emits nothing to collectors.
     */
    private val state = MutableStateFlow<UserEvent>(UserEvent.Empty)
    /**
     * In-memory session; currentUser reads it, and buildUserSession falls back to its identity
     * host.
     */
    private var userSession: UserSession2 = UserSession2.empty()

    init {
        scope.launch {
            observeLoginState()
        }
    }

    val userEvents: StateFlow<UserEvent>
        get() = state.asStateFlow()

    private fun clearFinalizedImages() {
        Utils.deleteFinalizedImages(App.appContext)
    }

    private fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    private fun clearSubcomponent() {
        userSubcomponent = null
        injector = null
    }

    @Throws(Exception::class)
    private fun storeDatabaseSecret(
        context: Context,
        user: User,
        tokenResponse: AuthToken
    ) {
        // Without a user and an unexpired stored token that has a refresh token, the database is
        // closed instead of opened.
        if (!hasUsableSession()) {
            clearLocalDatabase()
            return
        }
        try {
            val jwt = JWT(tokenResponse.idToken)
            // The secret comes from a custom ID token claim; a failure is logged and rethrown, so
            // login stops before the logged-in event is published.
            val databaseSecret = jwt.getClaim("lorleria_app_db_secret").asString()
            localDBConnection.open(context, user, databaseSecret)
        } catch (ex: Exception) {
            Timber.e(ex)
            throw ex
        }
    }

    private fun buildUserSession(
        user: User?,
        tokenResponse: AuthToken
    ): UserSession2 {
        // Claims are read from the stored token response, not from the one passed in.
        val jwt = JWT(BiometricStore.getTokenResponse().idToken)
        val amrClaims = jwt.getClaim("amr").asList(String::class.java)
        // Case-insensitive match, so an amr list of ["pwd", "External"] marks the login as
        // external.
        val isExternalLogin = amrClaims.any { it.lowercase() == "external" }
        val twoFactorEnabledClaim = jwt.getClaim("urn:walmart:2fa_enabled").asString()
        // A missing claim counts as enabled; any value other than "true" in any case, such as
        // "false" or "0", turns it off.
        val isTwoFactorEnabled =
            twoFactorEnabledClaim == null || twoFactorEnabledClaim.equals("true", ignoreCase = true)
        // For external logins a blank or missing host claim keeps the previous session's host, so
        // a token refresh does not lose it; other logins always get null.
        val identityHost = if (isExternalLogin) {
            jwt.getClaim("urn:lorleria:identity:host").asString()
                ?.takeIf { it.isNotBlank() }
                ?: userSession.identityHost
        } else {
            null
        }
        return UserSession2(user, tokenResponse, isExternalLogin, identityHost, isTwoFactorEnabled)
    }

    /**
     * Same as setLoggedInSession except for the event type, so collectors can tell a refresh from
     * a new login.
     */
    private fun setSession(user: User?, tokenResponse: AuthToken) {
        userSession = buildUserSession(user, tokenResponse)
        state.value = UserEvent.UserInfoChangedEvent(userSession)
    }

    private fun setLoggedInSession(user: User, tokenResponse: AuthToken) {
        userSession = buildUserSession(user, tokenResponse)
        state.value = UserEvent.UserLoggedInEvent(userSession)
    }

    private fun resetUserSession() {
        userSession = UserSession2.empty()
        state.value = UserEvent.Logout
    }

    private suspend fun observeLoginState() {
        // collect never returns; failures inside logout are logged so that one failure does not
        // end the collector.
        errorInterceptor.getState.collect { state ->
            if (state is ErrorInterceptor.Unauthorized) {
                runCatching { logout() }.onFailure { Timber.e(it) }
            }
        }
    }

    suspend fun updateUserDetails(
        firstName: String?,
        lastName: String?,
        dateOfBirth: LocalDate?
    ): User {
        val editPatientBody = EditPatientBodyCreator.from(
            firstName,
            lastName,
            dateOfBirth
        ).create()
        // The session is rebuilt with the token already stored, so only the user part changes.
        val user = userRepository.updateUser(editPatientBody)
        val tokenResponse = BiometricStore.getTokenResponse()
        setSession(user, tokenResponse)
        return user
    }

    /**
     * Tries the cached injector first, then one from a cached subcomponent, and only then builds a
     * new subcomponent for the current user; returns null when no user is set.
     */
    override fun androidInjector(): AndroidInjector<Any>? = injector ?: userSubcomponent?.androidInjector()?.also {
        injector = it
    }
    ?: currentUser?.let {
        userScopeComponentBuilder.user(it).build().let { component ->
            userSubcomponent = component
            injector = component.androidInjector()
            injector
        }
    }

    fun hasUsableSession(): Boolean {
        val tokenResponse = BiometricStore.getTokenResponse()
        val user = currentUser
        // All four must hold, so an unexpired token with a blank refresh token still counts as
        // unusable.
        return user != null && tokenResponse != null && !tokenResponse.isExpired && !tokenResponse.refreshToken.isNullOrBlank()
    }

    fun isLoggedIn(): Boolean = hasUsableSession()

    fun sessionEvents(): StateFlow<UserEvent> = userEvents

    suspend fun saveAuthToken(context: Context, tokenResponse: AuthToken): User =
        login(context, tokenResponse)

    /**
     * Renews the access token of a signed-in user, for instance after the app was in the
     * background past its expiry; a refresh the server refuses ends the session.
     */
    suspend fun validateSession() {
        // Without a user there is nothing to renew, so nothing is called.
        if (currentUser == null) return
        try {
            refreshAccessToken()
        } catch (e: CancellationException) {
            // Cancellation is rethrown untouched so that it is not treated as a refused refresh.
            throw e
        } catch (e: IOException) {
            // An ApiException is the server's answer, so a refused refresh still ends the session.
            if (e is ApiException && e !is ServiceUnavailableException) logout()
            // Plain network failures and ServiceUnavailableException keep the session so the
            // caller can retry.
            throw e
        } catch (e: Exception) {
            // Any non-IO failure ends the session before it is rethrown.
            logout()
            throw e
        }
    }

    suspend fun login(context: Context, tokenResponse: AuthToken): User {
        Preconditions.checkNotNull(tokenResponse)
        // Stored first because storeDatabaseSecret and setLoggedInSession read the token back from
        // BiometricStore.
        BiometricStore.setTokenResponse(tokenResponse)
        repositoryCacheManager.refreshAll()
        val user = userRepository.getUser(true).data
        // From here on, the token authenticator obtains new tokens through refreshAccessToken.
        registerAccessTokenRefresh()
        storeDatabaseSecret(context, user, BiometricStore.getTokenResponse())
        setLoggedInSession(user, BiometricStore.getTokenResponse())
        return user
    }

    suspend fun logout() {
        // Captured before the database is closed and the stored config is cleared, because
        // the user and tokens would be gone afterwards and the server revocations would be skipped.
        val storedToken = BiometricStore.getTokenResponse()
        // Unlike hasUsableSession, expiry is not checked, so a session with an expired access
        // token still has its tokens revoked.
        val wasLoggedIn = currentUser != null && storedToken != null && !storedToken.refreshToken.isNullOrBlank()
        clearLocalDatabase()
        // Read before clearTokenResponse runs below, so the revocation calls still have both
        // tokens.
        val tokenResponse = BiometricStore.getTokenResponse()
        // Every cleanup step runs on its own so that one failure does not skip the rest.
        val operations: List<Result<Unit>> = listOf(
            runCatching { repositoryCacheManager.refreshAll() },
            runCatching { if (wasLoggedIn) revokeAccessTokenOnServer(tokenResponse.accessToken) },
            runCatching { if (wasLoggedIn) revokeRefreshTokenOnServer(tokenResponse.refreshToken) },
            runCatching { BiometricStore.clearTokenResponse() },
            runCatching { clearWebStorage() },
            runCatching { clearCookies() },
            runCatching { resetSession() },
            runCatching { clearSubcomponent() },
            runCatching { clearFinalizedImages() }
        )

        // Failures are only logged, so these cleanup steps never make logout throw.
        operations.forEach { operationResult ->
            val failure = operationResult.exceptionOrNull()
            failure?.let { Timber.e(it, "Error when logging out user") }
        }
        // Runs last so the Logout event reaches collectors only after all cleanup; resetSession
        // above clears the session without emitting.
        resetUserSession()
    }

    private fun clearWebStorage() {
        WebStorage.getInstance().deleteAllData()
    }

    private fun registerAccessTokenRefresh() {
        // The callable runs whenever the token authenticator asks for a new access token.
        refreshTokenProvider.setAccessTokenCallable {
            refreshAccessToken()
        }
    }

    suspend fun refreshAccessToken(): AuthToken {
        // Refresh-token grant built from the stored refresh token; if the call throws, nothing is
        // stored and the session is unchanged.
        val tokenResponse = authService.requestTokenWithRefreshToken(
            AuthParams.getBasicAuthHeader(),
            BiometricStore.getRefreshToken(),
            "refresh_token",
            ApiEndpoints.getOauthClientRedirectUrl()
        )
        // The new token is persisted before the session is rebuilt, because buildUserSession reads
        // its claims from BiometricStore.
        BiometricStore.setTokenResponse(tokenResponse)
        setSession(userSession.user, tokenResponse)
        return tokenResponse
    }

    private suspend fun revokeAccessTokenOnServer(accessToken: String) {
        authService.revokeToken(
            basicAuth = AuthParams.getBasicAuthHeader(),
            token = accessToken,
            tokenTypeHint = "access_token"
        )
    }

    private suspend fun revokeRefreshTokenOnServer(refreshToken: String) {
        authService.revokeToken(
            basicAuth = AuthParams.getBasicAuthHeader(),
            token = refreshToken,
            tokenTypeHint = "refresh_token"
        )
    }

    /**
     * Null before login and after logout, because it follows the in-memory session.
     */
    val currentUser: User?
        get() = userSession.user

    val environment: AppConfig
        get() = AppConfig

    fun getUser(): User? = currentUser

    fun getSession(): UserSession2 = userSession

    private fun resetSession() {
        userSession = UserSession2.empty()
    }

    fun clearLocalDatabase() {
        // Only closes the connection; the next login opens it again with the secret from its ID
        // token.
        localDBConnection.close()
    }

    @Throws(Exception::class)
    suspend fun fetchIdentityUserInfo(): IdentityUserInfo? {
        return userRepository.getIdentityUserInfo()
    }
}
