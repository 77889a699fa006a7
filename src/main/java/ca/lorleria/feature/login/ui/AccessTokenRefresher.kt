/*
 * Keeps the user's access token refreshed on a repeating timer that runs on the main thread.
 * startTimer launches one loop coroutine, held in refreshJob, and stopTimer cancels it. The loop
 * polls every 10 seconds until a user is logged in, then waits the current delay, asks UserSession
 * for a new token and sets the next delay from that token's expiry. Results are published as
 * RefreshState through getState, starting at Idle.
 */
package ca.lorleria.feature.login.ui

import ca.lorleria.App
import app.telemetry.AuthToken
import ca.lorleria.user.UserSession
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.NetworkChecker
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

@Singleton
class AccessTokenRefresher @Inject constructor(private val userManager: UserSession) : CoroutineScope {

    sealed class RefreshState {
        object Idle: RefreshState()
        object Valid: RefreshState()
        object Offline: RefreshState()
    }

    private var refreshJob: Job? = null
    private var refreshDelayMillis = TimeUnit.SECONDS.toMillis(60)
    private val timerScope = Dispatchers.Main
    /**
     * The context has a dispatcher but no Job, so each launch starts its own root job, and
     * cancelling one loop still allows a later start.
     */
    override val coroutineContext = timerScope

    private val state = MutableStateFlow<RefreshState>(RefreshState.Idle)

    fun startTimer(initDelay: Long) {
        // A running loop is left as it is, so a new initDelay is ignored until stopTimer has
        // cancelled that loop.
        if (refreshJob?.isActive == true) {
            return
        }

        refreshJob?.cancel()
        refreshJob = launch(CoroutineErrors.createDefaultHandler()) {
            refreshTokenLoop(initDelay)
        }
        Timber.d("started refresh token timer at $initDelay.")
    }

    fun stopTimer() {
        Timber.d("stopped refresh token timer")
        refreshJob?.cancel()
    }

    private suspend fun refreshTokenLoop(initDelay: Long) {
        refreshDelayMillis = initDelay
        while (this.isActive) {

            if (!userManager.isLoggedIn()) {
                Timber.d("waiting ${TimeUnit.MILLISECONDS.toSeconds(10000)} seconds user to login")
                delay(10000) // If the user is not logged in, then keep looping but wait.
                continue
            }

            Timber.d("waiting ${TimeUnit.MILLISECONDS.toSeconds(refreshDelayMillis)} seconds for next access token refresh")
            delay(refreshDelayMillis)
            if (!this.isActive) {
                break
            }

            // Attempt to refresh now
            val authToken = refreshToken()
            if (authToken != null) {
                // Refresh our loop time (auth expire time * .7)
                refreshDelayMillis = (authToken.expiresIn * .7f).toLong()
                state.value = RefreshState.Valid
            } else {
                // A failed refresh ends the loop only when this check returns true; otherwise the
                // loop retries after the same delay.
                if (NetworkChecker.isNetworkConnected(App.appContext)) {
                    Timber.e("loopRefreshToken - online")
                    state.value = RefreshState.Offline
                    break
                }
            }
        }
    }

    fun getState(): StateFlow<RefreshState> {
        return state.asStateFlow()
    }

    private suspend fun refreshToken(): AuthToken? {
        return try {
            Timber.d("refreshing access token")
            userManager.refreshAccessToken()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            Timber.d("failed to refresh access token: %s", e.message)
            null
        }
    }
}
