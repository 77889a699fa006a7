/*
 * Shows the details screen for a shared profile: the account holder's identity card or a
 * dependent's card, a status card for a submitted, partially filled or failed patient link, and a
 * list of linked pharmacies. onCreateView inflates the binding, wires the click listeners and the
 * recycler adapter, subscribes to the presenter's LiveData streams, attaches itself as the view
 * and asks for the first load. That order means every state emission finds its listeners and the
 * adapter already in place. Button taps, the adapter's ProfileActionListener callbacks and dialog
 * confirmations are all forwarded to the presenter, whose state streams then drive the show and
 * set methods. The dialog field holds the latest revoke or remove-link dialog so that later
 * removal events can close it.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import ca.lorleria.App;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.customdialog.DialogType;
import ca.lorleria.feature.common.ui.customdialog.MessageDialogFragment;
import ca.lorleria.feature.home.ui.adapter.ProfileStatusItem;
import ca.lorleria.feature.home.ui.adapter.ProfileStatusType;
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType;
import ca.lorleria.network.api.data.IdentityUserInfo;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.NetworkChecker;
import ca.lorleria.util.ToastHelper;
import ca.lorleria.util.ViewUtils;
import ca.walmart.pharmacy.R;

import app.order.PatientBundle;

import app.result.SharedProfile;

import ui.binding.CompleteProfileBeginningBinding;
import ui.binding.RemoveUserProfileAccessBinding;
import ui.binding.ThvpProfileDetailsBinding;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class ProfileDetailsFragment2 extends BaseFragment implements ProfileDetailsContract.ProfileDetailsView, ProfileDetailsAdapter.ProfileActionListener {

    /**
     * Receives every user action, and exposes the state streams this fragment observes; it is set
     * by member injection after construction.
     */
    @Inject
    ProfileDetailsContract.ProfileDetailsViewModel presenter;
    /**
     * Selects between the two layout variants in showEmptyState, showProfileDetails and
     * showIdentityInfo, and decides whether the user's own status card is bound.
     */
    @Inject
    FlavorUtil flavorUtil;
    /**
     * Assigned in onCreateView; every show and set method reads it, so they can only run once the
     * view has been created.
     */
    private ThvpProfileDetailsBinding binding;
    Dialog loadingDialog;
    /**
     * Latest revoke or remove-link dialog built by onRevoke or showRemoveLinkDialog.
     * onItemRemoved, onLinkRemoved and onAlertOk dismiss it, so they rely on one of those dialogs
     * having been built first.
     */
    MessageDialogFragment dialog;
    /**
     * Created in setupViews, before observeViewModel subscribes showPatientList and
     * setAdapterLoading, which both use it.
     */
    private ProfileDetailsAdapter adapter;

    /**
     * The fields are empty here; presenter and flavorUtil are filled in afterwards by
     * ProfileDetailsFragmentFactory2.get.
     */
    @Inject
    public ProfileDetailsFragment2() {
    }

    /**
     * Confirm action of the "before you begin" dialog: start completing the profile, then close the dialog.
     */
    private void onBeginConfirmed(DialogInterface dialog) {
        presenter.completeProfile();
        dialog.dismiss();
    }

    /**
     * Body of the "before you begin" dialog; a new binding is inflated each time the dialog asks
     * its body inflater.
     */
    private ViewBinding createProgressBinding() {
        return CompleteProfileBeginningBinding.inflate(getLayoutInflater());
    }

    /**
     * The adapter position is handed to the presenter so it can come back through the removedItem
     * stream; this dialog is not dismissed here but by onItemRemoved once that emission arrives.
     */
    private void onRevokeConfirmed(ProfileDetailsState item, int pos, DialogInterface dialog) {
        presenter.removeAccess(item.getPatientLinkData(), pos);
    }

    private void onDeleteProfileConfirmed(DialogInterface dialog) {
        presenter.deleteProfile();
        dialog.dismiss();
    }

    /**
     * Same presenter call as the failed-link exit icon, but reached only after the pending-link
     * confirmation.
     */
    private void onDeleteLinkConfirmed(PatientLink patientLink, DialogInterface dialog) {
        presenter.requestRemoval(patientLink);
        dialog.dismiss();
    }

    @Override
    public void onRevoke(ProfileDetailsState item, int pos) {
        // requireActivity and getString throw when the fragment is detached, so a late row
        // callback is ignored.
        if (!isAdded()) return;
        final String fullName;
        // The name comes from the linked patient record when present, otherwise from the shared
        // profile itself.
        final Patient patient = item.getPatientLinkData().getPatient();
        if (patient != null) {
            fullName = patient.getFullName();
        } else {
            fullName = item.getProfile().getFullName();
        }

        // Kept in the dialog field so onItemRemoved can close it after the presenter reports the
        // removal.
        dialog = new MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.remove_my_access_dialog_description))
                .setBodyInflater(() -> createRemoveAccessView(fullName))

                .setConfirmText(getString(R.string.common_yes_remove))
                .setCancelText(getString(R.string.common_cancel))
                .setType(DialogType.DESTRUCTIVE)
                .setOnConfirmListener(revokeId1 -> onRevokeConfirmed(item, pos, revokeId1))
                .build();

        dialog.showDialog();
    }


    /**
     * Turns the remove-access layout into a single profile row: the description is hidden and a
     * TextView with the name is added next to the delete-person avatar.
     */
    private ViewBinding createRemoveAccessView(String fullName) {
        RemoveUserProfileAccessBinding revokeAccess = RemoveUserProfileAccessBinding.inflate(getLayoutInflater());
        //set the dialog body to the design we need
        revokeAccess.profileView.getRoot().setVisibility(View.VISIBLE);
        revokeAccess.description.setVisibility(View.GONE);
        //add the name of the dependent to the dialog
        TextView revokeText = new TextView(requireContext());
        revokeText.setText(fullName);
        revokeText.setTextAppearance(R.style.ReportSelectedItemText);
        revokeText.setLayoutParams(new
                ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        //set the icon we need
        revokeAccess.profileView.selectedUsersContainer.addView(revokeText);
        revokeAccess.profileView.avatarImg.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_person_delete_dialog, getThemeForContext()));
        AccessibilityUtils.setHeading(revokeAccess.description);
        return revokeAccess;
    }

    /**
     * Same row layout as createRemoveAccessView, but the description stays visible and the name is
     * the caregiver's first and last name joined by a space, e.g. "Ann" and "Lee" give "Ann Lee".
     */
    private ViewBinding createCaregiverRemoveView(PatientLink patientLink) {
        final RemoveUserProfileAccessBinding removeAccess = RemoveUserProfileAccessBinding.inflate(getLayoutInflater());
        removeAccess.profileView.getRoot().setVisibility(View.VISIBLE);
        final TextView removeText = new TextView(requireContext());
        removeText.setText(String.format("%s %s", patientLink.getCaregiverFirstName(), patientLink.getCaregiverLastName()));
        removeText.setTextAppearance(R.style.ReportSelectedItemText);
        removeText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        removeAccess.profileView.selectedUsersContainer.addView(removeText);
        removeAccess.profileView.avatarImg.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_person_delete_dialog, getThemeForContext()));
        AccessibilityUtils.setHeading(removeAccess.description);
        return removeAccess;
    }

    /**
     * Each stream is bound to the view lifecycle owner, so its observer is removed when the view
     * is destroyed and added again on the next onCreateView.
     */
    private void observeViewModel() {
        presenter.state.loading.observe(getViewLifecycleOwner(), this::showLoading);
        presenter.state.message.observe(getViewLifecycleOwner(), ToastHelper::showMessage);
        presenter.state.actionEnabled.observe(getViewLifecycleOwner(), this::setActionEnabled);
        presenter.state.emptyStateVisible.observe(getViewLifecycleOwner(), this::setEmptyStateVisible);
        presenter.state.deleteProfileDialog.observe(getViewLifecycleOwner(), this::showDeleteProfileDialog);
        presenter.state.adapterLoading.observe(getViewLifecycleOwner(), this::setAdapterLoading);
        presenter.state.emptyState.observe(getViewLifecycleOwner(), this::showEmptyState);
        presenter.state.profileDetails.observe(getViewLifecycleOwner(), this::showProfileDetails);
        presenter.state.identityInfo.observe(getViewLifecycleOwner(), this::showIdentityInfo);
        presenter.state.patientList.observe(getViewLifecycleOwner(), this::showPatientList);
        presenter.state.removedItem.observe(getViewLifecycleOwner(), this::onItemRemoved);
        presenter.state.messageDialog.observe(getViewLifecycleOwner(), this::showMessageDialog);
        presenter.state.linkRemoved.observe(getViewLifecycleOwner(), this::onLinkRemoved);
        presenter.state.removeLinkDialog.observe(getViewLifecycleOwner(), this::showRemoveLinkDialog);
    }

    /**
     * Closes the alert and also the stored revoke or remove-link dialog behind it.
     */
    private void onAlertOk(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.dialog.dismiss();
    }

    /**
     * Must run before observeViewModel because several observers use the adapter created here.
     */
    private void setupViews() {
        this.binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipe_refresh, requireContext().getTheme()));
        this.binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        this.binding.profileDetails.imgEditUser.setOnClickListener(this::onEditUserClicked);
        this.binding.dependentDetails.imgEditDependent.setOnClickListener(this::onEditDependentClicked);
        this.binding.profileDetails.imgBarcodeUser.setOnClickListener(this::onUserBarcodeClicked);
        this.binding.dependentDetails.imgBarcodeDependent.setOnClickListener(this::onDependentBarcodeClicked);
        this.binding.emptyProfile.btnLinkPharmacy.setOnClickListener(this::onEmptyLinkPharmacyClicked);
        this.binding.btnCompleteProfile.setOnClickListener(this::onBeginClicked);
        this.binding.emptyProfile.btnDeleteProfile.setOnClickListener(this::onDeleteProfileClicked);
        this.binding.btnLinkPharmacy.setOnClickListener(this::onLinkPharmacyClicked);
        AccessibilityUtils.setHeading(binding.txtPharmacies);
        // Connectivity is checked only once, at setup; the edit icons stay disabled until the view
        // is created again.
        if (!NetworkChecker.isNetworkConnected(App.getAppContext())) {
            this.binding.profileDetails.imgEditUser.setEnabled(false);
            binding.dependentDetails.imgEditDependent.setEnabled(false);
        }
        // The fragment is passed as the ProfileActionListener, so row actions arrive at onRevoke,
        // onEditMedical and the other overrides.
        adapter = new ProfileDetailsAdapter(getContext(), this);
        binding.pharmaciesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.pharmaciesRecyclerView.setHasFixedSize(false);
        // With nested scrolling off, the list defers scrolling to its parent layout instead of
        // scrolling on its own.
        binding.pharmaciesRecyclerView.setNestedScrollingEnabled(false);
        binding.pharmaciesRecyclerView.setAdapter(adapter);
    }

    /**
     * Resumes the unfinished registration for this link.
     */
    private void onPartialInfoClicked(PatientBundle item, View v) {
        presenter.continuePendingRegistration(item.getPatientLink());
    }

    /**
     * A pending link is removed only after the delete-link confirmation, whereas a failed link is
     * removed directly by onFailedLinkClicked.
     */
    private void onDeleteClicked(PatientBundle item, View v) {
        showDeleteLinkDialog(item.getPatientLink());
    }

    private void onFailedLinkClicked(PatientBundle item, View v) {
        presenter.requestRemoval(item.getPatientLink());
    }

    /**
     * Starts from the pending texts and the plain person icon, which the SUBMITTED case keeps, and
     * each switch case overrides part of them. For example, PARTIAL_INFORMATION with name "Sam"
     * gives a warning background, a warning-tinted icon, the partial title and a description
     * formatted with "Sam", a visible continue button, and an exit icon that opens the delete-link
     * dialog.
     */
    private void bindProfileStatus(String profileName, @NonNull final PatientBundle item) {
        final ProfileStatusItem profileStatusItem = createStatusItem(profileName, item);
        // A link in none of the three states leaves the card as the caller set it, which is
        // hidden.
        if (profileStatusItem == null) return;
        int icon = R.drawable.ic_person, color = R.color.card_complete_profile_color;
        String headerTitle = getString(R.string.profile_pending_title);
        String detailTitle = getString(R.string.profile_details_pending_title);
        String message = getString(R.string.profile_pending_body);
        String detailsMessage = String.format(getString(R.string.profile_details_pending_description), profileStatusItem.getProfileName());
        // Zero means no tint; it is checked below.
        int iconTint = 0;
        // Controls only whether the exit icon is shown.
        boolean isClickable = true;
        switch (profileStatusItem.getProfileStatusNotification()) {
            // Submitted links get neither the continue button nor the exit icon, so no listeners
            // are set here.
            case SUBMITTED:
                color = R.color.card_complete_profile_color;
                binding.profileStatus.profileStatusButton.setVisibility(View.GONE);
                isClickable = false;
                break;
            case PARTIAL_INFORMATION:
                detailTitle = headerTitle = getString(R.string.profile_details_partial_title);
                message = getString(R.string.profile_partial_information_body);
                color = R.color.alert_warning_background;
                iconTint = R.color.icons_warning;
                detailsMessage = String.format(getString(R.string.profile_details_partial_description), profileStatusItem.getProfileName());
                binding.profileStatus.profileStatusButton.setVisibility(View.VISIBLE);
                binding.profileStatus.profileStatusButton.setOnClickListener(v -> onPartialInfoClicked(item, v));
                binding.profileStatus.imgExit.setOnClickListener(v -> onDeleteClicked(item, v));
                break;
            case FAILED:
                headerTitle = getString(R.string.profile_failed_title);
                detailTitle = getString(R.string.profile_details_rejected_title);
                message = getString(R.string.profile_failed_body);
                detailsMessage = String.format(getString(R.string.profile_details_rejected_description), profileStatusItem.getProfileName());
                icon = R.drawable.ic_person_delete;
                color = R.color.card_profile_failed;
                binding.profileStatus.imgExit.setOnClickListener(v -> onFailedLinkClicked(item, v));
                binding.profileStatus.profileStatusButton.setVisibility(View.GONE);
                break;
            // createStatusItem only produces the three handled types, so this branch is reached
            // only if that method starts returning another one.
            default:
                throw new IllegalStateException("No status bound for ProfileStatusType = " + profileStatusItem.getProfileStatusNotification().name());
        }
        binding.profileStatus.profileStatusCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), color));
        binding.profileStatus.profileStatusIcon.setImageResource(icon);
        // The tint is cleared explicitly because the same card may still carry the warning tint
        // from an earlier partial-information binding.
        if (iconTint != 0) {
            binding.profileStatus.profileStatusIcon.setColorFilter(ContextCompat.getColor(requireContext(), iconTint), PorterDuff.Mode.SRC_IN);
        } else {
            binding.profileStatus.profileStatusIcon.clearColorFilter();
        }
        // with a profile name the detailed texts are shown, otherwise the generic ones
        if (profileStatusItem.getProfileName() == null || profileStatusItem.getProfileName().isEmpty()) {
            binding.profileStatus.profileStatusDescription.setText(message);
            binding.profileStatus.profileStatusTitle.setText(headerTitle);
        } else {
            binding.profileStatus.profileStatusDescription.setText(detailsMessage);
            binding.profileStatus.profileStatusTitle.setText(detailTitle);
        }
        // The exit icon is hidden for submitted links and shown for partial and failed ones.
        binding.profileStatus.imgExit.setVisibility(isClickable ? View.VISIBLE : View.GONE);
        binding.profileStatus.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = ThvpProfileDetailsBinding.inflate(inflater, container, false);
        setupViews();
        observeViewModel();
        // takeView registers this view with the presenter; the observers above are already in
        // place when loadProfile(false) starts the first load.
        presenter.takeView(this);
        presenter.loadProfile(false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with takeView in onCreateView, so the presenter stops addressing a view that no
        // longer exists.
        presenter.dropView(this);
    }

    /**
     * The swipe spinner is stopped later by showLoading when the loading stream emits.
     */
    private void onRefresh() {
        presenter.reload();
    }

    private void onEditUserClicked(View v) {
        presenter.editProfile();
    }

    /**
     * The user and dependent edit icons lead to the same presenter call, and so do the two barcode
     * icons below.
     */
    private void onEditDependentClicked(View view) {
        presenter.editProfile();
    }

    private void onUserBarcodeClicked(View v) {
        presenter.showInStoreLink();
    }

    private void onDependentBarcodeClicked(View view) {
        presenter.showInStoreLink();
    }

    private void onEmptyLinkPharmacyClicked(View v) {
        presenter.linkPharmacy();
    }

    private void onBeginClicked(View v) {
        showBeginDialog();
    }

    private void onDeleteProfileClicked(View view) {
        presenter.confirmDeleteProfile();
    }

    private void onLinkPharmacyClicked(View view) {
        presenter.linkPharmacy();
    }

    @Override
    public void onEditMedical(ProfileDetailsState item) {
        presenter.editMedical(item);
    }

    @Override
    public void onEditPhones(ProfileDetailsState item) {
        presenter.editPhones(item);
    }

    @Override
    public void onStoreClick(ProfileDetailsState item) {
        presenter.openStore(item.getPatientLinkData().getStore());
    }

    @Override
    public void onShare(ProfileDetailsState item) {
        // Only the patient id of the row's link is shared.
        presenter.shareProfile(item.getPatientLinkData().getPatientLink().getPatientId());
    }

    @Override
    public void onFixMismatch(ProfileDetailsState item) {
        // Passes both the link and its store so the presenter can link the patient to that store.
        presenter.linkToStore(item.getPatientLinkData().getPatientLink(), item.getPatientLinkData().getStore());
    }

    @Override
    public void onLinkSelected(PatientLink item) {
        presenter.revokeLink(item);
    }

    @Override
    public void onEditAddresses(ProfileDetailsState item) {
        presenter.editAddresses(item);
    }

    @Override
    public void onEditCoverage(ProfileDetailsState item) {
        presenter.editCoverage(item);
    }

    /**
     * The swipe spinner is always stopped and the separate loading indicator is used instead; the
     * loading announcement is made only when loading starts.
     */
    public void showLoading(boolean loading) {
        if (loading) {
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.loadingIndicatorView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the delete-profile button of the empty-profile block is affected.
     */
    public void setActionEnabled(boolean enabled) {
        binding.emptyProfile.btnDeleteProfile.setEnabled(enabled);
    }

    public void setEmptyStateVisible(boolean visible) {
        int newState = visible ? View.VISIBLE : View.GONE;
        binding.emptyProfile.separatorLine.setVisibility(newState);
        binding.emptyProfile.btnDeleteProfile.setVisibility(newState);
    }

    /**
     * The full name is inserted into the title; this dialog is not kept in the dialog field, and
     * confirming it calls deleteProfile.
     */
    public void showDeleteProfileDialog(String fullName) {
        new MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.profile_details_dialog_del_prof_title, fullName))
                .setBody(getString(R.string.profile_details_dialog_del_prof_message))

                .setConfirmText(getString(R.string.common_delete))
                .setCancelText(getString(R.string.common_cancel))
                .setType(DialogType.DESTRUCTIVE)
                .setOnConfirmListener(this::onDeleteProfileConfirmed)
                .build()
                .showDialog();
    }

    public void setAdapterLoading(boolean adapterLoading) {
        adapter.setRevokeAllowed(adapterLoading);
    }

    /**
     * In the THVP flavor the complete-profile button replaces the empty-profile block; in both
     * flavors the pharmacy header, list and link button are hidden and the empty subtitle is
     * shown. onItemRemoved also calls this when the last row is gone.
     */
    public void showEmptyState(boolean emptyState) {
        binding.emptyProfile.getRoot().setVisibility(flavorUtil.isThvpFlavor() ? View.GONE : View.VISIBLE);
        binding.btnCompleteProfile.setVisibility(flavorUtil.isThvpFlavor() ? View.VISIBLE : View.GONE);
        binding.txtPharmacies.setVisibility(View.GONE);
        binding.pharmaciesRecyclerView.setVisibility(View.GONE);
        binding.btnLinkPharmacy.setVisibility(View.GONE);
        binding.emptyProfile.txtLinkedPharmaciesSubtitle.setVisibility(View.VISIBLE);
        binding.emptyProfile.txtLinkedPharmaciesSubtitle.setText(R.string.profile_details_empty_subtitle);
        binding.emptyProfile.txtLinkedPharmaciesTitle.setVisibility(View.GONE);
    }

    /**
     * Fills the dependent card. For an animal, the name line shows the nickname, the second line
     * shows the animal type, the date of birth is hidden and the emoji is shown. For anyone else,
     * the date of birth is shown when it parses and hidden when it does not.
     */
    public void showProfileDetails(GetProfilePatientLinkDetailsUseCase.ProfileWithLinks profileWithLinks) {
        binding.dependentDetails.getRoot().setVisibility(View.VISIBLE);
        final SharedProfile dependent = profileWithLinks.getProfile();
        binding.dependentDetails.txtDependentFullName.setText(dependent.getFullName());
        binding.dependentDetails.txtDependentNickname.setText(dependent.getNickname());
        binding.dependentDetails.txtDependentNickname.setVisibility(ViewUtils.getVisibilityForString(dependent.getNickname()));

        // The birth date is parsed in the device's default time zone; a null result hides the date
        // below.
        LocalDateTime date = DateTimeUtils.
                parseInZone(dependent.getDateOfBirth(), ZoneId.systemDefault().toString());
        // For animal type, we need to hide date of birth
        if (dependent.getPersonType() == DependentType.ANIMAL) {
            binding.dependentDetails.txtDependentFullName.setText(dependent.getNickname());
            binding.dependentDetails.txtDependentNickname.setText(dependent.getAnimalType());
            binding.dependentDetails.txtDependentNickname.setVisibility(ViewUtils.getVisibilityForString(dependent.getAnimalType()));
            binding.dependentDetails.txtDependentDateOfBirth.setVisibility(View.GONE);
        } else if (date != null) {
            binding.dependentDetails.txtDependentDateOfBirth.setText(date.
                    format(DateTimeUtils.getFullMonthDayYearFormatter(requireContext())));
        } else {
            binding.dependentDetails.txtDependentDateOfBirth.setVisibility(View.GONE);
        }
        binding.btnCompleteProfile.setVisibility(View.GONE);
        binding.txtPharmacies.setVisibility(View.VISIBLE);
        // In the THVP flavor the count shows only above one link, e.g. 3 gives the plural text for
        // 3 and 1 hides it. In the other flavor the count line is hidden, but its text is still
        // set, with 0 giving the no-linked-pharmacies text.
        final int activeLinks = profileWithLinks.getActiveLinks().size();
        if (flavorUtil.isThvpFlavor()) {
            if (activeLinks > 1) {
                binding.dependentDetails.txtLinksCountDependent.setVisibility(View.VISIBLE);
                binding.dependentDetails.txtLinksCountDependent.setText(getResources().getQuantityString(R.plurals.linked_pharmacies_count_plural, activeLinks, activeLinks));
            } else {
                binding.dependentDetails.txtLinksCountDependent.setVisibility(View.GONE);
            }
            binding.btnLinkPharmacy.setVisibility(View.GONE);
        } else {
            binding.btnLinkPharmacy.setVisibility(View.VISIBLE);
            binding.dependentDetails.txtLinksCountDependent.setVisibility(View.GONE);
            if (activeLinks > 0) {
                String quantityString = getResources().getQuantityString(R.plurals.linked_pharmacies_count_plural, activeLinks, activeLinks);
                binding.dependentDetails.txtLinksCountDependent.setText(quantityString);
            } else {
                binding.dependentDetails.txtLinksCountDependent.setText(R.string.profile_details_no_linked_pharmacies);
            }
        }

        if (dependent.getPersonType() == DependentType.ANIMAL) {
            binding.dependentDetails.txtEmoji.setVisibility(View.VISIBLE);
            binding.dependentDetails.txtEmoji.setText(dependent.getEmoji());
        } else {
            binding.dependentDetails.txtEmoji.setVisibility(View.GONE);
        }

        // Hidden first so that a card from an earlier emission does not stay visible when no link
        // matches or its state has no card.
        hideStatusCard();
        // show the status of the link that belongs to this dependent
        for (int i = 0; i < profileWithLinks.getPatientLinks().size(); i++) {
            PatientBundle patientBundle = profileWithLinks.getPatientLinks().get(i);
            // Links without a dependent id are skipped before equals is called; only the first
            // matching link is bound.
            if (patientBundle.getPatientLink().getUserAccountDependentId() != null &&
                    patientBundle.getPatientLink().getUserAccountDependentId().equals(dependent.getDependentId())) {
                bindProfileStatus(dependent.getFullName(), patientBundle);
                break;
            }
        }
    }

    private void hideStatusCard() {
        binding.profileStatus.getRoot().setVisibility(View.GONE);
    }

    /**
     * Fills the account holder's card from the profile half of the pair, and the email from the
     * identity half, which may be null.
     */
    public void showIdentityInfo(Pair<GetProfilePatientLinkDetailsUseCase.ProfileWithLinks, IdentityUserInfo> identityInfo) {
        binding.profileDetails.getRoot().setVisibility(View.VISIBLE);
        final SharedProfile sharedProfile = identityInfo.first.getProfile();
        // The name is the first and last name joined by a space, e.g. "Ann Lee".
        final String fullName = String.format("%s %s", sharedProfile.getFirstName(), sharedProfile.getLastName());
        binding.profileDetails.txtUserFullName.setText(fullName);

        LocalDateTime localDate = DateTimeUtils.parseInZone(sharedProfile.getDateOfBirth(), ZoneId.systemDefault().toString());
        if (localDate != null) {
            binding.profileDetails.txtUserDob.setText(localDate.format(DateTimeUtils.getFullMonthDayYearFormatter(requireContext())));
        } else {
            binding.profileDetails.txtUserDob.setVisibility(View.GONE);
        }

        if (identityInfo.second != null) {
            binding.profileDetails.txtUserEmail.setText(identityInfo.second.getEmail());
        } else {
            // The email text is cleared when no identity info arrived, so an earlier email does
            // not stay on screen.
            binding.profileDetails.txtUserEmail.setText(null);
        }
        binding.btnCompleteProfile.setVisibility(View.GONE);
        binding.txtPharmacies.setVisibility(View.VISIBLE);
        // Same count rules as the dependent card, except that in the non-THVP flavor the count
        // line is made visible.
        final int activeLinks = identityInfo.first.getActiveLinks().size();
        if (flavorUtil.isThvpFlavor()) {
            if (activeLinks > 1) {
                binding.profileDetails.txtLinksCountUser.setText(getResources().getQuantityString(R.plurals.linked_pharmacies_count_plural, activeLinks, activeLinks));
            } else {
                binding.profileDetails.txtLinksCountUser.setVisibility(View.GONE);
            }
            binding.btnLinkPharmacy.setVisibility(View.GONE);
        } else {
            binding.btnLinkPharmacy.setVisibility(View.VISIBLE);
            binding.profileDetails.txtLinksCountUser.setVisibility(View.VISIBLE);
            if (activeLinks > 0) {
                String quantityString = getResources().getQuantityString(R.plurals.linked_pharmacies_count_plural, activeLinks, activeLinks);
                binding.profileDetails.txtLinksCountUser.setText(quantityString);
            } else {
                binding.profileDetails.txtLinksCountUser.setText(R.string.profile_details_no_linked_pharmacies);
            }
        }
        binding.profileDetails.cardDivider.setVisibility(View.GONE);
        hideStatusCard();
        // show the status of the first link that is not a dependent's
        if (flavorUtil.isThvpFlavor()) {
            for (PatientBundle bundle : identityInfo.first.getPatientLinks()) {
                if (!bundle.getPatientLink().isDependent()) {
                    bindProfileStatus(sharedProfile.isDependent() ? fullName : "", bundle);
                    break;
                }
            }
        }
    }

    /**
     * Triggered by the removeLinkDialog stream. It is stored in the dialog field so that
     * onLinkRemoved can close it, and confirming it calls cancelLink.
     */
    public void showRemoveLinkDialog(PatientLink item) {
        dialog = new MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.remove_link_dialog_title))
                .setBodyInflater(() -> createCaregiverRemoveView(item))
                .setConfirmText(getString(R.string.common_yes_remove))
                .setCancelText(getString(R.string.common_cancel))
                .setType(DialogType.DESTRUCTIVE)
                .setOnConfirmListener(pare -> onRemoveLinkConfirmed(item, pare))
                .build();
        dialog.showDialog();
    }

    /**
     * cancelLink is a different presenter call from the requestRemoval used for pending and failed
     * links.
     */
    private void onRemoveLinkConfirmed(PatientLink item, DialogInterface p) {
        presenter.cancelLink(item);
        p.dismiss();
    }

    /**
     * This confirmation is not stored in the dialog field, so removal events never dismiss it.
     */
    private void showDeleteLinkDialog(PatientLink item) {
        new MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.notification_delete_pending_link_title))
                .setBody(getString(R.string.notification_delete_pending_link_message))
                .setConfirmText(getString(R.string.common_yes_remove))
                .setCancelText(getString(R.string.common_cancel))
                .setType(DialogType.DESTRUCTIVE)
                .setOnConfirmListener(pare -> onDeleteLinkConfirmed(item, pare))
                .build()
                .showDialog();
    }

    /**
     * Its OK button runs onAlertOk, which also closes the stored revoke or remove-link dialog.
     */
    private void showMessageDialog(String message) {
        new AlertDialog
                .Builder(getContext(), R.style.DialogTheme)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok, this::onAlertOk)
                .create()
                .show();
    }

    /**
     * The list becomes visible again after showEmptyState may have hidden it.
     */
    private void showPatientList(List<ProfileDetailsState> items) {
        adapter.replaceItems(items);
        binding.pharmaciesRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * The checks run in order, so a link that is submitted or in review is shown as SUBMITTED even
     * if it also counts as pending or failed. With none of the three, null is returned and
     * bindProfileStatus draws nothing.
     */
    public ProfileStatusItem createStatusItem(String profileName, PatientBundle item) {
        final PatientLink patientLink = item.getPatientLink();
        if (patientLink.isAdtSubmittedOrInReview()) {
            return new ProfileStatusItem(ProfileStatusType.SUBMITTED, profileName, item);
        } else if (patientLink.isRegistrationPending()) {
            return new ProfileStatusItem(ProfileStatusType.PARTIAL_INFORMATION, profileName, item);
        } else if (patientLink.isFailed()) {
            return new ProfileStatusItem(ProfileStatusType.FAILED, profileName, item);
        } else return null;
    }

    /**
     * Closes the revoke dialog, removes the row at the reported position, and switches to the
     * empty state once the count reaches zero.
     */
    public void onItemRemoved(int pos) {
        dialog.dismiss();
        adapter.removeItem(pos);
        if (adapter.getItemCount() == 0) {
            showEmptyState(true);
        }
    }

    public void onLinkRemoved(PatientLink link) {
        // Closes the stored remove-link confirmation, if it is still open.
        dialog.dismiss();
        // The row is located by the link itself, not by a position.
        adapter.removeLink(link);
    }

    /**
     * Confirmation shown before completing the profile; on continue, onBeginConfirmed starts
     * completing it.
     */
    public void showBeginDialog() {
        new MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.before_you_begin))
                .setBodyInflater(this::createProgressBinding)
                .setConfirmText(getString(R.string.common_continue))
                .setCancelText(getString(R.string.common_cancel))
                .setType(DialogType.CONFIRMATION)
                .setOnConfirmListener(this::onBeginConfirmed)
                .build()
                .showDialog();
    }
}
