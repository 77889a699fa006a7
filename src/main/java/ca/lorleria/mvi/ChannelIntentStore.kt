/*
 * Hands intents from sendIntent to whoever collects intents, through one shared channel.
 */
package ca.lorleria.mvi

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChannelIntentStore<T : Intent2> : IntentStore<T> {

    /**
     * Rendezvous channel: each send suspends until a collector receives it.
     */
    private val intentChannel = Channel<T>()

    override val intents: Flow<T> = flow {
        for (intent in intentChannel) {
            emit(intent)
        }
    }

    override suspend fun sendIntent(intent: T) {
        intentChannel.send(intent)
    }
}
