/*
 * Drives a screen for submitting a new prescription: the user picks a profile and a store, adds
 * front and back photos, chooses a fill option and submits. onCreateView sets up the binding,
 * attaches the fragment to the presenter, styles the labels and wires the listeners. It then
 * subscribes to five presenter state streams, and each stream feeds one render method. User
 * actions go to presenter calls, and the presenter answers through new state. The binding must
 * exist before the listeners or observers run, and onDestroyView detaches the view from the
 * presenter.
 */
package ca.lorleria.feature.rx.submit.ui

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast

import androidx.annotation.StringRes

import ca.lorleria.entity.rx.RxAttachment
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.common.ui.LabeledSpinnerAdapter
import ca.lorleria.feature.common.ui.customdialog.DialogType
import ca.lorleria.feature.common.ui.customdialog.MessageDialogFragment
import ca.lorleria.feature.common.ui.setSpinnerSelectionListener
import ca.lorleria.feature.rx.submit.ui.RxSubmitContract.RxSubmitErrorView
import ca.lorleria.feature.rx.submit.ui.RxSubmitContract.RxSubmitPresenter
import ca.lorleria.feature.rx.submit.ui.RxSubmitContract.RxSubmitResult
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.data.StoreList
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.ImageFiles
import ca.lorleria.util.TextFormatUtils
import ca.lorleria.util.ToastUtil
import ca.lorleria.util.observe
import ca.lorleria.util.setVisibleWhen

import ca.walmart.pharmacy.R

import com.bumptech.glide.Glide

import ui.binding.RxSubmitNewBinding

import app.result.SharedProfile

import javax.inject.Inject

/**
 * Built through an injected constructor; as RxSubmitErrorView it lets the presenter raise toast
 * errors directly on this screen.
 */
class NewRxSubmitFragment @Inject constructor() : BaseFragment(), RxSubmitErrorView {

    /**
     * The only route to the presenter; takeView in onCreateView pairs with dropView in
     * onDestroyView.
     */
    @Inject
    lateinit var presenter: RxSubmitPresenter

    /**
     * Assigned in onCreateView; every listener and observer reads it, so touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: RxSubmitNewBinding
    /**
     * Assigned only when more than one profile arrives; the profile spinner listener reads items
     * back from it by position.
     */
    private lateinit var profilesSpinnerAdapter: LabeledSpinnerAdapter<SharedProfile>
    /**
     * Replaced with a fresh adapter each time populateStores gets two or more stores.
     */
    private lateinit var storesSpinnerAdapter: LabeledSpinnerAdapter<Store>

    /**
     * Decides whether the delete control opens the confirm dialog directly or goes through a popup
     * menu first.
     */
    @Inject
    lateinit var flavorUtil: FlavorUtil

    /**
     * An empty list returns at once and leaves the current store UI as it is. One store hides the
     * spinner and selects that store right away. Two or more fill a spinner, and selection happens
     * in its listener; for example, with three stores, picking position 2 shows storeList[2]'s
     * phone1, selects it and rechecks the radio group.
     */
    private fun populateStores(result: StoreList) {
        if (result.storeList.isEmpty()) return
        if (result.storeList.size == 1) {
            viewBinding.storeSpinner.visibility = View.GONE
            viewBinding.storeSpinnerLabel.visibility = View.GONE
            viewBinding.prescriptionInfoText.text = getString(
                R.string.new_rx_prescription_info,
                TextFormatUtils.formatNationalPhone(result.storeList[0].phone1)
            )
            // With a single store no spinner event will fire, so the store is handed to the
            // presenter here.
            presenter.selectStore(result.storeList[0])
            // The fill-option radio group is shown only when checkStore accepts the store.
            viewBinding.newRxRadioGroup.visibility =
                if (presenter.checkStore(result.storeList[0])) View.VISIBLE else View.GONE
        } else {
            viewBinding.storeSpinner.visibility = View.VISIBLE
            viewBinding.storeSpinnerLabel.visibility = View.VISIBLE
            storesSpinnerAdapter =
                LabeledSpinnerAdapter<Store>(requireContext()) { store -> store?.name.orEmpty() }.apply {
                    addAll(result.storeList)
                }
            viewBinding.storeSpinner.adapter = storesSpinnerAdapter
            // Indexes the captured result.storeList; this matches the spinner order because the
            // adapter was filled from the same list.
            viewBinding.storeSpinner.setSpinnerSelectionListener { pos ->
                viewBinding.prescriptionInfoText.text = getString(
                    R.string.new_rx_prescription_info, TextFormatUtils.formatNationalPhone(
                        result.storeList[pos].phone1
                    )
                )
                presenter.selectStore(result.storeList[pos])
                viewBinding.newRxRadioGroup.visibility =
                    if (presenter.checkStore(result.storeList[pos])) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * A null result resets the form to editable. The two `as?` checks run independently: pending
     * subtypes either trigger the actual submit, show an upload failure or flag missing photos,
     * and done subtypes hide the form and choose a banner.
     */
    private fun handleEvent(result: RxSubmitResult?) {
        if (result == null) {
            viewBinding.missingImageError.visibility = View.GONE
            viewBinding.pharmacyOfflineError.visibility = View.GONE
            viewBinding.photoSubmissionNotSupportedWarning.visibility = View.GONE
            viewBinding.submitBtn.visibility = View.VISIBLE
            viewBinding.prescriptionInfo.visibility = View.VISIBLE
            viewBinding.uploadPhotoContainer.visibility = View.VISIBLE
            viewBinding.addOptionalNoteContainer.visibility = View.VISIBLE
        }
        (result as? RxSubmitResult.PendingResult)?.let {
            // Used as a statement, so any PendingResult subtype not listed here is ignored.
            when (it) {
                is RxSubmitResult.IdleResult -> presenter.submit()
                is RxSubmitResult.DefaultMessageResult -> {
                    // The toast text comes from errMsg, read through the MessageResult view of the
                    // same result.
                    showUploadError(result as RxSubmitResult.MessageResult)
                    // Temporary image files are deleted through ImageFiles after the failure toast
                    // is shown.
                    ImageFiles.clearTempFiles(requireContext())
                }

                is RxSubmitResult.SkippedResult -> showMissingPhotosError()
            }
        }

        (result as? RxSubmitResult.DoneResult)?.let {
            // Applies to every DoneResult whatever its subtype, so the form can't be submitted
            // again.
            viewBinding.uploadPhotoContainer.visibility = View.GONE
            viewBinding.addOptionalNoteContainer.visibility = View.GONE
            viewBinding.submitBtn.visibility = View.GONE
            viewBinding.prescriptionInfo.visibility = View.GONE
        }

        (result as? RxSubmitResult.DoneResult)?.let {

            // Other DoneResult subtypes leave both banners as they were.
            when (it) {
                is RxSubmitResult.SuccessResult -> {
                    viewBinding.pharmacyOfflineError.visibility = View.VISIBLE
                    viewBinding.photoSubmissionNotSupportedWarning.visibility = View.GONE
                }

                is RxSubmitResult.CancelledResult -> {
                    viewBinding.pharmacyOfflineError.visibility = View.GONE
                    viewBinding.photoSubmissionNotSupportedWarning.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Each capture button passes a blank RxAttachment (Uri.EMPTY, empty name) tagged with its
     * request code, and the presenter works from that tag.
     */
    private fun setupClickListeners() {
        // Request code 1001 is the front photo, 1002 the back photo
        viewBinding.newRxFrontCapture.captureUploadButton.setOnClickListener {
            showPhotoChooser(
                RxAttachment(1001, Uri.EMPTY, ""),
                viewBinding.newRxFrontCapture.uploadedImage,
                1001
            )
        }
        viewBinding.newRxBackCapture.captureUploadButton.setOnClickListener {
            showPhotoChooser(
                RxAttachment(1002, Uri.EMPTY, ""),
                viewBinding.newRxBackCapture.uploadedImage,
                1002
            )
        }

        // In the Thvp flavor the delete control opens the confirm dialog directly. Otherwise a
        // popup menu comes first, and every item in it leads to the same dialog.
        if (flavorUtil.isThvpFlavor()) {
            viewBinding.newRxFrontCapture.optionDeleteCurrent.setOnClickListener { showDeletePhotoDialog(1001) }
            viewBinding.newRxBackCapture.optionDeleteCurrent.setOnClickListener { showDeletePhotoDialog(1002) }
        } else {
            viewBinding.newRxFrontCapture.optionDeleteCurrent.setOnClickListener {
                showPhotoOptionsMenu(viewBinding.newRxFrontCapture.optionDeleteCurrent, 1001)
            }

            viewBinding.newRxBackCapture.optionDeleteCurrent.setOnClickListener {
                showPhotoOptionsMenu(viewBinding.newRxBackCapture.optionDeleteCurrent, 1002)
            }
        }

        // Any id other than fill-now maps to option 1, including -1 when the group is cleared.
        viewBinding.newRxRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.new_rx_fill_now) {
                presenter.selectFillOption(0)
            } else {
                presenter.selectFillOption(1)
            }
        }
        // This only asks the presenter to confirm; presenter.submit() is called later from
        // handleEvent when an IdleResult arrives.
        viewBinding.submitBtn.setOnClickListener { presenter.confirmSubmit() }
    }

    private fun showPhotoOptionsMenu(anchor: View, photoRequestCode: Int) {
        val popup = PopupMenu(
            requireContext(),
            anchor
        )
        popup.menuInflater.inflate(R.menu.menu_delete_photo, popup.menu)
        // Ignores which item was picked and consumes the click, so every entry in
        // menu_delete_photo opens the delete dialog.
        popup.setOnMenuItemClickListener {
            showDeletePhotoDialog(photoRequestCode)
            true
        }
        popup.show()
    }

    private fun showPhotoChooser(
        photoItem: RxAttachment,
        anchor: View,
        requestCode: Int
    ) {
        val popup = PopupMenu(requireContext(), anchor)
        popup.menuInflater.inflate(R.menu.menu_choose_image, popup.menu)
        // The camera and gallery items differ only in useCamera; any other id returns false, so
        // the click is left unhandled.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.btn_upload_from_camera -> {
                    presenter.onPhotoSourceChosen(photoItem, requestCode, useCamera = true)
                    true
                }

                R.id.btn_upload_from_gallery -> {
                    presenter.onPhotoSourceChosen(photoItem, requestCode, useCamera = false)
                    true
                }

                else -> false
            }
        }
        popup.show()
    }

    /**
     * A null photo clears the image and returns early, leaving the view icon's listener and
     * description from any earlier photo in place. Otherwise the alpha is applied, the click opens
     * the photo's uri through the presenter, Glide loads the image, and accessibility focus moves
     * to the icon.
     */
    private fun bindPhoto(
        photoItem: RxAttachment?,
        uploadedPhoto: ImageView,
        uploadIcon: ImageView

    ) {
        if (photoItem == null) {
            uploadedPhoto.setImageDrawable(null)
            return
        }


        val alpha = TypedValue()
        // resolveRefs is true, so references are followed; the resulting raw data field is what
        // gets assigned to imageAlpha below.
        resources.getValue(R.dimen.image_upload_alpha, alpha, true)

        uploadIcon.setOnClickListener {
            // After the first tap the description drops the success prefix and keeps only the
            // view-image text.
            uploadIcon.contentDescription = getText(R.string.view_image)
            presenter.onPhotoReceived(photoItem.uri)
        }
        uploadedPhoto.imageAlpha = alpha.data

        Glide.with(requireContext())
            .load(photoItem.uri)
            .into(uploadedPhoto)

        // Screen readers first hear that the photo was added and then how to view it.
        uploadIcon.contentDescription = TextUtils.concat(
            getText(R.string.photo_selected_successfully),
            "\n",
            getText(R.string.view_image)
        )

        // Focus moves to the icon after a delay, so the newly bound photo is announced.
        AccessibilityUtils.requestFocusDelayed(uploadIcon)

    }

    /**
     * The same uploadText spannable is reused for both buttons; TextUtils.concat copies its spans
     * into each new result, so the buttons don't share one span object.
     */
    private fun applyTextSpans() {
        val uploadText = SpannableString(getString(R.string.insurance_capture_upload))
        val frontText = SpannableString(getString(R.string.new_rx_front))
        val backText = SpannableString(getString(R.string.new_rx_back))
        uploadText.setSpan(UnderlineSpan(), 0, uploadText.length, 0)
        uploadText.setSpan(
            TextAppearanceSpan(requireContext(), R.style.BodyLink), 0, uploadText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        uploadText.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_primary, themeForContext)), 0,
            uploadText.length, 0
        )
        frontText.setSpan(
            TextAppearanceSpan(requireContext(), R.style.Heading5), 0,
            frontText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        backText.setSpan(
            TextAppearanceSpan(requireContext(), R.style.Heading5), 0,
            backText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.newRxFrontCapture.captureUploadButton.text = TextUtils.concat(uploadText, "\n\n", frontText)
        viewBinding.newRxBackCapture.captureUploadButton.text = TextUtils.concat(uploadText, "\n\n", backText)
        // Only the content descriptions carry the required prefix, so screen readers announce that
        // both photos are mandatory.
        viewBinding.newRxFrontCapture.captureUploadButton.contentDescription =
            TextUtils.concat(
                getString(R.string.common_required), "\n", uploadText,
                "\n\n", frontText
            )
        viewBinding.newRxBackCapture.captureUploadButton.contentDescription = TextUtils.concat(
            getString(R.string.common_required),
            "\n",
            uploadText, "\n\n", backText
        )

        val textHeading = SpannableString(
            getString(R.string.new_rx_photo_submission_not_supported_title)
        )
        val textBody = SpannableString(getString(R.string.new_rx_photo_submission_not_supported_desc))
        textHeading.setSpan(
            TextAppearanceSpan(
                requireContext(),
                R.style.Heading5
            ), 0, textHeading.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        textBody.setSpan(
            TextAppearanceSpan(
                requireContext(),
                R.style.Body
            ), 0, textBody.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Heading and body are joined with a blank line so they read as a titled notice.
        viewBinding.photoNotSupportedText.text = TextUtils.concat(textHeading, "\n\n", textBody)

        // Marks the section title as a heading so screen readers can navigate to it.
        AccessibilityUtils.setHeading(viewBinding.uploadPrescription)
    }

    private fun showMissingPhotosError() {
        // The error stays visible until a null result in handleEvent hides it again.
        viewBinding.missingImageError.visibility = View.VISIBLE
        viewBinding.missingImageErrorText.announceForAccessibility(getString(R.string.new_rx_missing_photos_err))
        AccessibilityUtils.requestFocusDelayed(viewBinding.missingImageErrorText)
    }

    /**
     * Announces only when loading starts, but updates the visibility in both directions.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            viewBinding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading))
        }
        viewBinding.loadingIndicator.setVisibleWhen { isLoading }
    }

    /**
     * Called last in onCreateView, so state delivered at once finds the binding, spans and
     * listeners already in place.
     */
    private fun observeViewModel() {
        observe(presenter.state.submitItem) { bindNewRxItem(it) }
        observe(presenter.state.loading) { setLoading(it) }
        observe(presenter.state.profiles) { showProfiles(it) }
        observe(presenter.state.stores) { response ->
            populateStores(response)
        }
        observe(presenter.state.result) { result -> handleEvent(result) }
    }

    /**
     * Shows ErrorMessages' user-facing text for the throwable, not the raw exception message.
     */
    override fun showError(e: Throwable) {
        ToastUtil.showMessageLength(
            ErrorMessages.getUserFriendlyMessage(e),
            requireContext()
        )
    }

    /**
     * The message goes into a string template, so a null message shows the word null after the
     * prefix.
     */
    override fun showErrorMessage(message: String?) {
        ToastUtil.showToastMessage(
            getString(R.string.txt_error_image_upload_toast) + ": $message",
            requireContext(), Toast.LENGTH_LONG
        )
    }

    override fun showErrorResource(@StringRes errorMessage: Int) {
        ToastUtil.showResToastLength(errorMessage, requireContext())
    }

    /**
     * Uses the same prefix and length as showErrorMessage, but takes the text from the result's
     * errMsg.
     */
    private fun showUploadError(messageError: RxSubmitResult.MessageResult) {
        ToastUtil.showToastMessage(
            getString(R.string.txt_error_image_upload_toast) + ": ${messageError.errMsg}",
            requireContext(), Toast.LENGTH_LONG
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created first because every step after it reads viewBinding.
        viewBinding = RxSubmitNewBinding.inflate(inflater, container, /* attachToRoot= */ false)
        presenter.takeView(this)
        applyTextSpans()
        setupClickListeners()
        observeViewModel()
        return viewBinding.root
    }

    override fun onDestroyView() {
        // presenter is lateinit and injected, so this check avoids an exception if the view is
        // destroyed before injection.
        if (::presenter.isInitialized) {
            presenter.dropView(this)
        }
        super.onDestroyView()
    }

    /**
     * Confirming announces the deletion, passes the request code to requestPhotoCapture and
     * dismisses the dialog from inside the listener.
     */
    private fun showDeletePhotoDialog(requestCode: Int) {
        MessageDialogFragment.Builder(requireActivity())
            .setTitle(getString(R.string.id_validation_delete_photo))
            .setConfirmText(getString(R.string.common_yes_delete))
            .setCancelText(getString(R.string.common_cancel))
            .setType(DialogType.DESTRUCTIVE)
            .setOnConfirmListener {
                viewBinding.root.announceForAccessibility(getText(R.string.photo_deleted_successfully))
                presenter.requestPhotoCapture(requestCode)
                it.dismiss()
            }
            .build()
            .showDialog()
    }

    /**
     * The container and submit button are shown even for an empty list, but then no profile is
     * selected. Two or more profiles use a spinner, and exactly one is shown as a label and
     * selected at once.
     */
    private fun showProfiles(profiles: List<SharedProfile>) {
        viewBinding.profilesContainer.visibility = View.VISIBLE
        viewBinding.submitBtn.visibility = View.VISIBLE
        if (profiles.isNotEmpty()) {
            if (profiles.size > 1) {
                viewBinding.profileSpinnerLabel.visibility = View.GONE
                viewBinding.profileSpinner.visibility = View.VISIBLE
                profilesSpinnerAdapter =
                    LabeledSpinnerAdapter<SharedProfile>(requireContext()) { profile -> TextFormatUtils.getPersonFullName(profile) }
                        .apply { addAll(profiles) }
                viewBinding.profileSpinner.adapter = profilesSpinnerAdapter
                // The profile comes from the adapter by position, not from the captured list.
                viewBinding.profileSpinner.setSpinnerSelectionListener { pos ->
                    presenter.selectProfile(
                        profilesSpinnerAdapter.getItem(pos)
                    )
                }
            } else {
                viewBinding.profileSpinnerLabel.visibility = View.VISIBLE
                viewBinding.profileSpinner.visibility = View.GONE
                viewBinding.profileSpinnerLabel.text = TextFormatUtils.getPersonFullName(profiles[0])
                presenter.selectProfile(profiles[0])
            }
        }
    }

    /**
     * For each side, a null photo shows the upload prompt and hides the delete control, the view
     * icon and the added group; a photo reverses all five, and bindPhoto then fills the image.
     */
    private fun bindNewRxItem(rxSubmitNewItem: RxSubmitNewItem) {

        viewBinding.newRxFrontCapture.uploadContainer.setVisibleWhen { rxSubmitNewItem.frontCapturedPhotoItem == null }
        viewBinding.newRxFrontCapture.optionDeleteCurrent.setVisibleWhen { rxSubmitNewItem.frontCapturedPhotoItem != null }
        viewBinding.newRxFrontCapture.viewUploadedImage.setVisibleWhen { rxSubmitNewItem.frontCapturedPhotoItem != null }
        viewBinding.newRxFrontCapture.initialGroup.setVisibleWhen { rxSubmitNewItem.frontCapturedPhotoItem == null }
        viewBinding.newRxFrontCapture.photoAddedGroup.setVisibleWhen { rxSubmitNewItem.frontCapturedPhotoItem != null }
        bindPhoto(
            rxSubmitNewItem.frontCapturedPhotoItem, viewBinding.newRxFrontCapture.uploadedImage,
            viewBinding.newRxFrontCapture.viewUploadedImage
        )

        viewBinding.newRxBackCapture.uploadContainer.setVisibleWhen { rxSubmitNewItem.backCapturedPhotoItem == null }
        viewBinding.newRxBackCapture.optionDeleteCurrent.setVisibleWhen { rxSubmitNewItem.backCapturedPhotoItem != null }
        viewBinding.newRxBackCapture.viewUploadedImage.setVisibleWhen { rxSubmitNewItem.backCapturedPhotoItem != null }
        viewBinding.newRxBackCapture.initialGroup.setVisibleWhen { rxSubmitNewItem.backCapturedPhotoItem == null }
        viewBinding.newRxBackCapture.photoAddedGroup.setVisibleWhen { rxSubmitNewItem.backCapturedPhotoItem != null }
        bindPhoto(
            rxSubmitNewItem.backCapturedPhotoItem, viewBinding.newRxBackCapture.uploadedImage,
            viewBinding.newRxBackCapture.viewUploadedImage
        )
    }

    /**
     * Public entry point for handing over a photo result; the item may be null and is forwarded to
     * the presenter unchanged with its request code.
     */
    fun addPhoto(item: RxAttachment?, requestCode: Int) {
        presenter.onNewPhoto(item, requestCode)
    }
}
