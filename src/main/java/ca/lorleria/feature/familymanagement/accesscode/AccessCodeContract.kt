/*
 * Declares the state, view, router and presenter types that connect the access code activity,
 * fragment and presenter. The presenter owns the LiveData state and tells the router when to move
 * on.
 */
package ca.lorleria.feature.familymanagement.accesscode

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter

interface AccessCodeContract {

    class AccessCodeState {
        val token = MutableLiveData<String>()
        val qrCode = MutableLiveData<Bitmap>()
    }

    interface AccessCodeView : ItemCallback<AccessCodePresenter>

    interface AccessCodeRouter {
        fun openSharedProfiles()
    }

    abstract class AccessCodePresenter :
        NavigatingPresenter<AccessCodeView, AccessCodeRouter>() {
        /**
         * Created once per presenter instance; the fragment observes these LiveData fields, and
         * the presenter writes the token and the barcode bitmap into them.
         */
        val state = AccessCodeState()
        abstract fun onContinue()
    }
}
