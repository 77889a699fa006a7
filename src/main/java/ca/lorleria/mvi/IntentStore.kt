/*
 * Contract pairing a stream of intents with a suspending send.
 */
package ca.lorleria.mvi

import kotlinx.coroutines.flow.Flow

interface IntentStore<T : Intent2> {

    val intents: Flow<T>

    suspend fun sendIntent(intent: T)
}
