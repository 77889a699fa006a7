package ca.lorleria.feature.common.ui

/**
 * Provides additional logic for taking/dropping a navigator.
 */
abstract class NavigatingPresenter<View, Navigator> : BasePresenter<View>() {

    /**
     * Kept apart from the view lifecycle: dropView leaves it set, and it is null only before
     * setNavigator or after clearNavigator.
     */
    private var navigator: Navigator? = null

    protected fun getNavigator(): Navigator? = navigator

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    fun clearNavigator() {
        this.navigator = null
    }
}
