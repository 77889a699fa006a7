/*
 * Shows a shared profile, either the signed-in user's own card or a dependent's card, together
 * with its list of linked pharmacies. onCreateView inflates the binding, wires the click listeners
 * and subscribes to every LiveData in presenter.state. It then attaches itself to the presenter
 * and asks it to load. From then on, the presenter drives the screen by posting to the state, and
 * the fragment turns each value into view changes. Clicks and adapter callbacks go back to
 * presenter methods. One removeLinkDialog field is shared by the unlink and remove-access dialogs
 * and by the removal observers that dismiss it. isEditMode and hasLinks together decide whether
 * the edit-links button is shown.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import ca.lorleria.App;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.customdialog.DialogType;
import ca.lorleria.feature.common.ui.customdialog.MessageDialogFragment;
import ca.lorleria.feature.home.ui.adapter.PharmacySelection;
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType;
import ca.lorleria.network.api.data.IdentityUserInfo;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.NetworkChecker;
import ca.lorleria.util.ToastHelper;
import ca.lorleria.util.ViewUtils;
import ca.walmart.pharmacy.R;

import app.result.SharedProfile;

import ui.binding.ProfileDetailsBinding;
import ui.binding.RemoveUserProfileAccessBinding;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class ProfileDetailsFragment extends BaseFragment implements ProfileDetailsContract2.ProfileDetailsView, ProfileDetailsAdapter2.ProfileActionListener
{
    @Inject
    ProfileDetailsContract2.ProfileDetailsPresenter presenter;

    /**
     * Set in onCreateView. Every view method assumes it has been set.
     */
    private ProfileDetailsBinding binding;

    private ProfileDetailsAdapter2 adapter;

    /**
     * Last value received from state.editMode. It is combined with hasLinks in
     * updateActionVisibility.
     */
    private boolean isEditMode;

    private boolean hasLinks;

    /**
     * Holds the most recently built confirmation dialog, so the removal observers and the error
     * dialog can dismiss it after the presenter responds.
     */
    private MessageDialogFragment removeLinkDialog;

    @Inject
    public ProfileDetailsFragment()
    {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Views must exist before setupViews and the observers can touch them.
        binding = ProfileDetailsBinding.inflate(inflater, container, false);
        setupViews();
        // Observers are attached before takeView and loadProfile, so the fragment is already
        // listening when the load begins.
        observeViewModel();

        presenter.takeView(this);
        presenter.loadProfile(false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Pairs with takeView in onCreateView, so the presenter is detached from the view while
        // the view does not exist.
        presenter.dropView(this);
    }

    private void setupViews()
    {
        // The refresh spinner color is read from the app theme's resources.
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipe_refresh, requireContext().getTheme()));

        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        // The user card and the dependent card have separate edit buttons, but both lead to
        // presenter.editProfile. The barcode buttons both go to openLinkPatient, and both
        // link-pharmacy buttons go to openInStoreLink.
        binding.layoutProfileDetails.imgEditUser.setOnClickListener(this::onEditUserClicked);
        binding.layoutDependentDetails.imgEditDependent.setOnClickListener(this::onEditDependentClicked);

        binding.layoutProfileDetails.imgBarcodeUser.setOnClickListener(this::onUserBarcodeClicked);
        binding.layoutDependentDetails.imgBarcodeDependent.setOnClickListener(this::onDependentBarcodeClicked);

        binding.layoutEmptyProfile.btnLinkPharmacy.setOnClickListener(this::onEmptyLinkPharmacyClicked);
        binding.btnLinkPharmacy.setOnClickListener(this::onLinkPharmacyClicked);

        binding.editLinks.setOnClickListener(this::onEditLinksClicked);

        // Edit buttons are disabled when offline. The check runs once per view creation, so
        // regaining connectivity does not re-enable them here.
        if (!NetworkChecker.isNetworkConnected(App.getAppContext()))
        {
            binding.layoutProfileDetails.imgEditUser.setEnabled(false);
            binding.layoutDependentDetails.imgEditDependent.setEnabled(false);
        }

        // Nested scrolling is turned off and size is not fixed, so the list's height follows its
        // item count as items are set and removed.
        adapter = new ProfileDetailsAdapter2(getContext(), this);
        binding.pharmaciesRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.pharmaciesRecyclerview.setHasFixedSize(false);
        binding.pharmaciesRecyclerview.setNestedScrollingEnabled(false);
        binding.pharmaciesRecyclerview.setAdapter(adapter);
    }

    private void observeViewModel()
    {
        presenter.state.isLoading.observe(getViewLifecycleOwner(), this::showLoading);
        presenter.state.message.observe(getViewLifecycleOwner(), ToastHelper::showMessage);
        presenter.state.editMode.observe(getViewLifecycleOwner(), this::setEditMode);
        presenter.state.hasLinks.observe(getViewLifecycleOwner(), this::setHasLinks);
        presenter.state.empty.observe(getViewLifecycleOwner(), this::showEmptyState);
        presenter.state.profile.observe(getViewLifecycleOwner(), this::showProfile);
        presenter.state.identityProfile.observe(getViewLifecycleOwner(), this::showIdentityProfile);
        presenter.state.pharmacies.observe(getViewLifecycleOwner(), this::showPharmacyList);
        presenter.state.removedPosition.observe(getViewLifecycleOwner(), this::onLinkedPharmacyRemoved);
        presenter.state.errorMessage.observe(getViewLifecycleOwner(), this::showErrorDialog);
        presenter.state.removedLink.observe(getViewLifecycleOwner(), this::onLinkRemoved);
        presenter.state.linkToRemove.observe(getViewLifecycleOwner(), this::showRemoveAccessDialog);
    }

    private void onEditLinksClicked(View view)
    {
        presenter.setEditMode(true);
    }

    private void onLinkPharmacyClicked(View view)
    {
        presenter.openInStoreLink();
    }

    private void onEmptyLinkPharmacyClicked(View view)
    {
        presenter.openInStoreLink();
    }

    private void onDependentBarcodeClicked(View view)
    {
        presenter.openLinkPatient();
    }

    private void onUserBarcodeClicked(View view)
    {
        presenter.openLinkPatient();
    }

    private void onEditDependentClicked(View view)
    {
        presenter.editProfile();
    }

    private void onEditUserClicked(View view)
    {
        presenter.editProfile();
    }

    private void onRefresh()
    {
        presenter.reload();
    }

    @Override
    public void onRevokeRequested(ProfileDetailsWithStore item, int position)
    {
        // Guard against a callback that arrives after the fragment has been detached. Without it,
        // requireActivity and getString below would throw.
        if (!isAdded())
        {
            return;
        }

        // When the item has no patient link data, an empty store name goes into the title.
        String store = item.getPatientLinkData() == null ? "" : item.getPatientLinkData().getStore().getName();
        // The built dialog is kept in removeLinkDialog so that onLinkedPharmacyRemoved or the
        // error dialog can dismiss it once the presenter answers.
        removeLinkDialog = new MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.remove_link_dialog_title, store))
                .setBodyInflater(this::inflateRemoveLinkDialogView)
                .setConfirmText(getString(R.string.profile_unlink))
                .setCancelText(getString(R.string.common_cancel))
                .setType(DialogType.DESTRUCTIVE)
                .setOnConfirmListener(dialog -> onUnlinkConfirmed(item, position, dialog))
                .build();

        removeLinkDialog.showDialog();
    }

    /**
     * Observer for state.removedLink. It expects removeLinkDialog to have been built by an earlier
     * dialog, then redraws the affected row.
     */
    public void onLinkRemoved(PatientLink link)
    {
        removeLinkDialog.dismiss();
        adapter.refreshLink(link);
    }

    private void onAccessRemoveConfirmed(PatientLink link, DialogInterface dialog)
    {
        presenter.revokeCaregiver(link);
    }

    /**
     * Observer for state.linkToRemove. It replaces any earlier dialog in removeLinkDialog, and
     * confirming it sends the link to revokeCaregiver.
     */
    public void showRemoveAccessDialog(PatientLink link)
    {
        removeLinkDialog = new MessageDialogFragment.Builder(requireActivity())
                .setBodyInflater(() -> inflateCaregiverView(link))
                .setConfirmText(getString(R.string.common_yes_remove))
                .setCancelText(getString(R.string.common_cancel))
                .setType(DialogType.DESTRUCTIVE)
                .setOnConfirmListener(dialog -> onAccessRemoveConfirmed(link, dialog))
                .build();

        removeLinkDialog.showDialog();
    }

    private ViewBinding inflateCaregiverView(PatientLink link)
    {
        RemoveUserProfileAccessBinding binding = RemoveUserProfileAccessBinding.inflate(getLayoutInflater());
        // The profile section is shown here but hidden in the unlink dialog, because the same
        // layout serves both dialogs.
        binding.profileView.getRoot().setVisibility(View.VISIBLE);

        TextView dependentName = new TextView(requireContext());
        // Adds a single line in the form "first last" built from the caregiver's first and last
        // names.
        dependentName.setText(String.format("%s %s", link.getCaregiverFirstName(), link.getCaregiverLastName()));
        dependentName.setTextAppearance(R.style.ReportSelectedItemText);
        dependentName.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.profileView.selectedUsersContainer.addView(dependentName);

        // Marks the description as a heading for accessibility services.
        AccessibilityUtils.setHeading(binding.description);
        return binding;
    }

    private void showPharmacyList(List<ProfileDetailsWithStore> pharmacyList)
    {
        // Replaces every row and makes the list visible again, even if showEmptyState had hidden
        // it.
        adapter.setItems(pharmacyList);
        binding.pharmaciesRecyclerview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFixMismatch(ProfileDetailsWithStore item)
    {
        // Adapter actions on a row without patient link data are ignored, because both the link
        // and the store come from that data.
        if (item.getPatientLinkData() != null)
        {
            presenter.onPatientStoreClicked(item.getPatientLinkData().getPatientLink(), item.getPatientLinkData().getStore());
        }
    }

    @Override
    public void onShareProfile(ProfileDetailsWithStore item)
    {
        if (item.getPatientLinkData() != null)
        {
            presenter.shareProfile(item.getPatientLinkData().getPatientLink().getPatientId());
        }
    }

    @Override
    public void onStoreOpen(ProfileDetailsWithStore item)
    {
        if (item.getPatientLinkData() == null)
            return;

        presenter.onStoreClicked(item.getPatientLinkData().getStore());
    }

    /**
     * Observer for state.removedPosition. For example, removing the only row at position 0 leaves
     * 0 items, so the empty layout is shown without waiting for the presenter to post empty.
     */
    public void onLinkedPharmacyRemoved(int position)
    {
        removeLinkDialog.dismiss();
        adapter.removeItem(position);
        if (adapter.getItemCount() == 0)
        {
            showEmptyState(true);
        }
    }

    private void onUnlinkConfirmed(ProfileDetailsWithStore item, int position, DialogInterface dialog)
    {
        // The patient data and adapter position are handed to the presenter, which reports the
        // result through removedPosition or errorMessage.
        presenter.unlinkPatientAt(item.getPatientLinkData(), position);
        dialog.dismiss();
    }

    private ViewBinding inflateRemoveLinkDialogView()
    {
        RemoveUserProfileAccessBinding binding = RemoveUserProfileAccessBinding.inflate(getLayoutInflater());
        binding.description.setText(getString(R.string.remove_link_dialog_description));
        binding.profileView.getRoot().setVisibility(View.GONE);
        AccessibilityUtils.setHeading(binding.description);
        return binding;
    }

    /**
     * Closes both the error alert and the confirmation dialog behind it, so an error ends the
     * unlink flow.
     */
    private void dismissDialogs(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        removeLinkDialog.dismiss();
    }

    /**
     * Observer for state.errorMessage. Each value opens a new alert.
     */
    private void showErrorDialog(String errorMessage)
    {
        new AlertDialog
                .Builder(getContext(), R.style.DialogTheme)
                .setMessage(errorMessage)
                .setPositiveButton(R.string.common_ok, (dialog, which) -> dismissDialogs(dialog, which))
                .create().show();
    }

    @Override
    public void onLinkFailed(PatientLink link)
    {
        presenter.deletePatientLink(link);
    }

    /**
     * Revoke in the adapter follows edit mode directly and is enabled only while it is on.
     */
    public void setEditMode(boolean isEditMode)
    {
        // The flag is stored because updateActionVisibility also reads it when hasLinks changes.
        this.isEditMode = isEditMode;
        adapter.setRevokeEnabled(isEditMode);
        updateActionVisibility();
    }

    public void setHasLinks(boolean hasLinks)
    {
        this.hasLinks = hasLinks;
        updateActionVisibility();
    }

    /**
     * editLinks is visible only when edit mode is off and hasLinks is true. Both flags default to
     * false, so it stays hidden until hasLinks arrives.
     */
    private void updateActionVisibility()
    {
        if (isEditMode)
        {
            binding.editLinks.setVisibility(View.GONE);
        }
        else
        {
            binding.editLinks.setVisibility(hasLinks ? View.VISIBLE : View.GONE);
        }
    }

    public void showLoading(boolean isLoading)
    {
        // The announcement is made only when loading starts.
        if (isLoading)
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));

        // The pull-to-refresh spinner is always stopped, because loadingIndicatorView alone shows
        // progress.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.loadingIndicatorView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the dependent card. For ANIMAL profiles, the nickname takes the name line, the animal
     * type takes the second line, the birth date is hidden and the emoji is shown.
     */
    public void showProfile(GetProfilePatientLinkDetailsUseCase.ProfileWithLinks profile)
    {
        binding.layoutDependentDetails.getRoot().setVisibility(View.VISIBLE);

        SharedProfile sharedProfile = profile.getProfile();
        String fullName = sharedProfile.getFullName();

        binding.layoutDependentDetails.txtDependentFullName.setText(fullName);
        binding.layoutDependentDetails.txtDependentNickname.setText(sharedProfile.getNickname());
        binding.layoutDependentDetails.txtDependentNickname.setVisibility(ViewUtils.getVisibilityForString(sharedProfile.getNickname()));

        // The birth date string is parsed in the device's default zone. A null result hides the
        // date line.
        LocalDateTime dependentDob = DateTimeUtils.parseInZone(sharedProfile.getDateOfBirth(), ZoneId.systemDefault().toString());

        if (sharedProfile.getPersonType() == DependentType.ANIMAL)
        {
            binding.layoutDependentDetails.txtDependentFullName.setText(sharedProfile.getNickname());
            binding.layoutDependentDetails.txtDependentNickname.setText(sharedProfile.getAnimalType());
            binding.layoutDependentDetails.txtDependentNickname.setVisibility(ViewUtils.getVisibilityForString(sharedProfile.getAnimalType()));
            binding.layoutDependentDetails.txtDependentDateOfBirth.setVisibility(View.GONE);
        }
        else
        {
            if (dependentDob != null)
            {
                binding.layoutDependentDetails.txtDependentDateOfBirth.setText(dependentDob.format(DateTimeUtils.getFullMonthDayYearFormatter(requireContext())));
            }
            else
            {
                binding.layoutDependentDetails.txtDependentDateOfBirth.setVisibility(View.GONE);
            }
        }

        binding.informationOnFile.setVisibility(View.VISIBLE);
        // For example, 2 active links picks the plural string with 2, and 0 picks the
        // no-linked-pharmacies text.
        int count = profile.getActiveLinks().size();

        binding.btnLinkPharmacy.setVisibility(View.VISIBLE);
        binding.layoutDependentDetails.imgEditDependent.setVisibility(View.VISIBLE);

        // The count line on the dependent card stays hidden, although its text is still kept
        // current.
        binding.layoutDependentDetails.txtLinksCountDependent.setVisibility(View.GONE);
        if (count > 0)
            binding.layoutDependentDetails.txtLinksCountDependent.setText(getResources().getQuantityString(R.plurals.linked_pharmacies_count_plural, count, count));
        else
            binding.layoutDependentDetails.txtLinksCountDependent.setText(R.string.profile_details_no_linked_pharmacies);

        if (sharedProfile.getPersonType() == DependentType.ANIMAL)
        {
            binding.layoutDependentDetails.txtEmoji.setVisibility(View.VISIBLE);
            binding.layoutDependentDetails.txtEmoji.setText(sharedProfile.getEmoji());
        }
        else
        {
            binding.layoutDependentDetails.txtEmoji.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles between the empty-profile layout and the normal content. The separator, list, link
     * button and information header are shown only when the profile is not empty.
     */
    public void showEmptyState(boolean isEmpty)
    {
        binding.layoutEmptyProfile.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.informationOnFile.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.pharmaciesRecyclerview.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.btnLinkPharmacy.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.layoutEmptyProfile.txtLinkedPharmaciesSubtitle.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.layoutEmptyProfile.txtLinkedPharmaciesSubtitle.setText(R.string.profile_details_empty_subtitle);
        binding.layoutEmptyProfile.separatorLine.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the signed-in user's card. first carries the profile and its links, and second carries
     * the identity details, which may be null.
     */
    public void showIdentityProfile(Pair<GetProfilePatientLinkDetailsUseCase.ProfileWithLinks, IdentityUserInfo> profile)
    {
        binding.layoutProfileDetails.getRoot().setVisibility(View.VISIBLE);

        SharedProfile sharedProfile = profile.first.getProfile();
        String fullName = String.format("%s %s", sharedProfile.getFirstName(), sharedProfile.getLastName());

        binding.layoutProfileDetails.txtUserFullName.setText(fullName);

        LocalDateTime dob = DateTimeUtils.parseInZone(sharedProfile.getDateOfBirth(), ZoneId.systemDefault().toString());

        if (dob != null)
            binding.layoutProfileDetails.txtUserDob.setText(dob.format(DateTimeUtils.getFullMonthDayYearFormatter(requireContext())));
        else
            binding.layoutProfileDetails.txtUserDob.setVisibility(View.GONE);

        // With no identity info, the email is cleared so that no previous value is left showing.
        if (profile.second != null)
            binding.layoutProfileDetails.txtUserEmail.setText(profile.second.getEmail());
        else
            binding.layoutProfileDetails.txtUserEmail.setText(null);

        binding.informationOnFile.setVisibility(View.VISIBLE);
        int count = profile.first.getActiveLinks().size();

        binding.btnLinkPharmacy.setVisibility(View.VISIBLE);
        binding.layoutProfileDetails.imgEditUser.setVisibility(View.VISIBLE);

        // Unlike the dependent card, the user card always shows its linked-pharmacy count.
        binding.layoutProfileDetails.txtLinksCountUser.setVisibility(View.VISIBLE);
        if (count > 0)
            binding.layoutProfileDetails.txtLinksCountUser.setText(getResources().getQuantityString(R.plurals.linked_pharmacies_count_plural, count, count));
        else
            binding.layoutProfileDetails.txtLinksCountUser.setText(R.string.profile_details_no_linked_pharmacies);

        binding.layoutProfileDetails.cardDivider.setVisibility(View.GONE);
    }

    /**
     * The remaining adapter callbacks hand the item straight to the matching presenter action.
     */
    @Override
    public void onStoreSelected(PharmacySelection pharmacySelection)
    {
        presenter.continueStoreRegistration(pharmacySelection);
    }

    @Override
    public void onAddressesEdit(ProfileDetailsWithStore item)
    {
        presenter.editAddresses(item);
    }

    @Override
    public void onCoverageEdit(ProfileDetailsWithStore item)
    {
        presenter.editCoverage(item);
    }

    @Override
    public void onMedicalEdit(ProfileDetailsWithStore item)
    {
        presenter.editMedical(item);
    }

    @Override
    public void onPhoneEdit(ProfileDetailsWithStore item)
    {
        presenter.editPhones(item);
    }

    @Override
    public void onLinkSelected(PatientLink link)
    {
        presenter.onCaregiverSelected(link);
    }
}
