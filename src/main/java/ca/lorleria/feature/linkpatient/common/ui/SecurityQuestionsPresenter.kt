package ca.lorleria.feature.linkpatient.common.ui

/**
 * Loads the registration data for the security questions screen each time a view is taken.
 */
abstract class SecurityQuestionsPresenter : SecurityQuestionsContract.Presenter() {

    override fun onTakeView(view: SecurityQuestionsContract.View2) {
        loadRegistrationData(view)
    }

    abstract fun loadRegistrationData(v: SecurityQuestionsContract.View2)
}
