/*
 * Runs the insurance step of patient registration: a province and health card number, a primary
 * insurance card and an optional secondary card. Each card is given either as typed details or as
 * front and back photos. Text edits, spinner picks, photo menu choices and deletions go to the
 * injected presenter. The presenter's LiveData values for images, hints, notices, validation and
 * panel visibility are drawn back into the view binding. The fragment registers with the presenter
 * only at the end of onCreateView, once listeners and observers exist, and drops itself in
 * onDestroyView. CompleteProfileContract request codes name each photo slot across menu, dialog
 * and observers.
 */
package ca.lorleria.feature.newpatientregistration.insurance;

import ca.lorleria.feature.newpatientregistration.CompleteProfileContract;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.entity.rx.RxAttachment;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.FormFieldStyler;
import ca.lorleria.feature.common.ui.HierarchySavedState;
import ca.lorleria.feature.common.ui.Province;
import ca.lorleria.feature.common.ui.SimpleTextWatcher;
import ca.lorleria.feature.common.ui.SortedSpinnerAdapter;
import ca.lorleria.feature.common.ui.SpinnerUtils;
import ca.lorleria.feature.common.ui.customdialog.DialogType;
import ca.lorleria.feature.common.ui.customdialog.MessageDialogFragment;
import ca.lorleria.feature.newpatientregistration.RegistrationType;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.DialogExtensionsKt;
import ca.lorleria.util.Event;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import com.bumptech.glide.Glide;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;

import ui.binding.FragmentInsuranceBinding;
import ui.binding.InsuranceCardElementBinding;
import ui.binding.SkipWarningDialogBinding;

import javax.inject.Inject;

public class NewPatientInsuranceFragment extends BaseFragment implements InsuranceContract.InsuranceSubcomponent {
    /**
     * Set in onCreateView; every handler and observer below reads views through it, so none of
     * them can do useful work before that method has run.
     */
    private FragmentInsuranceBinding binding;
    /**
     * Receives every user event from this screen and owns the liveData streams subscribed to in
     * observeViewModel.
     */
    @Inject
    InsuranceContract.InsurancePresenter presenter;
    /**
     * Flavor check that decides whether the progress bar, the next-screen caption and the main
     * card title are shown, and whether the continue button reads as submit.
     */
    @Inject
    FlavorUtil featureFlags;
    /**
     * patientId, useCase and storeId are read from the arguments in onCreate and passed unchanged
     * to submitInsurance and onSaveClicked.
     */
    private String patientId;
    /**
     * Keeps this default only when the fragment has no arguments bundle; otherwise it takes
     * whatever the extra_npr_use_case entry holds.
     */
    private RegistrationType useCase = RegistrationType.NEW_PATIENT_REGISTRATION;
    private String storeId;
    /**
     * Built in setupSpinners; the selection handlers and submitForm turn a spinner position back
     * into a relationship item through these adapters.
     */
    private RelationshipAdapter primarySpinnerAdapter, secondarySpinnerAdapter;
    /**
     * Snapshots of each card's child view state, taken in onPause and applied in onResume; both
     * stay null until the first pause, so the first resume restores nothing.
     */
    private HierarchySavedState primaryState = null, secondaryState = null;

    @Inject
    public NewPatientInsuranceFragment() {
    }

    /**
     * Entry point for an image picked or captured outside this fragment; cartPosition is the
     * slot's request code and goes to the presenter as is. Nothing is drawn here; previews are
     * drawn only by the image observers.
     */
    public void onImageSelected(Uri uri, int cartPosition) {
        presenter.onImageCaptured(uri, cartPosition);
    }

    /**
     * Expands the secondary card and turns the toggle into its remove state with label,
     * description and minus icon. Checking the photo radio goes through the group listener from
     * bindUploadRadioGroup, so the section opens in photo mode; focus then moves to that radio for
     * screen readers.
     */
    private void simulateSecondaryClick() {
        binding.secondaryInsurance.getRoot().setVisibility(View.VISIBLE);
        binding.addRemoveSecondaryInsurance.setText(getResources().getText(R.string.insurance_remove_secondary));
        binding.addRemoveSecondaryInsurance.setContentDescription(getResources().getString(R.string.insurance_remove_secondary));
        binding.addRemoveSecondaryInsurance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_remove_icon, 0, 0, 0);
        binding.secondaryInsurance.radioPhotoInsuranceButton.setChecked(true);
        AccessibilityUtils.requestFocusDelayed(binding.secondaryInsurance.radioPhotoInsuranceButton);
    }

    /**
     * Resets the secondary card: both secondary photo slots are cleared through the presenter, the
     * three text fields are emptied and the relationship spinner returns to position 0, so a later
     * submitForm reads empty secondary values.
     */
    private void clearSecondaryFields() {
        presenter.onImageCleared(CompleteProfileContract.REQUEST_CODE_SECONDARY_FRONT);
        presenter.onImageCleared(CompleteProfileContract.REQUEST_CODE_SECONDARY_BACK);
        binding.secondaryInsurance.nameOfInsurerEditText.setText("");
        binding.secondaryInsurance.insurerCardNumberEditText.setText("");
        binding.secondaryInsurance.primaryCardHolderEditText.setText("");
        binding.secondaryInsurance.relationshipSpinner.setSelection(0);
    }

    /**
     * Draws the secondary back slot from the observed URI: null shows the initial prompt group and
     * hides the added-photo group and view button, a URI does the reverse; showImagePreview then
     * clears or loads the image.
     */
    private void updateSecondaryBackImage(Uri uri) {
        if (uri == null) {
            binding.secondaryInsurance.uploadBackCard.initialGroup.setVisibility(View.VISIBLE);
            binding.secondaryInsurance.uploadBackCard.photoAddedGroup.setVisibility(View.GONE);
            binding.secondaryInsurance.uploadBackCard.viewUploadedImage.setVisibility(View.GONE);
        } else {
            binding.secondaryInsurance.uploadBackCard.initialGroup.setVisibility(View.GONE);
            binding.secondaryInsurance.uploadBackCard.photoAddedGroup.setVisibility(View.VISIBLE);
            binding.secondaryInsurance.uploadBackCard.viewUploadedImage.setVisibility(View.VISIBLE);
        }
        showImagePreview(uri, binding.secondaryInsurance.uploadBackCard.uploadedImage, binding.secondaryInsurance.uploadBackCard.captureUploadButton, binding.secondaryInsurance.uploadBackCard.viewUploadedImage);
    }

    /**
     * Shows or hides the whole content area from the presenter's panelVisible value; GONE also
     * removes it from layout.
     */
    private void setPanelVisible(Boolean isVisible) {
        if (isVisible) {
            binding.content.setVisibility(View.VISIBLE);
        } else {
            binding.content.setVisibility(View.GONE);
        }
    }

    /**
     * Permission outcome arrives wrapped in an Event; the tips dialog opens only when
     * getContentIfNotHandled yields a non-null true, so null or false shows nothing.
     */
    private void onPermissionResult(Event<Boolean> showTips) {
        Boolean showTipsIfNotHandled = showTips.getContentIfNotHandled();
        if (showTipsIfNotHandled != null && showTipsIfNotHandled) {
            showPhotoTipsDialog();
        }
    }

    /**
     * Same visibility switch as the secondary back slot, applied to the primary front slot's
     * views.
     */
    private void updatePrimaryFrontImage(Uri uri) {
        if (uri == null) {
            binding.mainInsurance.uploadFrontCard.initialGroup.setVisibility(View.VISIBLE);
            binding.mainInsurance.uploadFrontCard.photoAddedGroup.setVisibility(View.GONE);
            binding.mainInsurance.uploadFrontCard.viewUploadedImage.setVisibility(View.GONE);
        } else {
            binding.mainInsurance.uploadFrontCard.initialGroup.setVisibility(View.GONE);
            binding.mainInsurance.uploadFrontCard.photoAddedGroup.setVisibility(View.VISIBLE);
            binding.mainInsurance.uploadFrontCard.viewUploadedImage.setVisibility(View.VISIBLE);
        }
        showImagePreview(uri, binding.mainInsurance.uploadFrontCard.uploadedImage, binding.mainInsurance.uploadFrontCard.captureUploadButton, binding.mainInsurance.uploadFrontCard.viewUploadedImage);
    }

    /**
     * Wires every input once per view: ramqCheckbox, the example tooltip, four capture buttons,
     * the continue button, seven text watchers and four delete options. Each slot's capture and
     * delete handlers are fixed to one request code, so menu, dialog and presenter all act on that
     * same slot.
     */
    private void bindListeners() {
        binding.ramqCheckbox.setOnCheckedChangeListener(this::onSelfCheckedChanged);
        binding.exampleToolTip.setOnClickListener(this::showTooltip);
        binding.mainInsurance.uploadFrontCard.captureUploadButton.setOnClickListener(this::onPrimaryFrontUploadClicked);
        binding.mainInsurance.uploadBackCard.captureUploadButton.setOnClickListener(this::onPrimaryBackUploadClicked);
        binding.secondaryInsurance.uploadFrontCard.captureUploadButton.setOnClickListener(this::onSecondaryFrontUploadClicked);
        binding.secondaryInsurance.uploadBackCard.captureUploadButton.setOnClickListener(this::onSecondaryBackUploadClicked);
        binding.viewContinueButtonNextText.continueButton.setOnClickListener(this::submitForm);
        SimpleTextWatcher.attach(binding.healthCardNumberInput, this::onHealthCardNumberChanged);
        SimpleTextWatcher.attach(binding.mainInsurance.insurerCardNumberEditText, this::onPrimaryCardNumberChanged);
        SimpleTextWatcher.attach(binding.mainInsurance.nameOfInsurerEditText, this::onPrimaryInsurerChanged);
        SimpleTextWatcher.attach(binding.mainInsurance.primaryCardHolderEditText, this::onPrimaryCardHolderChanged);
        SimpleTextWatcher.attach(binding.secondaryInsurance.insurerCardNumberEditText, this::onSecondaryCardNumberChanged);
        SimpleTextWatcher.attach(binding.secondaryInsurance.nameOfInsurerEditText, this::onSecondaryInsurerChanged);
        SimpleTextWatcher.attach(binding.secondaryInsurance.primaryCardHolderEditText, this::onSecondaryCardHolderChanged);
        binding.mainInsurance.uploadFrontCard.optionDeleteCurrent.setOnClickListener(this::onPrimaryFrontDeleteClicked);
        binding.mainInsurance.uploadBackCard.optionDeleteCurrent.setOnClickListener(this::onPrimaryBackDeleteClicked);
        binding.secondaryInsurance.uploadFrontCard.optionDeleteCurrent.setOnClickListener(this::onSecondaryFrontDeleteClicked);
        binding.secondaryInsurance.uploadBackCard.optionDeleteCurrent.setOnClickListener(this::onSecondaryBackDeleteClicked);
    }

    /**
     * Primary back slot counterpart of the other update*Image methods.
     */
    private void updatePrimaryBackImage(Uri uri) {
        if (uri == null) {
            binding.mainInsurance.uploadBackCard.initialGroup.setVisibility(View.VISIBLE);
            binding.mainInsurance.uploadBackCard.photoAddedGroup.setVisibility(View.GONE);
            binding.mainInsurance.uploadBackCard.viewUploadedImage.setVisibility(View.GONE);
        } else {
            binding.mainInsurance.uploadBackCard.initialGroup.setVisibility(View.GONE);
            binding.mainInsurance.uploadBackCard.photoAddedGroup.setVisibility(View.VISIBLE);
            binding.mainInsurance.uploadBackCard.viewUploadedImage.setVisibility(View.VISIBLE);
        }
        showImagePreview(uri, binding.mainInsurance.uploadBackCard.uploadedImage, binding.mainInsurance.uploadBackCard.captureUploadButton, binding.mainInsurance.uploadBackCard.viewUploadedImage);
    }

    /**
     * Secondary front slot counterpart; all four differ only in which InsuranceCardElementBinding
     * and upload card they touch.
     */
    private void updateSecondaryFrontImage(Uri uri) {
        if (uri == null) {
            binding.secondaryInsurance.uploadFrontCard.initialGroup.setVisibility(View.VISIBLE);
            binding.secondaryInsurance.uploadFrontCard.photoAddedGroup.setVisibility(View.GONE);
            binding.secondaryInsurance.uploadFrontCard.viewUploadedImage.setVisibility(View.GONE);
        } else {
            binding.secondaryInsurance.uploadFrontCard.initialGroup.setVisibility(View.GONE);
            binding.secondaryInsurance.uploadFrontCard.photoAddedGroup.setVisibility(View.VISIBLE);
            binding.secondaryInsurance.uploadFrontCard.viewUploadedImage.setVisibility(View.VISIBLE);
        }
        showImagePreview(uri, binding.secondaryInsurance.uploadFrontCard.uploadedImage, binding.secondaryInsurance.uploadFrontCard.captureUploadButton, binding.secondaryInsurance.uploadFrontCard.viewUploadedImage);
    }

    /**
     * Subscribes to the presenter's eleven LiveData streams with the view lifecycle owner, so the
     * observers end with the view and a new onCreateView registers a fresh set rather than adding
     * to old ones.
     */
    private void observeViewModel() {
        presenter.liveData.permissionResult.observe(getViewLifecycleOwner(), this::onPermissionResult);
        presenter.liveData.primaryFrontImage.observe(getViewLifecycleOwner(), this::updatePrimaryFrontImage);
        presenter.liveData.primaryBackImage.observe(getViewLifecycleOwner(), this::updatePrimaryBackImage);
        presenter.liveData.secondaryFrontImage.observe(getViewLifecycleOwner(), this::updateSecondaryFrontImage);
        presenter.liveData.secondaryBackImage.observe(getViewLifecycleOwner(), this::updateSecondaryBackImage);
        presenter.liveData.panelVisible.observe(getViewLifecycleOwner(), this::setPanelVisible);
        presenter.liveData.hintText.observe(getViewLifecycleOwner(), this::updateHintText);
        presenter.liveData.healthCardExample.observe(getViewLifecycleOwner(), this::setHealthCardExample);
        presenter.liveData.noticeText.observe(getViewLifecycleOwner(), this::updateNoticeText);
        presenter.liveData.primaryValidation.observe(getViewLifecycleOwner(), this::onPrimaryValidation);
        presenter.liveData.secondaryValidation.observe(getViewLifecycleOwner(), this::onSecondaryValidation);
    }

    /**
     * Creates the province adapter and the two relationship adapters, each given a supplier of its
     * spinner's current position. When the arguments hold extra_province_code, the spinner moves
     * to the position findPosition returns for that code; the province listener is attached before
     * this preselection.
     */
    private void setupSpinners() {
        SortedSpinnerAdapter provinceAdapter = new SortedSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, true, this::getSelectedProvinceIndex);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.provinceSpinner.setAdapter(provinceAdapter);
        SpinnerUtils.setSpinnerSelectionListener(binding.provinceSpinner, pos -> onProvinceSelected(provinceAdapter, pos));

        // Setup province from arguments if provided
        if (getArguments() != null) {
            String preSelectedProvinceCode = getArguments().getString("extra_province_code");
            if (preSelectedProvinceCode != null) {
                int provincePosition = provinceAdapter.findPosition(preSelectedProvinceCode);
                binding.provinceSpinner.setSelection(provincePosition);
            }
        }

        primarySpinnerAdapter = new RelationshipAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, true, this::getPrimarySelectedIndex);
        binding.mainInsurance.relationshipSpinner.setAdapter(primarySpinnerAdapter);
        secondarySpinnerAdapter = new RelationshipAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, true, this::getSecondarySelectedIndex);
        binding.secondaryInsurance.relationshipSpinner.setAdapter(secondarySpinnerAdapter);
        SpinnerUtils.setSpinnerSelectionListener(binding.mainInsurance.relationshipSpinner, this::onPrimarySpinnerSelected);
        SpinnerUtils.setSpinnerSelectionListener(binding.secondaryInsurance.relationshipSpinner, this::onSecondarySpinnerSelected);
    }

    /**
     * Builds the capture button labels as styled text: an underlined BodyLink call to action, a
     * blank line, then a Heading5 front or back caption. Content descriptions put the
     * common_required text and a newline in front, so a screen reader announces the slot as
     * required before the label.
     */
    private void setupUploadLabels() {
        SpannableString clickAble = new SpannableString(getString(R.string.insurance_capture_upload));
        SpannableString front = new SpannableString(getString(R.string.insurance_capture_upload_front));
        SpannableString back = new SpannableString(getString(R.string.insurance_capture_upload_back));
        clickAble.setSpan(new UnderlineSpan(), 0, clickAble.length(), 0);
        clickAble.setSpan(new TextAppearanceSpan(requireContext(), R.style.BodyLink), 0, clickAble.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        front.setSpan(new TextAppearanceSpan(requireContext(), R.style.Heading5), 0, front.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        back.setSpan(new TextAppearanceSpan(requireContext(), R.style.Heading5), 0, back.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.mainInsurance.uploadFrontCard.captureUploadButton.setText(TextUtils.concat(clickAble, "\n\n", front));
        binding.mainInsurance.uploadBackCard.captureUploadButton.setText(TextUtils.concat(clickAble, "\n\n", back));
        binding.secondaryInsurance.uploadFrontCard.captureUploadButton.setText(TextUtils.concat(clickAble, "\n\n", front));
        binding.secondaryInsurance.uploadBackCard.captureUploadButton.setText(TextUtils.concat(clickAble, "\n\n", back));
        binding.mainInsurance.uploadFrontCard.captureUploadButton.setContentDescription(TextUtils.concat(getString(R.string.common_required), "\n", clickAble, "\n\n", front));
        binding.mainInsurance.uploadBackCard.captureUploadButton.setContentDescription(TextUtils.concat(getString(R.string.common_required), "\n", clickAble, "\n\n", back));
        binding.secondaryInsurance.uploadFrontCard.captureUploadButton.setContentDescription(TextUtils.concat(getString(R.string.common_required), "\n", clickAble, "\n\n", front));
        binding.secondaryInsurance.uploadBackCard.captureUploadButton.setContentDescription(TextUtils.concat(getString(R.string.common_required), "\n", clickAble, "\n\n", back));
    }

    /**
     * The ramqBoxQuebecLayout shows only when the chosen code equals Province.QC's code ignoring
     * case and ApiEndpoints reports isRamqEnabled; for example a Quebec pick with the flag off
     * keeps it hidden. The code goes to the presenter on every selection either way.
     */
    private void onProvinceSelected(SortedSpinnerAdapter adapter, int position) {
        String provinceCode = adapter.getItem(position).getCode();
        if (provinceCode.equalsIgnoreCase(Province.QC.getCode()) && ApiEndpoints.getInstance().isRamqEnabled()) {
            binding.ramqBoxQuebecLayout.setVisibility(View.VISIBLE);
        } else {
            binding.ramqBoxQuebecLayout.setVisibility(View.GONE);
        }
        presenter.onProvinceChanged(provinceCode);
    }

    /**
     * Switches one card between typed entry and photo upload from the checked radio id. Only the
     * input button's id selects input mode; any other id, including -1 from clearCheck, takes the
     * photo branch. The chosen option's label gets Heading5 and the other Body.
     */
    private static void updateUploadVisibility(
            RadioButton radioInputInsuranceButton,
            ViewGroup inputDetailsContainer,
            ViewGroup uploadPhotoContainer,
            RadioButton radioPhotoInsuranceButton,
            RadioGroup group,
            int checkedId) {
        if (checkedId == radioInputInsuranceButton.getId()) {
            // Input selected: show the input container, hide the photo container
            inputDetailsContainer.setVisibility(View.VISIBLE);
            uploadPhotoContainer.findViewById(R.id.insurance_upload_photo_container).setVisibility(View.GONE);
            radioInputInsuranceButton.setTextAppearance(R.style.Heading5);
            radioPhotoInsuranceButton.setTextAppearance(R.style.Body);
        } else {
            // Photo selected
            inputDetailsContainer.setVisibility(View.GONE);
            uploadPhotoContainer.setVisibility(View.VISIBLE);
            radioInputInsuranceButton.setTextAppearance(R.style.Body);
            radioPhotoInsuranceButton.setTextAppearance(R.style.Heading5);
        }
    }

    /**
     * Confirm action of the delete dialog: the presenter clears the slot named by the request
     * code, then the dialog closes; the preview changes only through the image observers.
     */
    private void onDeletePhotoConfirmed(int imageId, DialogInterface dialog) {
        presenter.onImageCleared(imageId);
        dialog.dismiss();
    }

    /**
     * The camera item asks the presenter for a capture with the flag true; any other item in
     * menu_choose_image passes false. Returning true marks the click as handled.
     */
    private boolean onUploadMenuItemClicked(RxAttachment attachment, int imageId, MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.btn_upload_from_camera) {
            presenter.requestPhotoCapture(attachment, imageId, true);
        } else {
            presenter.requestPhotoCapture(attachment, imageId, false);
        }
        return true;
    }

    /**
     * Decision rests on the secondary section's current visibility: visible collapses and clears
     * it, anything else expands it.
     */
    private void onSecondaryToggleClicked(View view) {
        if (binding.secondaryInsurance.getRoot().getVisibility() == View.VISIBLE) {
            collapseSecondarySection();
        } else {
            simulateSecondaryClick();
        }
    }

    /**
     * Confirm action of the photo tips dialog: the dialog is dismissed first, then onSaveClicked
     * gets the patient, use case and store read from the arguments.
     */
    private void onRemoveConfirmed(Dialog dialog, View view) {
        dialog.dismiss();
        presenter.onSaveClicked(patientId, useCase, storeId);
    }

    /**
     * Replaces the success-prefixed description set in showImagePreview with the plain view_image
     * text, then hands this slot's URI to presenter.onPhotoPicked.
     */
    private void onViewImageClicked(ImageView viewBtn, Uri imageUri, View view) {
        viewBtn.setContentDescription(getText(R.string.view_image));
        presenter.onPhotoPicked(imageUri);
    }

    /**
     * Asks before deleting a photo with a DESTRUCTIVE message dialog; only its confirm clears the
     * slot given by imageId.
     */
    private void showDeletePhotoDialog(int imageId) {
        new MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.id_validation_delete_photo))
                .setConfirmText(getString(R.string.common_yes_delete))
                .setCancelText(getString(R.string.common_cancel))
                .setType(DialogType.DESTRUCTIVE)
                .setOnConfirmListener(dialog -> onDeletePhotoConfirmed(imageId, dialog))
                .build()
                .showDialog();
    }

    /**
     * The popup is anchored at the slot's image view; the attachment and request code are captured
     * in the listener, so the chosen source is applied to the right slot.
     */
    private void showUploadMenu(RxAttachment attachment, View target, int imageId) {
        PopupMenu popup = new PopupMenu(requireContext(), target);
        popup.getMenuInflater().inflate(R.menu.menu_choose_image, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> onUploadMenuItemClicked(attachment, imageId, item));
        popup.show();
    }

    /**
     * Reverse of simulateSecondaryClick: hides the section, restores the add label, description
     * and plus icon, then clears its fields and photos, so submitForm reads empty secondary values
     * after a collapse.
     */
    private void collapseSecondarySection() {
        binding.secondaryInsurance.getRoot().setVisibility(View.GONE);
        binding.addRemoveSecondaryInsurance.setText(getResources().getText(R.string.insurance_add_secondary));
        binding.addRemoveSecondaryInsurance.setContentDescription(getResources().getText(R.string.insurance_add_secondary));
        binding.addRemoveSecondaryInsurance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_icon, 0, 0, 0);
        clearSecondaryFields();
    }

    /**
     * The delegate builds the click action's label each time node info is requested, reading the
     * secondary section's visibility at that moment, so the announced remove or add action follows
     * the toggle without being updated in onSecondaryToggleClicked.
     */
    private void setupRemoveButtonAccessibility() {
        // Allow custom content description to be announced when the button is pressed using screen reader
        binding.addRemoveSecondaryInsurance.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                final String description = binding.secondaryInsurance.getRoot().getVisibility() == View.VISIBLE
                        ? getResources().getText(R.string.insurance_remove_secondary).toString()
                        : getResources().getText(R.string.insurance_add_secondary).toString();
                final AccessibilityNodeInfo.AccessibilityAction click = new AccessibilityNodeInfo.AccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLICK, description);
                info.addAction(click);
            }
        });
    }

    /**
     * Runs from onViewCreated after onCreateView: sets the title, clips both card containers to
     * their outline, sets the continue caption, binds both radio groups and the toggle. The photo
     * radios are checked last, after their group listeners exist, so each card starts in photo
     * mode.
     */
    private void setupToolbarAndViews() {
        setToolbarTitle(getResources().getString(R.string.insurance_toolbar));
        binding.mainInsurance.constraintContainer.setClipToOutline(true);
        binding.secondaryInsurance.constraintContainer.setClipToOutline(true);
        binding.viewContinueButtonNextText.continueButtonText.setText(R.string.insurance_next_screen_text);

        bindUploadRadioGroup(
                binding.mainInsurance.insuranceRadioGroup,
                binding.mainInsurance.radioInputInsuranceButton,
                binding.mainInsurance.radioPhotoInsuranceButton,
                binding.mainInsurance.insuranceInputDetailsContainer,
                binding.mainInsurance.insuranceUploadPhotoContainer
        );

        bindUploadRadioGroup(
                binding.secondaryInsurance.insuranceRadioGroup,
                binding.secondaryInsurance.radioInputInsuranceButton,
                binding.secondaryInsurance.radioPhotoInsuranceButton,
                binding.secondaryInsurance.insuranceInputDetailsContainer,
                binding.secondaryInsurance.insuranceUploadPhotoContainer
        );

        binding.addRemoveSecondaryInsurance.setOnClickListener(this::onSecondaryToggleClicked);
        setupRemoveButtonAccessibility();

        binding.mainInsurance.radioPhotoInsuranceButton.setChecked(true);
        binding.secondaryInsurance.radioPhotoInsuranceButton.setChecked(true);
    }

    /**
     * Returns early when the fragment is not added, so requireActivity is not reached; the cast
     * requires an AppCompatActivity host, and a missing support action bar leaves the title
     * unchanged.
     */
    private void setToolbarTitle(String title) {
        if (!isAdded()) return;
        ActionBar activityActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (activityActionBar != null) {
            activityActionBar.setTitle(title);
        }
    }

    /**
     * A blank hint, as judged by StringUtils.isBlank, clears the text and hides the alert card;
     * any other value is shown in it.
     */
    private void updateHintText(String hintText) {
        if (StringUtils.isBlank(hintText)) {
            binding.errorAlertCardTextView.setText(null);
            binding.errorAlertCardView.setVisibility(View.GONE);
        } else {
            binding.errorAlertCardTextView.setText(hintText);
            binding.errorAlertCardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * First value is a string resource for the health card field, second for the province; a null
     * first becomes an empty string for FormFieldStyler, and a null second hides and clears the
     * province error.
     */
    private void updateNoticeText(IntegerPair noticeRes) {
        Integer healthCardNoticeRes = noticeRes.getFirst();
        String healthCardNotice = healthCardNoticeRes != null ? getString(healthCardNoticeRes) : "";
        FormFieldStyler.showEditTextValidation(binding.healthCardNumberError, binding.healthCardNumberInput, healthCardNotice);
        Integer provinceNoticeRes = noticeRes.getSecond();
        if (provinceNoticeRes == null) {
            binding.provinceErrorTextView.setVisibility(View.GONE);
            binding.provinceErrorTextView.setText(null);
        } else {
            binding.provinceErrorTextView.setVisibility(View.VISIBLE);
            binding.provinceErrorTextView.setText(provinceNoticeRes);
        }
    }

    /**
     * The four values are string resources for card number, insurer name, cardholder and
     * relationship, null meaning no error. The first three go to FormFieldStyler as text, empty
     * when null; the relationship uses an error background and message. Example: (null, insurer
     * resource, null, null) marks only the insurer field, and if hasAny holds a card in photo mode
     * is switched to input mode.
     */
    private void applyValidation(Boolean secondary, OptionalIntegers primaryValidation, InsuranceCardElementBinding holder) {
        Integer cardNumberError = primaryValidation.getFirst();
        String cardNumberErrorText = cardNumberError != null ? getString(cardNumberError) : "";
        FormFieldStyler.showEditTextValidation(holder.insurerCardNumberError, holder.insurerCardNumberEditText, cardNumberErrorText);

        Integer insurerError = primaryValidation.getSecond();
        String insurerErrorText = insurerError != null ? getString(insurerError) : "";
        FormFieldStyler.showEditTextValidation(holder.nameOfInsurerError, holder.nameOfInsurerEditText, insurerErrorText);

        Integer plannerError = primaryValidation.getThird();
        String plannerErrorText = plannerError != null ? getString(plannerError) : "";
        FormFieldStyler.showEditTextValidation(holder.primaryCardHolderError, holder.primaryCardHolderEditText, plannerErrorText);

        Integer coverageError = primaryValidation.getFourth();
        if (coverageError == null) {
            holder.relationshipSpinner.setBackgroundResource(R.drawable.bg_telus_pharma_spinner);
            holder.relationshipSpinnerError.setVisibility(View.GONE);
            holder.relationshipSpinnerError.setText("");
        } else {
            holder.relationshipSpinner.setBackgroundResource(R.drawable.bg_telus_pharma_spinner_error);
            holder.relationshipSpinnerError.setVisibility(View.VISIBLE);
            holder.relationshipSpinnerError.setText(coverageError);
        }
        if (primaryValidation.hasAny() && !holder.radioInputInsuranceButton.isChecked()) {
            // For the secondary card, an error also opens the secondary section so the error can
            // be seen. Opening it checks the photo option, so it comes before input mode is set.
            if (secondary) {
                simulateSecondaryClick();
            }
            // clearCheck fires the group listener with -1, which takes the photo branch; checking
            // the input button then fires it with the input id, leaving the card in input mode.
            holder.insuranceRadioGroup.clearCheck();
            holder.radioInputInsuranceButton.setChecked(true);
        }
    }

    /**
     * Shows the help balloon below the tapped view with its arrow on the bottom edge at 0.95 of
     * the way along, aligned to the anchor; colours and text come from resources using the
     * fragment's theme, and the balloon is tied to the view lifecycle owner.
     */
    private void showTooltip(View view) {
        Balloon balloon = new Balloon.Builder(requireContext())
                .setArrowSize(20)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowPosition(0.95f)
                .setWidth(Integer.MIN_VALUE)
                .setHeight(Integer.MIN_VALUE)
                .setTextSize(15f)
                .setBackgroundColor(getResources().getColor(R.color.color_white, getThemeForContext()))
                .setTextColor(getResources().getColor(R.color.text_primary, getThemeForContext()))
                .setText(getResources().getString(R.string.insurance_tooltip))
                .setCornerRadius(8f)
                .setMarginRight(40)
                .setMarginLeft(50)
                .setPadding(10)
                .setLifecycleOwner(getViewLifecycleOwner())
                .setOnBalloonClickListener(NewPatientInsuranceFragment::onTooltipClicked)
                .build();
        balloon.showAlignBottom(view);
    }

    private static void onTooltipClicked(View tip) {

    }

    /**
     * Builds the photo tips dialog from the skip-warning layout, showing primary and secondary
     * buttons and hiding the destructive one. Its window is sized to full width and wrapped height
     * after show(). The secondary button saves through onRemoveConfirmed; the primary and close
     * buttons only dismiss.
     */
    private void showPhotoTipsDialog() {
        final Dialog dialog = new Dialog(requireContext());
        final SkipWarningDialogBinding dialogBinding = SkipWarningDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());

        DialogExtensionsKt.setInsetBackground(dialog, R.dimen.default_screen_horizontal_padding);

        dialogBinding.primaryBtn.setVisibility(View.VISIBLE);
        dialogBinding.secondaryBtn.setVisibility(View.VISIBLE);
        dialogBinding.primaryDestructiveBtn.setVisibility(View.GONE);
        dialog.show();

        DialogExtensionsKt.setWindowSize(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogBinding.secondaryBtn.setOnClickListener(v -> onRemoveConfirmed(dialog, v));
        dialogBinding.primaryBtn.setOnClickListener(v -> dismissDialogOnNegative(dialog, v));
        dialogBinding.dismissDialogButton.setOnClickListener(v -> dismissDialogOnCancel(dialog, v));
    }

    /**
     * Null clears the image, announces the deletion and moves focus to the capture button.
     * Otherwise Glide loads the URI, the image_upload_alpha dimen is scaled to 0 to 255 (a value
     * of 0.5 gives 255 × 0.5 = 127.5, cast to 127), and the view button is rebound to this URI, so
     * it opens the latest photo.
     */
    private void showImagePreview(@Nullable Uri imageUri, ImageView uploadImage, View uploadButton, ImageView viewUploadedImage) {
        if (imageUri == null) {
            uploadImage.setImageDrawable(null);
            binding.getRoot().announceForAccessibility(getText(R.string.photo_deleted_successfully));
            AccessibilityUtils.requestFocusDelayed(uploadButton);
        } else {
            final TypedValue floatValue = new TypedValue();
            getResources().getValue(R.dimen.image_upload_alpha, floatValue, true);
            viewUploadedImage.setOnClickListener(v -> onViewImageClicked(viewUploadedImage, imageUri, v));
            uploadImage.setImageAlpha((int) (255 * floatValue.getFloat()));
            Glide.with(requireContext())
                    .load(imageUri)
                    .into(uploadImage);
            viewUploadedImage.setContentDescription(TextUtils.concat(getText(R.string.photo_selected_successfully), "\n", getText(R.string.view_image)));
            AccessibilityUtils.requestFocusDelayed(viewUploadedImage);
        }
    }

    /**
     * Family management wording for the three section texts; only applied from onCreateView when
     * useCase is FAMILY_MANAGEMENT.
     */
    private void setFamilyLabels() {
        binding.healthCardDetails.setText(getString(R.string.health_card_details_family));
        binding.insuranceDetailsText.setText(getString(R.string.insurance_details_family));
        binding.insuranceAddSecondaryDetails.setText(getString(R.string.insurance_add_secondary_details_family));
    }

    /**
     * Reads every field at once: each text field becomes its string, or "" when getText returns
     * null, and each relationship comes from its adapter via getSelectedResId. Secondary values
     * are sent whether or not that section is open.
     */
    private void submitForm(View view) {
        presenter.submitInsurance(
                patientId,
                useCase,
                binding.healthCardNumberInput.getText() != null ? binding.healthCardNumberInput.getText().toString() : "",
                binding.mainInsurance.nameOfInsurerEditText.getText() != null ? binding.mainInsurance.nameOfInsurerEditText.getText().toString() : "",
                binding.mainInsurance.insurerCardNumberEditText.getText() != null ? binding.mainInsurance.insurerCardNumberEditText.getText().toString() : "",
                binding.mainInsurance.primaryCardHolderEditText.getText() != null ? binding.mainInsurance.primaryCardHolderEditText.getText().toString() : "",
                primarySpinnerAdapter.getItem(primarySpinnerAdapter.getSelectedResId()),
                binding.secondaryInsurance.nameOfInsurerEditText.getText() != null ? binding.secondaryInsurance.nameOfInsurerEditText.getText().toString() : "",
                binding.secondaryInsurance.insurerCardNumberEditText.getText() != null ? binding.secondaryInsurance.insurerCardNumberEditText.getText().toString() : "",
                binding.secondaryInsurance.primaryCardHolderEditText.getText() != null ? binding.secondaryInsurance.primaryCardHolderEditText.getText().toString() : "",
                secondarySpinnerAdapter.getItem(secondarySpinnerAdapter.getSelectedResId()),
                storeId
        );
    }

    /**
     * Passes the four section titles to AccessibilityUtils.setHeading; the only shown caller is
     * onCreateView.
     */
    public void hideUploadIcons() {
        AccessibilityUtils.setHeading(binding.healthCardAndInsuranceTitle);
        AccessibilityUtils.setHeading(binding.provincialTitle);
        AccessibilityUtils.setHeading(binding.healthInsuranceTitle);
        AccessibilityUtils.setHeading(binding.mainInsurance.addInsuranceCardTitle);
    }

    // Handle Android framework events

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before any view exists; without a bundle patientId and storeId stay
        // null and useCase keeps its default.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
            useCase = (RegistrationType) getArguments().getSerializable("extra_npr_use_case");
            storeId = getArguments().getString("extra_store_id");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root view itself.
        binding = FragmentInsuranceBinding.inflate(inflater, container, false);
        // The example text starts with the default number; setHealthCardExample replaces it once
        // the presenter publishes one.
        binding.exampleToolTip.setText(getString(R.string.health_card_example, getString(R.string.health_card_example_default_number)));
        binding.exampleToolTip.setContentDescription(TextUtils.concat(getString(R.string.health_card_number), "\n", getString(R.string.health_card_example, getString(R.string.health_card_example_default_number))));
        binding.progressBarThird.getRoot().setVisibility(featureFlags.isThvpFlavor() ? View.VISIBLE : View.GONE);

        // Without the flavor the next-screen caption is hidden and the continue button reads
        // common_submit instead.
        if (!featureFlags.isThvpFlavor()) {
            binding.viewContinueButtonNextText.continueButtonText.setVisibility(View.GONE);
            binding.viewContinueButtonNextText.continueButton.setText(getString(R.string.common_submit));
        }

        // Setup order matters: spinners, labels, listeners, observers and headings all come before
        // takeView, so the presenter is attached only after every observer and listener is in
        // place.
        setupSpinners();
        setupUploadLabels();
        bindListeners();
        observeViewModel();
        hideUploadIcons();
        if (useCase.equals(RegistrationType.FAMILY_MANAGEMENT)) {
            setFamilyLabels();
        }
        binding.mainInsurance.addInsuranceCardTitle.setVisibility(featureFlags.isThvpFlavor() ? View.VISIBLE : View.GONE);
        presenter.takeView(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The presenter is dropped before super.onDestroyView, while the binding still refers to
        // the current views.
        presenter.dropView(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // New snapshots are taken on every pause, so onResume always restores the state from the
        // latest pause of each card.
        primaryState = new HierarchySavedState(new Bundle());
        primaryState.saveChildren(binding.mainInsurance.getRoot());

        secondaryState = new HierarchySavedState(new Bundle());
        secondaryState.saveChildren(binding.secondaryInsurance.getRoot());

        super.onPause();
    }

    @Override
    public void onResume() {
        // super runs first, then each card's children get their saved state back; null states mean
        // no pause has happened yet for this instance.
        super.onResume();
        if (primaryState != null) primaryState.restoreChildren(binding.mainInsurance.getRoot());
        if (secondaryState != null) secondaryState.restoreChildren(binding.secondaryInsurance.getRoot());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Toolbar and radio setup run here rather than in onCreateView; the fragment is added by
        // now, so setToolbarTitle goes ahead.
        super.onViewCreated(view, savedInstanceState);
        setupToolbarAndViews();
    }

    // Handle View events

    private void onPrimaryCardHolderChanged(Editable i) {
        // Each text watcher handler forwards the full current text of its field to the matching
        // presenter method on every change.
        presenter.onPrimaryCardHolderChanged(i.toString());
    }

    private void onSecondaryCardNumberChanged(Editable i) {
        presenter.onSecondaryCardNumberChanged(i.toString());
    }

    private void onSecondaryInsurerChanged(Editable i) {
        presenter.onSecondaryInsurerChanged(i.toString());
    }

    private void onSecondaryCardHolderChanged(Editable i) {
        presenter.onSecondaryCardHolderChanged(i.toString());
    }

    /**
     * Delete options only open the confirm dialog for their fixed slot; the photo is cleared after
     * confirmation.
     */
    private void onPrimaryFrontDeleteClicked(View view) {
        showDeletePhotoDialog(CompleteProfileContract.REQUEST_CODE_PRIMARY_FRONT);
    }

    private void onPrimaryBackDeleteClicked(View view) {
        showDeletePhotoDialog(CompleteProfileContract.REQUEST_CODE_PRIMARY_BACK);
    }

    private void onSecondaryFrontDeleteClicked(View view) {
        showDeletePhotoDialog(CompleteProfileContract.REQUEST_CODE_SECONDARY_FRONT);
    }

    private void onSecondaryBackDeleteClicked(View view) {
        showDeletePhotoDialog(CompleteProfileContract.REQUEST_CODE_SECONDARY_BACK);
    }

    /**
     * Fills the observed number into the health_card_example format string shown on the tooltip
     * trigger.
     */
    private void setHealthCardExample(String number) {
        binding.exampleToolTip.setText(getString(R.string.health_card_example, number));
    }

    /**
     * Attaches the listener that drives updateUploadVisibility for one card; it must be in place
     * before either radio is checked in code, or that check never reaches the containers.
     */
    private void bindUploadRadioGroup(RadioGroup radioGroup,
                                      RadioButton inputButton,
                                      RadioButton uploadButton,
                                      ViewGroup inputContainer,
                                      ViewGroup uploadContainer) {
        radioGroup.setOnCheckedChangeListener(
                (group, checkedId) -> updateUploadVisibility(
                        inputButton,
                        inputContainer,
                        uploadContainer,
                        uploadButton,
                        group,
                        checkedId
                )
        );
    }

    /**
     * Primary errors never open the secondary section (flag false); onSecondaryValidation passes
     * true.
     */
    private void onPrimaryValidation(OptionalIntegers result) {
        applyValidation(false, result, binding.mainInsurance);
    }

    private void onSecondaryValidation(OptionalIntegers result) {
        applyValidation(true, result, binding.secondaryInsurance);
    }

    /**
     * Position suppliers given to the adapters in setupSpinners; each call reads the spinner's
     * live selection.
     */
    private int getSelectedProvinceIndex() {
        return binding.provinceSpinner.getSelectedItemPosition();
    }

    private int getPrimarySelectedIndex() {
        return binding.mainInsurance.relationshipSpinner.getSelectedItemPosition();
    }

    private int getSecondarySelectedIndex() {
        return binding.secondaryInsurance.relationshipSpinner.getSelectedItemPosition();
    }

    /**
     * Turns the picked position into the adapter's relationship item for the presenter.
     */
    private void onPrimarySpinnerSelected(int position) {
        presenter.onPrimaryRelationSelected(primarySpinnerAdapter.getItem(position));
    }

    private void onSecondarySpinnerSelected(int position) {
        presenter.onSecondaryRelationSelected(secondarySpinnerAdapter.getItem(position));
    }

    /**
     * Reads button.isChecked() rather than the isChecked parameter; inside this callback both
     * carry the new state.
     */
    private void onSelfCheckedChanged(CompoundButton button, boolean isChecked) {
        presenter.onSameAsPatientChanged(button.isChecked());
    }

    /**
     * The negative and cancel handlers both only close the tips dialog.
     */
    private static void dismissDialogOnNegative(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissDialogOnCancel(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Each capture button builds an attachment for its slot with Uri.EMPTY and an empty string,
     * anchors the menu at the slot's image view and passes the same request code as imageId.
     */
    private void onPrimaryFrontUploadClicked(View view) {
        showUploadMenu(new RxAttachment(CompleteProfileContract.REQUEST_CODE_PRIMARY_FRONT, Uri.EMPTY, ""), binding.mainInsurance.uploadFrontCard.uploadedImage, CompleteProfileContract.REQUEST_CODE_PRIMARY_FRONT);
    }

    private void onPrimaryBackUploadClicked(View view) {
        showUploadMenu(new RxAttachment(CompleteProfileContract.REQUEST_CODE_PRIMARY_BACK, Uri.EMPTY, ""), binding.mainInsurance.uploadBackCard.uploadedImage, CompleteProfileContract.REQUEST_CODE_PRIMARY_BACK);
    }

    private void onSecondaryFrontUploadClicked(View view) {
        showUploadMenu(new RxAttachment(CompleteProfileContract.REQUEST_CODE_SECONDARY_FRONT, Uri.EMPTY, ""), binding.secondaryInsurance.uploadFrontCard.uploadedImage, CompleteProfileContract.REQUEST_CODE_SECONDARY_FRONT);
    }

    private void onSecondaryBackUploadClicked(View view) {
        showUploadMenu(new RxAttachment(CompleteProfileContract.REQUEST_CODE_SECONDARY_BACK, Uri.EMPTY, ""), binding.secondaryInsurance.uploadBackCard.uploadedImage, CompleteProfileContract.REQUEST_CODE_SECONDARY_BACK);
    }

    /**
     * Health card text goes to the presenter on every change; notices for that field come back
     * through noticeText.
     */
    private void onHealthCardNumberChanged(Editable i) {
        presenter.onHealthCardNumberChanged(i.toString());
    }

    private void onPrimaryCardNumberChanged(Editable i) {
        presenter.onPrimaryCardNumberChanged(i.toString());
    }

    private void onPrimaryInsurerChanged(Editable i) {
        presenter.onPrimaryInsurerChanged(i.toString());
    }
}
