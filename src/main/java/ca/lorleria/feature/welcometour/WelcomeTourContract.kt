package ca.lorleria.feature.welcometour

import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter

/**
 * Contract for the welcome tour feature.
 */
interface WelcomeTourContract {

    /**
     * View of the welcome tour.
     */
    interface WelcomeTourView : ItemCallback<Presenter>

    /**
     * Implemented by the activity hosting the welcome tour.
     */
    interface WelcomeTourHost

    /**
     * Presenter of the welcome tour.
     */
    abstract class Presenter : NavigatingPresenter<WelcomeTourView, WelcomeTourHost>() {
        /**
         * Each presenter instance creates its own router.
         */
        val router: Router = Router()

        /**
         * Each presenter subclass defines what ending the tour does.
         */
        abstract fun onTourFinished()
    }

    /**
     * Router of the welcome tour.
     */
    class Router
}
