package ca.lorleria.mvi

import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

fun <
        VM : MviViewModel<S, I, C, N>,
        S : State,
        I : Intent2,
        C : MviChange,
        N : NavDirection,
        V> V.bind(
        viewModelClass: KClass<VM>,
        sharedWithActivity: Boolean = false
) where V : MviScreen<S, I> {
    // Does nothing while the fragment has no activity.
    activity?.run {
        val vm: VM = if (sharedWithActivity)
            ViewModelProvider(
                requireActivity(),
                defaultViewModelProviderFactory
            ).get(viewModelClass.java)
        else ViewModelProvider(
            this@bind,
            defaultViewModelProviderFactory
        ).get(viewModelClass.java)
        // The screen cancels the collection when its view goes, so a view model that outlives it
        // holds no reference to it; binding the next view starts it again.
        this@bind.job = vm.processIntents(this@bind)
        // Tied to the view lifecycle, so rendering stops when the view is destroyed; the view must
        // already exist.
        vm.getState().observe(viewLifecycleOwner) {
            this@bind.render(it)
        }
    }
}

fun <
        VM : MviViewModel<S, I, C, N>,
        S : State,
        I : Intent2,
        C : MviChange,
        N : NavDirection,
        V> V.observeNavigation(
        viewModelClass: KClass<VM>
) where V : MviFragment<N> =
    ViewModelProvider(this, viewModelFactory)
        .get(viewModelClass.java)
        .navigation
        .observe(this) {
            // Observed with the fragment itself as owner rather than its view.
            navigate(it)
        }
