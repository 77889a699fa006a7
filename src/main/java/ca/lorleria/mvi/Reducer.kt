package ca.lorleria.mvi

/**
 * While MviChange describes what's happened in a process involving input from the view and the model.
 * Reducer is the process that reduces the MviChange to State object which can be efficiently rendered to the view.
 */
interface Reducer<S : State, C : MviChange> {
    /**
     * Reduces [change] to a new [State]
     *
     * @param state [State] to reduce [change] on.
     * @param change [MviChange] to apply.
     * @return [State] resulting from applying [change] to [state].
     */
    fun reduce(state: S, change: C): S
}
