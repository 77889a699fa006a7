/*
 * Declares the pieces of the profile-update success screen. The abstract presenter is typed on the
 * fragment view and on a SuccessView navigator, which the activity implements. UpdateProfileData
 * carries the profile, store and update result as one Serializable object.
 */
package ca.lorleria.feature.settings.pharmacy.updateprofilesuccess

import ca.lorleria.data.ResultWrapper
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.messages.PatientUpdateResponse
import java.io.Serializable
import app.result.SharedProfile

interface UpdateProfileContract {

    abstract class UpdateProfilePresenter : NavigatingPresenter<SuccessFragmentView, SuccessView>() {
        /**
         * UpdateProfileState declares no fields, so this model holds no data.
         */
        var model: UpdateProfileState = UpdateProfileState()
        abstract fun onContinueClicked()
    }

    interface SuccessFragmentView : ItemCallback<UpdateProfilePresenter>

    interface SuccessView {
        fun onProfileUpdated()
    }

    class UpdateProfileState

    class UpdateProfileData : Serializable {
        /**
         * Reading any of these before assignment throws UninitializedPropertyAccessException. Java
         * serialization of this object also needs each assigned value to be serializable.
         */
        lateinit var profile: SharedProfile
        lateinit var store: Store
        lateinit var response: ResultWrapper<PatientUpdateResponse>
    }
}
