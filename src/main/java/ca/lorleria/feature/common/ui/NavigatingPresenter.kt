/*
 * Adds a nullable navigator slot to BasePresenter; setNavigator and clearNavigator change it
 * without checking the view, so readers must handle null before setting or after clearing.
 */
package ca.lorleria.feature.common.ui

/**
 * Provides additional logic for taking/dropping a navigator.
 */
abstract class NavigatingPresenter<View, Navigator> : BasePresenter<View>() {

    private var attachedNavigator: Navigator? = null

    protected val navigator: Navigator?
        @JvmName("navigator") get() = attachedNavigator

    protected fun getNavigator(): Navigator? = attachedNavigator

    fun setNavigator(navigator: Navigator) {
        this.attachedNavigator = navigator
    }

    fun clearNavigator() {
        this.attachedNavigator = null
    }
}
