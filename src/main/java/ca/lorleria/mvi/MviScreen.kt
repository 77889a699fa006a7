/*
 * Fragment base for screens that render state and send intents, delegating the intent store to a
 * private channel store.
 */
package ca.lorleria.mvi

import ca.lorleria.feature.common.ui.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

abstract class MviScreen<S: State, I: Intent2>: BaseFragment(), StateRenderer<S>, IntentStore<I> {

    private val store = ChannelIntentStore<I>()

    open fun onKeyboardToggled(isKeyboardOpened: Boolean) = Unit

    override val intents: Flow<I>
        get() = store.intents

    override suspend fun sendIntent(intent: I) {
        store.sendIntent(intent)
    }

    open var job: Job? = null

    override fun onDestroyView() {
        // Ties the job to the view's lifetime, which can end before the fragment's.
        job?.cancel()
        super.onDestroyView()
    }

    abstract val title2: String
}
