/*
 * Helpers for fragments that are their own intent store to send intents from non-suspending code.
 */
package ca.lorleria.mvi

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun <I: Intent2, F : Fragment> F.dispatchIntent(intent: I) where F: IntentStore<I> {
    // The send waits for a collector; destroying the lifecycle cancels it.
    lifecycleScope.launch {
        this@dispatchIntent.sendIntent(intent)
    }
}

fun <I: Intent2, F : Fragment> F.requestData(intent: I) where F: IntentStore<I> = dispatchIntent(intent)

object FragmentIntents {

    fun <I: Intent2> dispatchIntent(screen: MviScreen<*, I>, intent: I) = screen.dispatchIntent(intent)
}
