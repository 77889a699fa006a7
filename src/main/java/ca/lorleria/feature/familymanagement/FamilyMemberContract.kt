package ca.lorleria.feature.familymanagement

import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter

interface FamilyMemberContract {

    /**
     * Adds nothing beyond ItemCallback<Presenter>.
     */
    interface View2 : ItemCallback<Presenter> {
    }

    interface Router {
        /**
         * Opens the new patient registration activity
         */
        fun openNewPatientRegistration()

        /**
         * Opens the leaflet link activity
         */
        fun openLeafletLink()

        /**
         * Opens the add profile activity
         */
        fun openAddProfile()

        /**
         * Opens the access code activity
         */
        fun openAccessCode()
    }

    /**
     * Calls on the router go through a nullable navigator, so they are no-ops while no router is
     * set.
     */
    abstract class Presenter : NavigatingPresenter<View2, Router>() {
        val selection = MemberTypeSelection()

        /**
         * For THVP flavor only
         * Called when the user clicks on the code add profile button
         */
        abstract fun onManualLinkClicked()
        /**
         * Must route every FamilyMemberType to one Router method.
         */
        abstract fun onMemberTypeSelected(memberType: FamilyMemberType)
    }

    /**
     * Holds no state.
     */
    class MemberTypeSelection()
}
