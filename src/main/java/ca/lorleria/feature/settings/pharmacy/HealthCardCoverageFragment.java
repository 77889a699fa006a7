/*
 * Lets a patient edit pharmacy coverage: a provincial health card with its province, plus a
 * primary and a secondary insurance plan, each entered either as typed details or as front and
 * back card photos. onCreateView reads the patient bundle, hands it to the injected presenter,
 * builds the views, and then subscribes to the presenter's viewState LiveData. Those LiveData
 * values drive the visibilities, field errors, photos and submit button back into the binding.
 * Input flows the other way: text watchers, spinner listeners, radio groups, popup menus and
 * confirmation dialogs call presenter setters, and the submit button calls presenter.submit. The
 * presenter is attached with takeView only after all observers exist, and it is detached before
 * the binding is cleared.
 */
package ca.lorleria.feature.settings.pharmacy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.entity.rx.RxAttachment;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.FormFieldStyler;
import ca.lorleria.feature.common.ui.Province;
import ca.lorleria.feature.common.ui.SimpleTextWatcher;
import ca.lorleria.feature.common.ui.SortedSpinnerAdapter;
import ca.lorleria.feature.common.ui.SpinnerUtils;
import ca.lorleria.feature.newpatientregistration.insurance.RelationshipAdapter;
import ca.lorleria.feature.newpatientregistration.insurance.RelationshipOption;
import ca.lorleria.network.api.data.PatientInsurancePlan;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.DialogExtensionsKt;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.KeyboardUtilsKt;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.ToastHelper;
import ca.walmart.pharmacy.R;

import com.bumptech.glide.Glide;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;

import ui.binding.InsuranceCardElementBinding;
import ui.binding.SkipWarningDialogBinding;
import ui.binding.UpdatePharmacyProfileInsuranceBinding;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's View2 and as the PlanSelectionListener that InsurancePlanAdapter calls
 * when a listed plan is tapped for removal.
 */
public class HealthCardCoverageFragment extends BaseFragment
        implements UpdatePharmacyProfileInsuranceContract.View2, InsurancePlanAdapter.PlanSelectionListener {

    /**
     * Character limits applied by setInputFilters to both insurance sections: 50 for card holder
     * names, 30 for card numbers and 20 for insurer names.
     */
    private static final int MAX_LENGTH_LONG = 50;
    private static final int MAX_LENGTH_MEDIUM = 30;
    private static final int MAX_LENGTH_SHORT = 20;

    /**
     * Receives every edit, selection and click from this screen and exposes the viewState LiveData
     * observed in observeViewModel. It is used from onCreateView on, so it has to be injected by
     * then.
     */
    @Inject
    UpdatePharmacyProfileInsuranceContract.Presenter presenter;
    /**
     * Picks the Thvp branches: the width of the profiles view, the style of the remove-card
     * dialog, the card titles, and whether a secondary plan can be added at all.
     */
    @Inject
    FlavorUtil flavorUtil;

    /**
     * Holds a value only between onCreateView and onDestroyView. Any code that reaches it outside
     * that window finds null.
     */
    private UpdatePharmacyProfileInsuranceBinding binding;
    /**
     * Lists the existing plans. showInsurancePlans and updateSubmitState read its item count, so
     * setupRecyclerView must create it before those observers can fire.
     */
    private InsurancePlanAdapter adapter;
    /**
     * Province spinner adapter. selectProvince, onProviderSelected, showRemovedHealthCardState and
     * hideHealthCardForm all turn spinner positions into province codes, or codes into positions,
     * through it.
     */
    private SortedSpinnerAdapter pharmacyAdapter;

    @Inject
    public HealthCardCoverageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching. The root is returned at the end, and the framework adds it
        // to the container.
        binding = UpdatePharmacyProfileInsuranceBinding.inflate(inflater, container, false);

        View root = binding.getRoot();
        KeyboardUtilsKt.hideKeyboardWhenInputFieldUnfocused(this, binding.content);

        setActionBarTitle(getString(R.string.coverage_card_title));

        app.order.PatientBundle patientBundleExtended;
        boolean deferredLeafletFlow = false;
        // The bundle comes from the fragment arguments when there are any, otherwise from the host
        // activity's intent. On the intent path deferredLeafletFlow stays false, and
        // Bundle.getBoolean also yields false when the key is absent from the arguments.
        if (getArguments() == null) {
            Preconditions.checkNotNull(requireActivity().getIntent());
            patientBundleExtended = (app.order.PatientBundle) requireActivity()
                    .getIntent().getSerializableExtra("extra_patient_link_extended");
        } else {
            Preconditions.checkNotNull(getArguments());
            patientBundleExtended = (app.order.PatientBundle) getArguments().getSerializable("extra_patient_link_extended");
            deferredLeafletFlow = getArguments().getBoolean("deferred_leaflet_flow");
        }
        // Runs before any view wiring and before takeView, so the presenter already has the
        // patient data when the observers below subscribe.
        presenter.onPatientBundle(patientBundleExtended, deferredLeafletFlow);

        // Order matters here: the views, the plan adapter, the radio groups and the spinners must
        // exist before observeViewModel. Its callbacks read adapter and pharmacyAdapter and toggle
        // views built by these steps.
        setupViews();

        setupRecyclerView(binding.getRoot().getContext());
        initRadioGroups();
        setupSpinners();
        observeViewModel();
        setupListeners();

        // Attached last, so any presenter call into this fragment finds a fully built screen with
        // all observers registered.
        presenter.takeView(this);

        return root;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached while the binding is still set. Only then is the binding
        // dropped, releasing the view tree.
        presenter.dropView(this);
        binding = null;
        super.onDestroyView();
    }

    private void setupViews() {
        String headerText = getString(R.string.health_card_header);
        String insuranceHeader = getString(R.string.insurance_header);
        String highlightText = getString(R.string.slip_label_last);
        // Assumes the header string ends with the slip label. With a 30-character header and an
        // 8-character label, the Body appearance covers characters 22 to 30. A label longer than
        // the header makes the start negative, and setSpan throws.
        int highlightStart = headerText.length() - highlightText.length();
        SpannableStringBuilder highlightHeader = new SpannableStringBuilder(headerText);
        // EXCLUSIVE_INCLUSIVE lets text appended at the end take on the Body style as well.
        highlightHeader.setSpan(new TextAppearanceSpan(requireContext(), R.style.Body), highlightStart, headerText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.provincialTitle.setText(highlightHeader);

        SpannableStringBuilder insuranceHeaderBuilder = new SpannableStringBuilder(insuranceHeader);
        // Same rule for the insurance header: it must end with the slip label, whose length sets
        // where the styled tail begins.
        insuranceHeaderBuilder.setSpan(new TextAppearanceSpan(requireContext(), R.style.Body), insuranceHeader.length() - highlightText.length(), insuranceHeader.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.healthInsuranceTitle.setText(insuranceHeaderBuilder);

        // Starts with the default example number. setHealthCardExample later replaces only this
        // visible text, so the content description below keeps the default example.
        binding.exampleToolTip.setText(getString(R.string.health_card_example, getString(R.string.health_card_example_default_number)));
        // The spoken text puts the field name before the example, separated by a newline, so a
        // screen reader announces what the example is for.
        binding.exampleToolTip.setContentDescription(TextUtils.concat(getString(R.string.health_card_number), "\n", getString(R.string.health_card_example, getString(R.string.health_card_example_default_number))));

        // OR-ing the flag keeps the existing paint flags and adds underlining to the delete link.
        binding.existingHealthCardInfo.deleteButton.setPaintFlags(binding.existingHealthCardInfo.deleteButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.existingHealthCardInfo.firstTitle.setText(getString(R.string.health_card_number));
        binding.existingHealthCardInfo.secondTitle.setText(getString(R.string.common_province));
        ViewGroup.LayoutParams layoutParams = binding.profilesView.getRoot().getLayoutParams();
        // Thvp keeps the profiles view at its content width, and other flavors stretch it across
        // the parent. The layout params are changed in place and then set again so the view
        // applies them.
        layoutParams.width = (flavorUtil.isThvpFlavor()) ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        binding.profilesView.getRoot().setLayoutParams(layoutParams);

        // Input limits, text watchers, click listeners and upload labels are set up once for each
        // view creation. They run before takeView, so none of them depends on presenter state.
        setInputFilters();
        bindTextWatchers();
        setupClickListeners();
        setupUploadLabels();
    }

    private void setupUploadLabels() {
        // The three labels are styled once and reused for all four upload buttons.
        // TextUtils.concat copies their spans into each new combined text, so the buttons do not
        // share one span object.
        SpannableString uploadAction = new SpannableString(getString(R.string.insurance_capture_upload));
        SpannableString uploadFront = new SpannableString(getString(R.string.insurance_capture_upload_front));
        SpannableString uploadBack = new SpannableString(getString(R.string.insurance_capture_upload_back));

        // The action label is underlined and takes the link appearance. The front and back labels
        // take the heading appearance, so each button reads as a link with a bold side name under
        // it.
        uploadAction.setSpan(new UnderlineSpan(), 0, uploadAction.length(), 0);
        uploadAction.setSpan(new TextAppearanceSpan(requireContext(), R.style.BodyLink), 0, uploadAction.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        uploadFront.setSpan(new TextAppearanceSpan(requireContext(), R.style.Heading5), 0, uploadFront.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        uploadBack.setSpan(new TextAppearanceSpan(requireContext(), R.style.Heading5), 0, uploadBack.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each button shows the action, a blank line, then which side of the card it captures.
        // Primary and secondary sections get identical text.
        binding.mainInsurance.uploadFrontCard.captureUploadButton.setText(TextUtils.concat(uploadAction, "\n\n", uploadFront));
        binding.mainInsurance.uploadBackCard.captureUploadButton.setText(TextUtils.concat(uploadAction, "\n\n", uploadBack));
        binding.secondaryInsurance.uploadFrontCard.captureUploadButton.setText(TextUtils.concat(uploadAction, "\n\n", uploadFront));
        binding.secondaryInsurance.uploadBackCard.captureUploadButton.setText(TextUtils.concat(uploadAction, "\n\n", uploadBack));

        // The descriptions put the required-field string ahead of the visible text, so screen
        // readers announce that the photo is required before the action.
        binding.mainInsurance.uploadFrontCard.captureUploadButton.setContentDescription(TextUtils.concat(
                getString(R.string.common_required), "\n",
                uploadAction, "\n\n",
                uploadFront));
        binding.mainInsurance.uploadBackCard.captureUploadButton.setContentDescription(TextUtils.concat(
                getString(R.string.common_required), "\n",
                uploadAction, "\n\n",
                uploadBack));
        binding.secondaryInsurance.uploadFrontCard.captureUploadButton.setContentDescription(TextUtils.concat(
                getString(R.string.common_required), "\n",
                uploadAction, "\n\n",
                uploadFront));
        binding.secondaryInsurance.uploadBackCard.captureUploadButton.setContentDescription(TextUtils.concat(
                getString(R.string.common_required), "\n",
                uploadAction, "\n\n",
                uploadBack));

    }

    private void setInputFilters() {
        // setFilters replaces any filters already on a field, including a length limit from the
        // layout. These limits therefore take the place of anything set earlier.
        binding.mainInsurance.primaryCardHolderEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH_LONG)});
        binding.secondaryInsurance.primaryCardHolderEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH_LONG)});

        binding.mainInsurance.insurerCardNumberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH_MEDIUM)});
        binding.secondaryInsurance.insurerCardNumberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH_MEDIUM)});

        binding.mainInsurance.nameOfInsurerEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH_SHORT)});
        binding.secondaryInsurance.nameOfInsurerEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH_SHORT)});

    }

    private void bindTextWatchers() {
        // Each watcher passes the whole current text, not just the change, to one presenter
        // setter. The presenter therefore always holds the latest field value rather than
        // assembling it from changes.
        SimpleTextWatcher.attach(binding.healthCardNumberInput,
                editable -> onHealthCardNumberChanged(editable));
        SimpleTextWatcher.attach(binding.mainInsurance.primaryCardHolderEditText,
                editable -> onPrimaryPolicyHolderChanged(editable));
        SimpleTextWatcher.attach(binding.mainInsurance.insurerCardNumberEditText,
                editable -> onPrimaryMemberIdChanged(editable));
        SimpleTextWatcher.attach(binding.mainInsurance.nameOfInsurerEditText,
                editable -> onPrimaryGroupChanged(editable));
        SimpleTextWatcher.attach(binding.secondaryInsurance.primaryCardHolderEditText,
                editable -> onSecondaryPolicyHolderChanged(editable));
        SimpleTextWatcher.attach(binding.secondaryInsurance.insurerCardNumberEditText,
                editable -> onSecondaryMemberIdChanged(editable));
        SimpleTextWatcher.attach(binding.secondaryInsurance.nameOfInsurerEditText,
                editable -> onSecondaryGroupChanged(editable));
    }

    private void onHealthCardNumberChanged(Editable editable) {
        presenter.setHealthCardNumber(editable.toString());
    }

    /**
     * Primary mapping: card holder text goes to setPrimaryCardHolderName, card number to
     * setPrimaryCardNumber, and insurer name to setPrimaryProvider. The secondary handlers below
     * mirror this with the secondary setters.
     */
    private void onPrimaryPolicyHolderChanged(Editable editable) {
        presenter.setPrimaryCardHolderName(editable.toString());
    }

    private void onPrimaryMemberIdChanged(Editable editable) {
        presenter.setPrimaryCardNumber(editable.toString());
    }

    private void onPrimaryGroupChanged(Editable editable) {
        presenter.setPrimaryProvider(editable.toString());
    }

    private void onSecondaryPolicyHolderChanged(Editable editable) {
        presenter.setSecondaryCardHolderName(editable.toString());
    }

    private void onSecondaryMemberIdChanged(Editable editable) {
        presenter.setSecondaryCardNumber(editable.toString());
    }

    private void onSecondaryGroupChanged(Editable editable) {
        presenter.setSecondaryProvider(editable.toString());
    }

    public void setupRecyclerView(
            final Context context) {

        // Nested scrolling is off, so the list moves with the surrounding scroll content.
        // setHasFixedSize tells RecyclerView that item changes do not change the list's own size.
        binding.editInsuranceRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.editInsuranceRecyclerView.setHasFixedSize(true);
        binding.editInsuranceRecyclerView.setNestedScrollingEnabled(false);
        // The fragment is passed as the PlanSelectionListener, so a tapped plan arrives in
        // onPlanSelected.
        adapter = new InsurancePlanAdapter(this);
        binding.editInsuranceRecyclerView.setAdapter(adapter);
    }

    public void showInsurancePlans(List<PatientInsurancePlan> plans) {
        // The recycler itself is always made visible, but its container is shown only when the
        // adapter holds at least one plan. For example, an empty list sets the container to GONE,
        // and two plans set it to VISIBLE.
        binding.editInsuranceRecyclerView.setVisibility(View.VISIBLE);
        adapter.setPlans(plans);
        binding.editInsuranceRecyclerContainer.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlanSelected(
            @NonNull final PatientInsurancePlan plan) {
        // Asks for confirmation before removing a listed plan. Nothing changes until the confirm
        // button is pressed, and the close button only dismisses.
        Dialog dialog = new Dialog(requireContext());
        SkipWarningDialogBinding skipDepBinding = SkipWarningDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(skipDepBinding.getRoot());
        DialogExtensionsKt.setInsetBackground(dialog, R.dimen.default_screen_horizontal_padding);

        skipDepBinding.dialogTitle.setText(getString(R.string.update_profile_insurance_warning_title));
        skipDepBinding.mainText.setText(getString(R.string.update_profile_insurance_warning_text));
        skipDepBinding.primaryDestructiveBtn.setVisibility(View.GONE);
        skipDepBinding.secondaryBtn.setVisibility(View.GONE);
        skipDepBinding.primaryBtn.setVisibility(View.VISIBLE);
        skipDepBinding.primaryBtn.setText(getString(R.string.common_yes_remove));
        skipDepBinding.primaryDestructiveBtn.setVisibility(View.GONE);

        // The lambda captures this plan and this dialog, so confirming removes exactly the plan
        // that was tapped and closes its own dialog.
        skipDepBinding.primaryBtn.setOnClickListener(v -> removePlanConfirmed(plan, dialog, v));

        // The window size is set before show, so the dialog opens at full width with its height
        // fitted to the content.
        DialogExtensionsKt.setWindowSize(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // The close listener is attached after show. It only dismisses and leaves the plan in
        // place.
        skipDepBinding.dismissDialogButton.setOnClickListener(v -> dismissDialogOnTap(dialog, v));
    }

    private static void dismissDialogOnTap(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void removePlanConfirmed(PatientInsurancePlan plan, Dialog dialog, View view) {
        // The presenter is told the plan id, and the adapter drops the plan from its list right
        // away without waiting for a presenter emission. Any later insurancePlans emission
        // replaces the adapter's list through showInsurancePlans.
        presenter.removePlan(plan.getId());
        adapter.removePlan(plan);
        dialog.dismiss();
    }

    private void setupClickListeners() {
        // Wires the section toggles, the delete link on the existing card summary, and the four
        // upload buttons with their four delete options. Each photo tile passes a fixed slot key
        // to both its upload and its delete handler: 1001 primary front, 1002 primary back, 1003
        // secondary front, 1004 secondary back.
        binding.addUpdateHealthCard.setOnClickListener(this::onHealthCardToggleClicked);
        binding.addMainInsurance.setOnClickListener(this::onPrimarySectionClicked);
        binding.addSecondaryInsurance.setOnClickListener(this::onSecondarySectionClicked);
        binding.mainInsurance.removeInsurance.setOnClickListener(this::onPrimaryHeaderClicked);
        binding.secondaryInsurance.removeInsurance.setOnClickListener(this::onSecondaryHeaderClicked);

        binding.existingHealthCardInfo.deleteButton.setOnClickListener(this::onRemoveCardClicked);
        binding.mainInsurance.uploadFrontCard.captureUploadButton.setOnClickListener(this::onPrimaryFrontPhotoClicked);
        binding.mainInsurance.uploadBackCard.captureUploadButton.setOnClickListener(this::onPrimaryBackPhotoClicked);
        binding.secondaryInsurance.uploadFrontCard.captureUploadButton.setOnClickListener(this::onSecondaryFrontPhotoClicked);
        binding.secondaryInsurance.uploadBackCard.captureUploadButton.setOnClickListener(this::onSecondaryBackPhotoClicked);

        binding.mainInsurance.uploadFrontCard.optionDeleteCurrent.setOnClickListener(this::onPrimaryFrontPhotoDeleteClicked);
        binding.mainInsurance.uploadBackCard.optionDeleteCurrent.setOnClickListener(this::onPrimaryBackPhotoDeleteClicked);
        binding.secondaryInsurance.uploadFrontCard.optionDeleteCurrent.setOnClickListener(this::onSecondaryFrontPhotoDeleteClicked);
        binding.secondaryInsurance.uploadBackCard.optionDeleteCurrent.setOnClickListener(this::onSecondaryBackPhotoDeleteClicked);
    }

    private void onRemoveCardClicked(View unused) {
        showRemoveInsuranceDialog();
    }

    private void onSecondarySectionClicked(View view) {
        showSecondarySection();
    }

    private void onPrimarySectionClicked(View view) {
        showPrimarySection();
    }

    private void onSecondaryHeaderClicked(View view) {
        // The removeInsurance buttons close their own section. The Boolean tells
        // hideInsuranceSection which presenter flag to clear and which form to empty.
        hideInsuranceSection(binding.secondaryInsurance.getRoot(), Boolean.FALSE);
    }

    private void onPrimaryHeaderClicked(View view) {
        hideInsuranceSection(binding.mainInsurance.getRoot(), Boolean.TRUE);
    }

    private void onHealthCardToggleClicked(View unused) {
        // Works as a toggle. An open health card form is closed and cleared, and a closed one is
        // opened. showHealthCardError and showHealthCardSpinnerError reuse this path through
        // performClick.
        if (binding.healthCardInfoContainer.getVisibility() == View.VISIBLE) {
            hideHealthCardForm();
        } else {
            showRemovedHealthCardState();
        }
    }

    private void initRadioGroups() {
        // Each section passes its typed-details radio, its photo radio, and the two containers
        // they reveal. The listeners are bound before the photo radios are checked, so a check
        // that changes the selection runs onUploadChoiceChanged. Both sections start with the
        // photo option checked.
        bindRadioGroup(binding.mainInsurance.insuranceRadioGroup, binding.mainInsurance.radioInputInsuranceButton,
                binding.mainInsurance.radioPhotoInsuranceButton, binding.mainInsurance.insuranceInputDetailsContainer, binding.mainInsurance.insuranceUploadPhotoContainer);
        bindRadioGroup(binding.secondaryInsurance.insuranceRadioGroup, binding.secondaryInsurance.radioInputInsuranceButton,
                binding.secondaryInsurance.radioPhotoInsuranceButton, binding.secondaryInsurance.insuranceInputDetailsContainer, binding.secondaryInsurance.insuranceUploadPhotoContainer);

        binding.mainInsurance.radioPhotoInsuranceButton.setChecked(true);
        binding.secondaryInsurance.radioPhotoInsuranceButton.setChecked(true);
    }

    private void showRemoveInsuranceDialog() {
        // Confirms removal of the stored health card shown in the existing card summary. Either
        // confirm path ends in presenter.removeHealthCard followed by dismiss.
        Dialog dialog = new Dialog(requireContext());
        SkipWarningDialogBinding skipDepBinding = SkipWarningDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(skipDepBinding.getRoot());

        skipDepBinding.mainText.setText(getString(R.string.update_profile_insurance_warning_text));
        skipDepBinding.dialogTitle.setText(getString(R.string.update_profile_insurance_warning_title));

        // The Thvp flavor confirms with the confirm button on an inset dialog. Other flavors use
        // the destructive button with the red background. Both paths call presenter.removeHealthCard
        // and then dismiss.
        if (flavorUtil.isThvpFlavor()) {
            DialogExtensionsKt.setInsetBackground(dialog, R.dimen.default_screen_horizontal_padding);
            skipDepBinding.primaryDestructiveBtn.setVisibility(View.GONE);
            skipDepBinding.secondaryBtn.setVisibility(View.GONE);
            skipDepBinding.primaryBtn.setVisibility(View.VISIBLE);
            skipDepBinding.primaryBtn.setText(getString(R.string.common_yes_remove));
            skipDepBinding.primaryDestructiveBtn.setVisibility(View.GONE);

            skipDepBinding.primaryBtn.setOnClickListener(v -> onRemovePrimaryConfirmed(dialog, v));
        } else {
            skipDepBinding.primaryBtn.setVisibility(View.GONE);
            skipDepBinding.secondaryBtn.setVisibility(View.GONE);
            skipDepBinding.primaryDestructiveBtn.setVisibility(View.VISIBLE);
            skipDepBinding.primaryDestructiveBtn.setText(getString(R.string.common_yes_remove));
            skipDepBinding.primaryDestructiveBtn.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.telus_red));
            skipDepBinding.primaryDestructiveBtn.setOnClickListener(v -> onRemoveSecondaryConfirmed(dialog, v));
        }

        // Sized after setContentView and before show, so the dialog opens at full width with
        // content height in both flavors.
        DialogExtensionsKt.setWindowSize(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // The close button dismisses without calling the presenter, so the health card stays.
        skipDepBinding.dismissDialogButton.setOnClickListener(v -> dismissDialogOnClick(dialog, v));
    }

    private void onRemovePrimaryConfirmed(Dialog dialog, View view) {
        presenter.removeHealthCard();
        dialog.dismiss();
    }

    private void onRemoveSecondaryConfirmed(Dialog dialog, View view) {
        presenter.removeHealthCard();
        dialog.dismiss();
    }

    private static void dismissDialogOnClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void observeViewModel() {
        // Every observer here is bound to the view lifecycle, so it stops at onDestroyView and is
        // registered again on the next onCreateView. LiveData delivers its latest value to a newly
        // registered observer, which rebuilds the screen's state after the view is re-created.
        presenter.viewState.selectedItem.observe(getViewLifecycleOwner(), item -> addSelectedItemView(item));
        presenter.viewState.primaryPlanVisible.observe(getViewLifecycleOwner(), visible -> setPrimaryPlanVisible(visible));
        presenter.viewState.isLoading.observe(getViewLifecycleOwner(), loading -> setLoadingState(loading));
        presenter.viewState.errorMessage.observe(getViewLifecycleOwner(), this::showErrorMessage);
        presenter.viewState.errorText.observe(getViewLifecycleOwner(), this::setErrorText);
        // In the Thvp flavor both sections show their card titles, and the add-secondary button is
        // hidden. secondaryPlanVisible is not observed in that flavor, so presenter emissions do
        // not bring the button back.
        binding.mainInsurance.addInsuranceCardTitle.setVisibility(flavorUtil.isThvpFlavor() ? View.VISIBLE : View.GONE);
        binding.secondaryInsurance.addInsuranceCardTitle.setVisibility(flavorUtil.isThvpFlavor() ? View.VISIBLE : View.GONE);
        setupAccessibility();
        if (flavorUtil.isThvpFlavor()) {
            binding.addSecondaryInsurance.setVisibility(View.GONE);
        } else {
            presenter.viewState.secondaryPlanVisible.observe(getViewLifecycleOwner(), visible -> setSecondaryPlanVisible(visible));
        }
        presenter.viewState.insurancePlans.observe(getViewLifecycleOwner(), this::showInsurancePlans);
        // selectedPlan feeds the card summary. updateSubmitState also reads this LiveData's
        // current value directly.
        presenter.viewState.selectedPlan.observe(getViewLifecycleOwner(), this::showPlanSummary);
        presenter.viewState.province.observe(getViewLifecycleOwner(), province -> selectProvince(province));
        // Photo URIs per slot: frontImageUri and backImageUri feed the primary section's front and
        // back tiles, and planCardUri and planCardBackUri feed the secondary section's tiles.
        presenter.viewState.frontImageUri.observe(getViewLifecycleOwner(), uri -> showPrimaryFrontPhoto(uri));
        presenter.viewState.backImageUri.observe(getViewLifecycleOwner(), uri -> showPrimaryBackPhoto(uri));
        presenter.viewState.planCardUri.observe(getViewLifecycleOwner(), uri -> showSecondaryFrontPhoto(uri));
        presenter.viewState.planCardBackUri.observe(getViewLifecycleOwner(), uri -> showSecondaryBackPhoto(uri));
        presenter.viewState.healthCardExample.observe(getViewLifecycleOwner(), example -> setHealthCardExample(example));
        presenter.viewState.healthCardError.observe(getViewLifecycleOwner(), error -> showHealthCardError(error));
        presenter.viewState.healthCardSpinnerError.observe(getViewLifecycleOwner(), spinnerError -> showHealthCardSpinnerError(spinnerError));
        presenter.viewState.primaryNameError.observe(getViewLifecycleOwner(), nameError -> showPrimaryNameError(nameError));
        presenter.viewState.primaryNumberError.observe(getViewLifecycleOwner(), numberError -> showPrimaryNumberError(numberError));
        presenter.viewState.primaryCodeError.observe(getViewLifecycleOwner(), codeError -> showPrimaryCodeError(codeError));
        presenter.viewState.primarySpinnerError.observe(getViewLifecycleOwner(), spinnerError -> showPrimarySpinnerError(spinnerError));
        presenter.viewState.secondaryNameError.observe(getViewLifecycleOwner(), nameError -> showSecondaryNameError(nameError));
        presenter.viewState.secondaryNumberError.observe(getViewLifecycleOwner(), numberError -> showSecondaryNumberError(numberError));
        presenter.viewState.secondaryCodeError.observe(getViewLifecycleOwner(), codeError -> showSecondaryCodeError(codeError));
        presenter.viewState.secondarySpinnerError.observe(getViewLifecycleOwner(), spinnerError -> showSecondarySpinnerError(spinnerError));
        // submitEnabled and complete both write the submit button's enabled state, so whichever of
        // them emits last decides it.
        presenter.viewState.submitEnabled.observe(getViewLifecycleOwner(), enabled -> setSubmitEnabled(enabled));
        presenter.viewState.bannerVisible.observe(getViewLifecycleOwner(), visible -> setBannerVisible(visible));
        presenter.viewState.complete.observe(getViewLifecycleOwner(), complete -> updateSubmitState(complete));

    }

    private void setupAccessibility() {
        // Marks the section titles as headings, so screen reader users can move between the health
        // card and insurance sections by heading.
        AccessibilityUtils.setHeading(binding.mainInsurance.addInsuranceCardTitle);
        AccessibilityUtils.setHeading(binding.secondaryInsurance.addInsuranceCardTitle);
        AccessibilityUtils.setHeading(binding.provincialTitle);
        AccessibilityUtils.setHeading(binding.healthInsuranceTitle);
        AccessibilityUtils.setHeading(binding.subtitleTextView);
    }

    private void setLoadingState(@NonNull Boolean loading) {
        // The loading announcement is made only when loading turns true. A false value just hides
        // the indicator, with nothing spoken.
        if (loading) {
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        }
        binding.loadingIndicatorView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    private void showErrorMessage(@NonNull Integer error) {
        // The value is a string resource id. 0 means there is nothing to show, so no toast
        // appears.
        if (error == 0) {
            return;
        }
        ToastHelper.showResToast(error, requireContext());
    }

    private void setErrorText(@NonNull String message) {
        // A blank message clears the text as well as hiding the alert card, so no old error text
        // stays in the hidden card.
        if (StringUtils.isBlank(message)) {
            binding.errorAlertCardTextView.setText(null);
            binding.errorAlertCardView.setVisibility(View.GONE);
        } else {
            binding.errorAlertCardTextView.setText(message);
            binding.errorAlertCardView.setVisibility(View.VISIBLE);
        }
    }

    private void selectProvince(@NonNull String province) {
        // findPosition maps the presenter's province string to a position in the sorted adapter,
        // and the spinner then shows that entry.
        binding.provinceSpinner.setSelection(pharmacyAdapter.findPosition(province));
    }

    private void setPrimaryPlanVisible(Boolean visible) {
        binding.addMainInsurance.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setSecondaryPlanVisible(Boolean visible) {
        binding.addSecondaryInsurance.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void addSelectedItemView(@NonNull String item) {
        // Views are only added here, never removed. Each emitted item therefore appends one more
        // styled line to the selected-users container.
        TextView view = new TextView(requireContext());
        view.setText(item);
        view.setTextAppearance(R.style.ReportSelectedItemText);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        binding.profilesView.selectedUsersContainer.addView(view);
    }

    private void setSubmitEnabled(boolean enabled) {
        binding.submitButton.setEnabled(enabled);
    }

    private void setHealthCardExample(String example) {
        // The presenter's example is placed into the health_card_example format string. Only the
        // visible text changes, and the spoken description from setupViews stays as it was.
        binding.exampleToolTip.setText(getString(R.string.health_card_example, example));
    }

    private void showHealthCardError(Integer errorRes) {
        // A null value hides the error line. Otherwise a collapsed health card form is opened
        // first: the synthetic click runs onHealthCardToggleClicked, then
        // showRemovedHealthCardState, which also calls presenter.setHealthCardOpen(true, code).
        // The error then shows inside a visible form.
        if (errorRes == null) {
            binding.healthCardNumberInputError.setVisibility(View.GONE);
        } else {
            if (binding.healthCardInfoContainer.getVisibility() == View.GONE) {
                binding.addUpdateHealthCard.performClick();
            }
            binding.healthCardNumberInputError.setVisibility(View.VISIBLE);
            binding.healthCardNumberInputError.setText(errorRes);
        }
    }

    private void bindRadioGroup(RadioGroup radioGroup,
                                RadioButton titleOnly,
                                RadioButton titleText,
                                ViewGroup layoutNumber,
                                ViewGroup layoutPhoto) {
        // initRadioGroups passes the typed-details radio as titleOnly and the photo radio as
        // titleText. layoutNumber and layoutPhoto are the containers those choices reveal.
        radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                onUploadChoiceChanged(titleOnly,
                        layoutNumber,
                        layoutPhoto,
                        titleText,
                        group,
                        checkedId));
    }

    // Switches between typing the card details and uploading photos of the card.
    private static void onUploadChoiceChanged(RadioButton titleOnly, ViewGroup layoutNumber, ViewGroup layoutPhoto, RadioButton titleText, RadioGroup group, int checkedId) {
        // Only the typed-details id selects input mode. Any other id, including -1 when the
        // group's check is cleared, selects photo mode. The checked option gets the Heading5
        // appearance and the other gets Body, so the current choice reads in bold.
        if (checkedId == titleOnly.getId()) {
            layoutNumber.setVisibility(View.VISIBLE);
            layoutPhoto.findViewById(R.id.insurance_upload_photo_container).setVisibility(View.GONE);
            titleOnly.setTextAppearance(R.style.Heading5);
            titleText.setTextAppearance(R.style.Body);
        } else {
            layoutNumber.setVisibility(View.GONE);
            layoutPhoto.setVisibility(View.VISIBLE);
            titleOnly.setTextAppearance(R.style.Body);
            titleText.setTextAppearance(R.style.Heading5);
        }
    }

    private void showPrimaryFrontPhoto(Uri uri) {
        // A null URI resets the tile to its empty upload prompt and drops the old drawable. A URI
        // hides the prompt, loads the image through Glide, and moves accessibility focus to the
        // view button after a delay. The three handlers below follow the same pattern for their
        // own tiles.
        if (uri == null) {
            binding.mainInsurance.uploadFrontCard.initialGroup.setVisibility(View.VISIBLE);
            binding.mainInsurance.uploadFrontCard.photoAddedGroup.setVisibility(View.GONE);
            binding.mainInsurance.uploadFrontCard.uploadedImage.setImageDrawable(null);

            binding.mainInsurance.uploadFrontCard.viewUploadedImage.setVisibility(View.GONE);
        } else {
            binding.mainInsurance.uploadFrontCard.initialGroup.setVisibility(View.GONE);
            binding.mainInsurance.uploadFrontCard.photoAddedGroup.setVisibility(View.VISIBLE);
            binding.mainInsurance.uploadFrontCard.viewUploadedImage.setVisibility(View.VISIBLE);

            // requireContext needs the fragment to be attached. This handler only runs from a
            // LiveData observer bound to the view lifecycle, which keeps it within that window.
            Glide.with(requireContext()).load(uri).into(binding.mainInsurance.uploadFrontCard.uploadedImage);
            binding.mainInsurance.uploadFrontCard.viewUploadedImage.setContentDescription(
                    TextUtils.concat(
                            getText(R.string.photo_selected_successfully),
                            "\n",
                            getText(R.string.view_image)
                    )
            );

            // Focus moves to the view-image button, whose description announces that the photo was
            // selected, so screen reader users hear the result of the pick.
            AccessibilityUtils.requestFocusDelayed(binding.mainInsurance.uploadFrontCard.viewUploadedImage);
        }
    }

    private void showPrimaryBackPhoto(Uri uri) {
        if (uri == null) {
            binding.mainInsurance.uploadBackCard.initialGroup.setVisibility(View.VISIBLE);
            binding.mainInsurance.uploadBackCard.photoAddedGroup.setVisibility(View.GONE);

            binding.mainInsurance.uploadBackCard.uploadedImage.setImageDrawable(null);
            binding.mainInsurance.uploadBackCard.viewUploadedImage.setVisibility(View.GONE);
        } else {
            binding.mainInsurance.uploadBackCard.initialGroup.setVisibility(View.GONE);
            binding.mainInsurance.uploadBackCard.photoAddedGroup.setVisibility(View.VISIBLE);
            binding.mainInsurance.uploadBackCard.viewUploadedImage.setVisibility(View.VISIBLE);
            Glide.with(requireContext()).load(uri).into(binding.mainInsurance.uploadBackCard.uploadedImage);
            binding.mainInsurance.uploadBackCard.viewUploadedImage.setContentDescription(TextUtils.concat(getText(R.string.photo_selected_successfully), "\n", getText(R.string.view_image)));

            AccessibilityUtils.requestFocusDelayed(binding.mainInsurance.uploadBackCard.viewUploadedImage);
        }
    }

    private void showSecondaryFrontPhoto(Uri uri) {
        if (uri == null) {
            binding.secondaryInsurance.uploadFrontCard.initialGroup.setVisibility(View.VISIBLE);
            binding.secondaryInsurance.uploadFrontCard.photoAddedGroup.setVisibility(View.GONE);

            binding.secondaryInsurance.uploadFrontCard.uploadedImage.setImageDrawable(null);
            binding.secondaryInsurance.uploadFrontCard.viewUploadedImage.setVisibility(View.GONE);
        } else {
            binding.secondaryInsurance.uploadFrontCard.initialGroup.setVisibility(View.GONE);
            binding.secondaryInsurance.uploadFrontCard.photoAddedGroup.setVisibility(View.VISIBLE);
            binding.secondaryInsurance.uploadFrontCard.viewUploadedImage.setVisibility(View.VISIBLE);
            Glide.with(requireContext()).load(uri).into(binding.secondaryInsurance.uploadFrontCard.uploadedImage);
            binding.secondaryInsurance.uploadFrontCard.viewUploadedImage.setContentDescription(TextUtils.concat(getText(R.string.photo_selected_successfully), "\n", getText(R.string.view_image)));

            AccessibilityUtils.requestFocusDelayed(binding.secondaryInsurance.uploadFrontCard.viewUploadedImage);
        }
    }

    private void showSecondaryBackPhoto(Uri uri) {
        if (uri == null) {
            binding.secondaryInsurance.uploadBackCard.initialGroup.setVisibility(View.VISIBLE);
            binding.secondaryInsurance.uploadBackCard.photoAddedGroup.setVisibility(View.GONE);

            binding.secondaryInsurance.uploadBackCard.uploadedImage.setImageDrawable(null);
            binding.secondaryInsurance.uploadBackCard.viewUploadedImage.setVisibility(View.GONE);
        } else {
            binding.secondaryInsurance.uploadBackCard.initialGroup.setVisibility(View.GONE);
            binding.secondaryInsurance.uploadBackCard.photoAddedGroup.setVisibility(View.VISIBLE);
            binding.secondaryInsurance.uploadBackCard.viewUploadedImage.setVisibility(View.VISIBLE);
            Glide.with(requireContext()).load(uri).into(binding.secondaryInsurance.uploadBackCard.uploadedImage);
            binding.secondaryInsurance.uploadBackCard.viewUploadedImage.setContentDescription(TextUtils.concat(getText(R.string.photo_selected_successfully), "\n", getText(R.string.view_image)));

            AccessibilityUtils.requestFocusDelayed(binding.secondaryInsurance.uploadBackCard.viewUploadedImage);
        }
    }

    private void showHealthCardSpinnerError(Integer error) {
        // Only presence matters here. Any non-null value shows the error line and the error
        // background, and the number itself is not displayed. As in showHealthCardError, a
        // collapsed health card form is opened first.
        if (error == null) {
            binding.provinceSpinner.setBackgroundResource(R.drawable.bg_telus_pharma_spinner);

            binding.provinceSpinnerError.setVisibility(View.GONE);
        } else {
            if (binding.healthCardInfoContainer.getVisibility() == View.GONE) {
                binding.addUpdateHealthCard.performClick();
            }
            binding.provinceSpinner.setBackgroundResource(R.drawable.bg_telus_pharma_spinner_error);
            binding.provinceSpinnerError.setVisibility(View.VISIBLE);
        }
    }

    private void showPrimaryNameError(Integer error) {
        // A null value restores the field's normal style. A resource id is resolved with getString
        // and shown under the card holder field.
        if (error == null) {
            FormFieldStyler.resetEditTextStyle(binding.mainInsurance.primaryCardHolderError, binding.mainInsurance.primaryCardHolderEditText);
        } else {
            // When the primary section is hidden, an error clicks the add-primary button. That
            // runs showPrimarySection, so presenter.setPrimaryInsuranceOpen(true) is called as a side effect.
            // The other primary error handlers below do the same.
            if (binding.mainInsurance.getRoot().getVisibility() == View.GONE) {
                binding.addMainInsurance.performClick();
            }
            FormFieldStyler.showEditTextError(binding.mainInsurance.primaryCardHolderError, binding.mainInsurance.primaryCardHolderEditText, getString(error));
        }
    }

    private void showPrimaryNumberError(Integer error) {
        if (error == null) {
            FormFieldStyler.resetEditTextStyle(binding.mainInsurance.insurerCardNumberError, binding.mainInsurance.insurerCardNumberEditText);
        } else {
            if (binding.mainInsurance.getRoot().getVisibility() == View.GONE) {
                binding.addMainInsurance.performClick();
            }
            FormFieldStyler.showEditTextError(binding.mainInsurance.insurerCardNumberError, binding.mainInsurance.insurerCardNumberEditText, getString(error));
        }
    }

    private void showPrimaryCodeError(Integer error) {
        if (error == null) {
            FormFieldStyler.resetEditTextStyle(binding.mainInsurance.nameOfInsurerError, binding.mainInsurance.nameOfInsurerEditText);
        } else {
            if (binding.mainInsurance.getRoot().getVisibility() == View.GONE) {
                binding.addMainInsurance.performClick();
            }
            FormFieldStyler.showEditTextError(binding.mainInsurance.nameOfInsurerError, binding.mainInsurance.nameOfInsurerEditText, getString(error));
        }
    }

    private void showPrimarySpinnerError(Integer error) {
        // Unlike the text field errors, the relationship spinner error sets its text from the
        // resource and also announces it for accessibility. Its background switches between the
        // normal and error spinner drawables.
        if (error == null) {
            binding.mainInsurance.relationshipSpinner.setBackgroundResource(R.drawable.bg_telus_pharma_spinner);

            binding.mainInsurance.relationshipSpinnerError.setVisibility(View.GONE);
        } else {
            if (binding.mainInsurance.getRoot().getVisibility() == View.GONE) {
                binding.addMainInsurance.performClick();
            }
            binding.mainInsurance.relationshipSpinner.setBackgroundResource(R.drawable.bg_telus_pharma_spinner_error);
            binding.mainInsurance.relationshipSpinnerError.setVisibility(View.VISIBLE);
            binding.mainInsurance.relationshipSpinnerError.setText(getString(error));
            binding.mainInsurance.relationshipSpinnerError.announceForAccessibility(getString(error));
        }
    }

    private void showSecondaryNameError(Integer error) {
        if (error == null) {
            FormFieldStyler.resetEditTextStyle(binding.secondaryInsurance.primaryCardHolderError, binding.secondaryInsurance.primaryCardHolderEditText);
        } else {
            // When the secondary section is hidden, an error clicks the add-secondary button. That
            // runs showSecondarySection, which calls presenter.setSecondaryInsuranceOpen(true) and re-checks the
            // upload option, so the section comes back in photo mode. The other secondary error
            // handlers below do the same.
            if (binding.secondaryInsurance.getRoot().getVisibility() == View.GONE) {
                binding.addSecondaryInsurance.performClick();
            }
            FormFieldStyler.showEditTextError(binding.secondaryInsurance.primaryCardHolderError, binding.secondaryInsurance.primaryCardHolderEditText, getString(error));
        }
    }

    private void showSecondaryNumberError(Integer error) {
        if (error == null) {
            FormFieldStyler.resetEditTextStyle(binding.secondaryInsurance.insurerCardNumberError, binding.secondaryInsurance.insurerCardNumberEditText);
        } else {
            if (binding.secondaryInsurance.getRoot().getVisibility() == View.GONE) {
                binding.addSecondaryInsurance.performClick();
            }
            FormFieldStyler.showEditTextError(binding.secondaryInsurance.insurerCardNumberError, binding.secondaryInsurance.insurerCardNumberEditText, getString(error));
        }
    }

    private void showSecondaryCodeError(Integer error) {
        if (error == null) {
            FormFieldStyler.resetEditTextStyle(binding.secondaryInsurance.nameOfInsurerError, binding.secondaryInsurance.nameOfInsurerEditText);
        } else {
            if (binding.secondaryInsurance.getRoot().getVisibility() == View.GONE) {
                binding.addSecondaryInsurance.performClick();
            }
            FormFieldStyler.showEditTextError(binding.secondaryInsurance.nameOfInsurerError, binding.secondaryInsurance.nameOfInsurerEditText, getString(error));
        }
    }

    private void showSecondarySpinnerError(Integer error) {
        // Mirrors showPrimarySpinnerError for the secondary relationship spinner, including
        // opening a hidden secondary section before showing the error.
        if (error == null) {
            binding.secondaryInsurance.relationshipSpinner.setBackgroundResource(R.drawable.bg_telus_pharma_spinner);

            binding.secondaryInsurance.relationshipSpinnerError.setVisibility(View.GONE);
        } else {
            if (binding.secondaryInsurance.getRoot().getVisibility() == View.GONE) {
                binding.addSecondaryInsurance.performClick();
            }
            binding.secondaryInsurance.relationshipSpinner.setBackgroundResource(R.drawable.bg_telus_pharma_spinner_error);
            binding.secondaryInsurance.relationshipSpinnerError.setVisibility(View.VISIBLE);
            binding.secondaryInsurance.relationshipSpinnerError.setText(getString(error));
            binding.secondaryInsurance.relationshipSpinnerError.announceForAccessibility(getString(error));
        }
    }

    private void updateSubmitState(boolean complete) {
        // The coverage costs message needs both a complete form and at least one plan, either
        // listed in the adapter or emitted as selectedPlan. Example: complete true, zero listed
        // plans and no selected plan gives message GONE, with the button reading complete and
        // enabled. Complete false gives message GONE, with the button reading update and disabled.
        boolean insurancePlanAdded = adapter.getItemCount() > 0 || presenter.viewState.selectedPlan.getValue() != null;
        binding.coverageCostsMessage.setVisibility((complete && insurancePlanAdded) ? View.VISIBLE : View.GONE);
        binding.submitButton.setText(complete ? R.string.common_complete : R.string.common_update_btn);
        binding.submitButton.setEnabled(complete);
    }

    private void onProviderSelected(int pos) {
        // The ramq tile appears only when the selected code equals Province.QC's code, ignoring
        // case, and the health card feature flag is on. Any other selection hides it. Either way,
        // the code is then passed to the presenter.
        String selectedItem = pharmacyAdapter.getItem(pos).getCode();
        if (selectedItem.equalsIgnoreCase(Province.QC.getCode()) && ApiEndpoints.getFeatureFlags().isHealthCardEnabled()) {
            binding.ramqTile.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.ramqTile.getRoot().setVisibility(View.GONE);
        }
        presenter.setHealthCardProvince(selectedItem);
    }

    private void onPrimaryPlanSelected(RelationshipAdapter adapter, int pos) {
        // The relationship is sent to the presenter as the RelationshipOption object at that
        // position, not as an index. onSecondaryPlanSelected does the same for the secondary
        // spinner.
        RelationshipOption selectedItem = adapter.getItem(pos);
        presenter.setPrimaryRelationship(selectedItem);
    }

    private void onSecondaryPlanSelected(RelationshipAdapter adapter, int pos) {
        RelationshipOption selectedItem = adapter.getItem(pos);
        presenter.setSecondaryRelationship(selectedItem);
    }

    private void setupSpinners() {
        // The province spinner reports selections to onProviderSelected. Each relationship spinner
        // gets its own adapter, and its listener resolves positions against the adapter captured
        // here.
        pharmacyAdapter = new SortedSpinnerAdapter(requireContext(),
                android.R.layout.simple_spinner_item,
                false,
                this::getSelectedProvincePosition);
        pharmacyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.provinceSpinner.setAdapter(pharmacyAdapter);
        SpinnerUtils.setSpinnerSelectionListener(binding.provinceSpinner, this::onProviderSelected);

        RelationshipAdapter relationshipAdapter = new RelationshipAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, true, null);
        binding.mainInsurance.relationshipSpinner.setAdapter(relationshipAdapter);
        SpinnerUtils.setSpinnerSelectionListener(binding.mainInsurance.relationshipSpinner, position -> {
            onPrimaryPlanSelected(relationshipAdapter, position);
        });

        RelationshipAdapter secondadyRelationshipAdapter = new RelationshipAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, true, null);
        binding.secondaryInsurance.relationshipSpinner.setAdapter(secondadyRelationshipAdapter);
        SpinnerUtils.setSpinnerSelectionListener(binding.secondaryInsurance.relationshipSpinner, (position) -> {
            onSecondaryPlanSelected(secondadyRelationshipAdapter, position);
        });
    }

    private int getSelectedProvincePosition() {
        // Handed to SortedSpinnerAdapter as a callback, so the adapter can ask for the spinner's
        // current position whenever it needs it.
        return binding.provinceSpinner.getSelectedItemPosition();
    }

    private void setBannerVisible(boolean visible) {
        // Shows or hides the offline banner container directly from the presenter's boolean.
        if (visible) {
            binding.containerOfflineBanner.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.containerOfflineBanner.getRoot().setVisibility(View.GONE);
        }
    }

    private void showPlanSummary(PatientInsurancePlan summary) {
        // A non-null plan fills the existing card summary with its card number and province. Null
        // hides the summary, and the delete link inside it goes with it.
        if (summary != null) {
            binding.existingHealthCardInfo.getRoot().setVisibility(View.VISIBLE);
            binding.existingHealthCardInfo.firstSubtitle.setText(summary.getCardNumber());
            binding.existingHealthCardInfo.secondTitleDetails.setText(summary.getProv());
        } else {
            binding.existingHealthCardInfo.getRoot().setVisibility(View.GONE);
        }
    }

    private void showRemovedHealthCardState() {
        // Opens the health card form and turns the toggle into its remove state, with a remove
        // icon and remove/update text. The ramq tile stays hidden until the next province
        // selection. The presenter receives the currently selected province code, so the spinner
        // must already have a selection.
        binding.healthCardInfoContainer.setVisibility(View.VISIBLE);
        binding.ramqTile.getRoot().setVisibility(View.GONE);
        binding.addUpdateHealthCard.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_remove_icon, 0, 0, 0);
        binding.addUpdateHealthCard.setText(getString(R.string.update_profile_remove_update_health_card));
        String providerCode = pharmacyAdapter.getItem(binding.provinceSpinner.getSelectedItemPosition()).getCode();
        presenter.setHealthCardOpen(true, providerCode);
        AccessibilityUtils.requestFocusDelayed(binding.provinceSpinner);
    }

    private void hideHealthCardForm() {
        // Closes the form, restores the add icon and text, and tells the presenter with the
        // current province code. It then empties the number field, which is the same field
        // bindTextWatchers observes.
        binding.healthCardInfoContainer.setVisibility(View.GONE);
        binding.addUpdateHealthCard.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_icon, 0, 0, 0);
        binding.addUpdateHealthCard.setText(getString(R.string.update_profile_add_update_health_card));
        String providerCode = pharmacyAdapter.getItem(binding.provinceSpinner.getSelectedItemPosition()).getCode();
        presenter.setHealthCardOpen(false, providerCode);
        binding.healthCardNumberInput.setText("");
    }

    private void showPrimarySection() {
        // Opening primary also offers the add-secondary button, but only while secondary is closed
        // and the flavor is not Thvp. The plan list container is made visible regardless of how
        // many plans the adapter holds.
        binding.mainInsurance.getRoot().setVisibility(View.VISIBLE);
        binding.addMainInsurance.setVisibility(View.GONE);
        binding.mainInsurance.removeInsurance.setVisibility(View.VISIBLE);
        if (binding.secondaryInsurance.getRoot().getVisibility() == View.GONE && !flavorUtil.isThvpFlavor()) {
            binding.addSecondaryInsurance.setVisibility(View.VISIBLE);
        }

        // Opening the primary section calls presenter.setPrimaryInsuranceOpen(true). hideInsuranceSection
        // undoes this with setLoading(false).
        presenter.setPrimaryInsuranceOpen(true);
        binding.editInsuranceRecyclerContainer.setVisibility(View.VISIBLE);

        AccessibilityUtils.requestFocusDelayed(binding.mainInsurance.radioPhotoInsuranceButton);
    }

    private void showSecondarySection() {
        // Also shows the primary section's remove button, so either section can be closed while
        // both are open. Checking the photo radio selects photo mode through the listener bound in
        // initRadioGroups.
        binding.secondaryInsurance.getRoot().setVisibility(View.VISIBLE);
        binding.addSecondaryInsurance.setVisibility(View.GONE);
        binding.mainInsurance.removeInsurance.setVisibility(View.VISIBLE);
        binding.secondaryInsurance.removeInsurance.setVisibility(View.VISIBLE);

        presenter.setSecondaryInsuranceOpen(true);
        binding.secondaryInsurance.radioPhotoInsuranceButton.setChecked(true);

        AccessibilityUtils.requestFocusDelayed(binding.secondaryInsurance.radioPhotoInsuranceButton);
    }

    // Hides an insurance section and resets its inputs; isPrimary tells which section is closed.
    private void hideInsuranceSection(View section, Boolean isPrimary) {
        // Traces: with both sections open, closing primary leaves secondary visible and shows
        // add-primary. With both open, closing secondary finds add-primary GONE and shows
        // add-secondary. Closing the last open section falls into the reset below, which shows
        // add-primary and hides add-secondary and the plan list.
        section.setVisibility(View.GONE);
        // When both sections are closed, the screen returns to its start state: add-primary shown,
        // add-secondary and the plan list container hidden.
        if (binding.mainInsurance.getRoot().getVisibility() == View.GONE
                && binding.secondaryInsurance.getRoot().getVisibility() == View.GONE) {
            binding.addMainInsurance.setVisibility(View.VISIBLE);
            binding.addSecondaryInsurance.setVisibility(View.GONE);
            binding.editInsuranceRecyclerContainer.setVisibility(View.GONE);
        }
        if (isPrimary) {
            if (binding.secondaryInsurance.getRoot().getVisibility() == View.VISIBLE) {
                binding.addMainInsurance.setVisibility(View.VISIBLE);
            }
            clearInsuranceForm(binding.mainInsurance);
            presenter.setPrimaryInsuranceOpen(false);
        } else {
            clearInsuranceForm(binding.secondaryInsurance);
            presenter.setSecondaryInsuranceOpen(false);
            // Add-secondary is offered again only while add-primary is hidden, which here means
            // the primary section is still open.
            if (binding.addMainInsurance.getVisibility() == View.GONE) {
                binding.addSecondaryInsurance.setVisibility(View.VISIBLE);
            }
        }
    }

    private void clearInsuranceForm(InsuranceCardElementBinding insurance) {
        // Empties the three text fields and gives the relationship spinner a newly built adapter
        // instead of changing its selection. This method does not touch the photos or the radio
        // choice.
        RelationshipAdapter relationshipAdapter = new RelationshipAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, true, null);
        insurance.nameOfInsurerEditText.setText("");
        insurance.insurerCardNumberEditText.setText("");
        insurance.primaryCardHolderEditText.setText("");
        insurance.relationshipSpinner.setAdapter(relationshipAdapter);
    }

    private void onSaveClicked(View unused) {
        presenter.submit();
    }

    private void setupListeners() {
        // The ramq checkbox forwards its checked state to the presenter, submit goes through
        // presenter.submit, and tapping the example text opens the help balloon.
        binding.ramqTile.ramqCheckbox.setOnCheckedChangeListener(
                (button, isChecked) -> onHealthCardCheckChanged(button, isChecked));
        binding.submitButton.setOnClickListener(v -> onSaveClicked(v));
        binding.exampleToolTip.setOnClickListener(v -> showHelpBalloon(v));
    }

    private void showHelpBalloon(View view) {
        // The balloon is tied to the view lifecycle owner, so it goes away with the view.
        // showAlignBottom places it below the tapped example text, with the arrow set near the
        // anchor's far end (0.95).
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
                .setOnBalloonClickListener(v -> onBalloonClicked(v))
                .build();
        balloon.showAlignBottom(view);
    }

    private static void onBalloonClicked(View v) {
    }

    private void onHealthCardCheckChanged(CompoundButton button, boolean isChecked) {
        // The checkbox's current state is forwarded, so the presenter always holds the latest ramq
        // choice.
        presenter.setRamqChecked(button.isChecked());
    }

    private void onPrimaryBackPhotoDeleteClicked(View anchor) {
        showDeletePhotoMenu(anchor, 1002);
    }

    private void onPrimaryFrontPhotoDeleteClicked(View anchor) {
        showDeletePhotoMenu(anchor, 1001);
    }

    private void onSecondaryBackPhotoDeleteClicked(View anchor) {
        showDeletePhotoMenu(anchor, 1004);
    }

    private void onSecondaryFrontPhotoDeleteClicked(View anchor) {
        showDeletePhotoMenu(anchor, 1003);
    }

    private void showDeletePhotoMenu(View anchor, int key) {
        // The tapped menu item is not inspected: whichever item is chosen requests deletion of the
        // photo in the given slot. The key matches the one the upload handler uses for the same
        // tile.
        PopupMenu popupMenu = new PopupMenu(requireContext(), anchor);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.menu_delete_photo, popupMenu.getMenu());
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(menuItem ->
                onDeletePhotoItemClicked(key, menuItem));
    }

    private boolean onDeletePhotoItemClicked(int key, MenuItem menuItem) {
        presenter.deletePhoto(key);
        return true;
    }

    private void onPrimaryFrontPhotoClicked(View anchor) {
        showChoosePhotoMenu(anchor, 1001);
    }

    private void onPrimaryBackPhotoClicked(View anchor) {
        showChoosePhotoMenu(anchor, 1002);
    }

    private void onSecondaryFrontPhotoClicked(View anchor) {
        showChoosePhotoMenu(anchor, 1003);
    }

    private void onSecondaryBackPhotoClicked(View anchor) {
        showChoosePhotoMenu(anchor, 1004);
    }

    private void showChoosePhotoMenu(View anchor, int slot) {
        // The listener is set before show. The chosen item then decides whether
        // onImageSourceSelected asks for the camera.
        PopupMenu popupMenu = new PopupMenu(getContext(), anchor);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.menu_choose_image, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(menuItem ->
                onImageSourceSelected(slot, menuItem));
        popupMenu.show();
    }

    private boolean onImageSourceSelected(int slot, MenuItem menuItem) {
        // isCamera is true only for the camera item, and any other item passes false. The
        // RxAttachment carries the slot key to the presenter along with Uri.EMPTY and an empty
        // name. The resulting image comes back through the matching URI LiveData observed above.
        boolean isCamera = menuItem.getItemId() == R.id.btn_upload_from_camera;
        presenter.pickPhoto(new RxAttachment(slot, Uri.EMPTY, ""), isCamera);
        return true;
    }
}
