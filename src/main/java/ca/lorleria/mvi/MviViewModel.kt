/*
 * Keeps a screen's state and turns its intents into changes and navigation. Subclasses handle each
 * intent with the latest state and send changes into a channel. A scan over that channel reduces
 * each change into a new state, which is published as LiveData. Navigation directions go through a
 * second channel to their own LiveData.
 */
package ca.lorleria.mvi

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

abstract class MviViewModel<S : State,
        I : Intent2,
        C : MviChange,
        N : NavDirection>(
    currentState: S,
    currentNavigationDirection: N? = null
) : ViewModel() {

    abstract fun createReducer(): Reducer<S, C>

    /******** state ********/
    private var state: S = currentState
    /**
     * Unbuffered channel: a send suspends until the state LiveData is observed and collecting.
     */
    private val changes = Channel<C>()
    private val changeFlow = flow { for (change in changes) emit(change) }
    // Folds every change into the current state and publishes each result.
    private val stateLiveData: LiveData<S> = liveData(viewModelScope.coroutineContext) {
        // scan emits the starting state first, then each reduction, so S0 and change c1 give S0
        // and then reduce(S0, c1) = S1. Saving S1 in state gives the next handleIntent call the
        // latest value.
        changeFlow.scan(state) { previous, change ->
            val reducer: Reducer<S, C> = createReducer()
            val newState = reducer.reduce(previous, change)
            state = newState
            newState
        }.collect { emit(it) }
    }
    fun getState(): LiveData<S> = stateLiveData
    protected fun getChanges(): Channel<C> = changes
    suspend fun sendChange(change: C) {
        changes.send(change)
    }
    suspend fun emitChange(change: C) {
        changes.send(change)
    }

    /******* intent *********/
    private var intentJob: Job? = null
    protected abstract suspend fun handleIntent(intent: I, state: S)
    /**
     * Cancels any earlier collection, so only the newest producer's intents are handled. Each
     * intent gets the state as last reduced.
     */
    fun processIntents(producer: IntentStore<I>): Job? {
        intentJob?.cancel()
        intentJob = viewModelScope.launch {
            producer.intents.collect { intent ->
                handleIntent(intent, state)
            }
        }
        return intentJob
    }

    /***** navigation *******/
    private var lastNavigation: N? = currentNavigationDirection
    /**
     * Also unbuffered: navigate suspends until the navigation LiveData has an active observer.
     */
    private val navChannel = Channel<N>()
    private val navFlow = flow { for (navDirection in navChannel) emit(navDirection) }
    private val navLiveData: LiveData<N> = liveData(viewModelScope.coroutineContext) {
        navFlow.collect { navDirection ->
            lastNavigation = navDirection
            emit(navDirection)
        }
    }
    val navigation: LiveData<N> get() = navLiveData
    suspend fun navigate(navDirection: N) {
        navChannel.send(navDirection)
    }
}
