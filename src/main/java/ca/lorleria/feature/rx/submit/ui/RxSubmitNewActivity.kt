/*
 * Hosts the prescription-submit flow and carries out the presenters' navigation requests. It adds
 * the submit fragment to the main container and registers itself as navigator on both presenters.
 * Photo capture runs as a separate activity whose result is routed back to the fragment by request
 * code. A successful upload swaps in the confirmation fragment, and the cart path finishes this
 * activity.
 */
package ca.lorleria.feature.rx.submit.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import ca.lorleria.entity.rx.RxAttachment
import ca.lorleria.feature.cart.ui.ShoppingCartActivity
import ca.lorleria.feature.common.successconfirmation.ConfirmationType
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationContract
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationFragment
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.photo.capturepickphoto.CapturePickPhotoPermissionActivity
import ca.lorleria.feature.photo.viewphoto.ViewPhotoGalleryActivity
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import javax.inject.Inject

class RxSubmitNewActivity : BaseActivity(),
    RxSubmitContract.RxSubmitContractView,
    SuccessConfirmationContract.ConfirmationListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, RxSubmitNewActivity::class.java)
            // Opens the screen without a transition animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var rxSubmitNewFragment: NewRxSubmitFragment

    @Inject
    lateinit var rxSubmitNewPresenter: RxSubmitContract.RxSubmitPresenter

    @Inject
    lateinit var successConfirmationFragment: SuccessConfirmationFragment

    @Inject
    lateinit var successConfirmationPresenter: SuccessConfirmationContract.SuccessConfirmationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base class has already begun finishing the activity, no layout or fragment setup
        // is done.
        if (isFinishing) return
        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.setHomeUp(true)
        // The fragment is added only when the container is empty, so after recreation the restored
        // fragment is not added a second time.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) as NewRxSubmitFragment? == null) {
            FragmentUtils.addFragment(
                supportFragmentManager,
                rxSubmitNewFragment,
                R.id.main_content_container
            )
        }
        // The presenters are given this activity as navigator so their navigation calls land on
        // the methods below; onDestroy clears them again.
        rxSubmitNewPresenter.setNavigator(this)
        successConfirmationPresenter.setNavigator(this)
    }

    override fun onDestroy() {
        // Reading a lateinit property that was never set would throw, so each one is checked
        // before its navigator is cleared.
        if (::rxSubmitNewPresenter.isInitialized) {
            rxSubmitNewPresenter.clearNavigator()
        }
        if (::successConfirmationPresenter.isInitialized) {
            successConfirmationPresenter.clearNavigator()
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored, so the fragment only hears about
        // real photos.
        if (resultCode != RESULT_OK || data == null) return
        // The request code is passed on with the photo so the fragment can tell which request it
        // answers.
        val photoItem = data.getParcelableExtra("photo_item") as RxAttachment?
        val rxSubmitFragment =
            supportFragmentManager.findFragmentById(R.id.main_content_container) as NewRxSubmitFragment?
        rxSubmitFragment?.addPhoto(photoItem, requestCode)
    }

    override fun showPhotoGallery(uri: Uri?) {
        // The gallery is opened with a single item built from the given uri.
        val photoItem = RxAttachment(0, uri, "")
        ViewPhotoGalleryActivity.launch(this, photoItem, arrayListOf(photoItem))
    }

    override fun showPhotoUpload() {
        // Hides the Up arrow while the confirmation screen is on display.
        toolbarHelper.setHomeUp(false)
        val args = Bundle()
        args.putSerializable("view_type", ConfirmationType.PHOTO_UPLOAD)
        successConfirmationFragment.arguments = args
        FragmentUtils.addFragment(
            supportFragmentManager,
            successConfirmationFragment,
            R.id.main_content_container
        )
    }

    override fun openShoppingCart() {
        ShoppingCartActivity.start(this)
        // Finishing here keeps Back from returning to the submit form after the cart opens.
        finish()
    }

    override fun openPhotoCapture(
        photoItem: RxAttachment?,
        requestCode: Int,
        useCamera: Boolean
    ) {
        // useCamera becomes the mode value 1, and false becomes 2.
        CapturePickPhotoPermissionActivity.start(
            this,
            requestCode,
            photoItem,
            if (useCamera) 1 else 2
        )
    }

    override fun onBackRequested() {
        onBackPressed()
    }

    /**
     * Confirming the success screen acts the same as pressing Back.
     */
    override fun onConfirmed() {
        onBackPressed()
    }
}
