/*
 * Shows the phone numbers tied to the selected pharmacy profiles and lets the user delete saved
 * numbers, add and edit new ones, and save. All screen state lives in LiveData fields of the
 * presenter's viewState. onCreateView builds two lists: saved numbers use removeAdapter and
 * numbers being added use listAdapter. It then subscribes each viewState field to a small method
 * that changes visibility, text or list content, and finally registers itself with takeView. User
 * actions flow back through adapter callbacks and button clicks into presenter calls such as
 * addNewPhone, updatePhone, removeNewPhone, deletePhone and save, and the presenter answers by
 * posting new values.
 */
package ca.lorleria.feature.settings.pharmacy;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.customdialog.DialogType;
import ca.lorleria.feature.common.ui.customdialog.MessageDialogFragment;
import ca.lorleria.feature.pharmacy.ui.helpers.SelectedItemsView;
import ca.lorleria.feature.settings.pharmacy.updateprofilephonenumber.PhoneNumberAdapter;
import ca.lorleria.feature.settings.pharmacy.updateprofilephonenumber.PhoneNumberEditAdapter;
import ca.lorleria.util.Event;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.KeyboardUtilsKt;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.ToastHelper;
import ca.walmart.pharmacy.R;

import app.result.SharedProfile;

import ui.binding.PharmacyProfilePhonesBinding;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the callback for both adapters. The edit adapter reports
 * changes and removals of new numbers, and the saved-number adapter reports a tap on an existing
 * number.
 */
public class UpdatePharmacyProfilePhonesFragment extends BaseFragment implements UpdatePharmacyProfilePhonesContract.UpdatePharmacyProfilePhonesView, PhoneNumberEditAdapter.PhoneNumberCallback, PhoneNumberAdapter.OnPhoneNumberSelectedListener {

    @Inject
    UpdatePharmacyProfilePhonesContract.UpdatePharmacyProfilePhonesPresenter presenter;

    @Inject
    FlavorUtil flavorUtil;

    private PhoneNumberEditAdapter listAdapter;
    private PhoneNumberAdapter removeAdapter;
    private PharmacyProfilePhonesBinding binding;
    private SelectedItemsView selectedItemsView;

    /**
     * The constructor is empty and marked for injection. The factory creates the fragment through
     * it and then sets the presenter, flavorUtil and the base-class fields.
     */
    @Inject
    public UpdatePharmacyProfilePhonesFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        binding = PharmacyProfilePhonesBinding.inflate(inflater, container, false);

        View rootView = binding.getRoot();

        // Wraps the included profiles layout. refreshSortedList later passes it the selected
        // profiles and the profile count.
        selectedItemsView = new SelectedItemsView(binding.profilesView);

        KeyboardUtilsKt.hideKeyboardWhenInputFieldUnfocused(this, binding.content);

        // Adapters are created before the observers below, since showPhoneNumbers, onPhonesLoaded
        // and onPhoneErrorEvent use them.
        setupAdapters(rootView.getContext());

        // Every observer is bound to the view lifecycle owner. Updates therefore stop after
        // onDestroyView and are re-registered on a fresh binding when the view is recreated.
        presenter.viewState.loading.observe(getViewLifecycleOwner(), this::setPhonesVisible);
        presenter.viewState.busy.observe(getViewLifecycleOwner(), this::showLoading);
        presenter.viewState.errorStringRes.observe(getViewLifecycleOwner(), this::showMessage);
        presenter.viewState.errorMessage.observe(getViewLifecycleOwner(), this::showErrorMessage);
        presenter.viewState.newPhones.observe(getViewLifecycleOwner(), this::showPhoneNumbers);
        presenter.viewState.dataLoaded.observe(getViewLifecycleOwner(), this::setSubmitVisible);
        // The validation-error flag decides the spacer and width layout in updateLayoutWidth.
        presenter.viewState.hasValidationErrors.observe(getViewLifecycleOwner(), this::updateLayoutWidth);

        presenter.viewState.phoneModelItems.observe(getViewLifecycleOwner(), this::onPhonesLoaded);
        presenter.viewState.selectedProfileItems.observe(getViewLifecycleOwner(), this::onSelectedProfilesChanged);
        presenter.viewState.hasSelectedProfiles.observe(getViewLifecycleOwner(), this::setListVisible);
        binding.addPhoneNumber.setOnClickListener(this::onAddClick);
        binding.submitButton.setOnClickListener(this::onSaveClick);
        presenter.viewState.saveEnabled.observe(getViewLifecycleOwner(), this::setSaveEnabled);

        // Phone errors arrive wrapped in Event, so a given error reaches onPhoneErrorEvent's
        // handling once even if LiveData delivers it again to a new observer.
        presenter.viewState.phoneErrorEvent.observe(getViewLifecycleOwner(), this::onPhoneErrorEvent);
        presenter.viewState.hasPendingRequest.observe(getViewLifecycleOwner(), this::setPendingTileVisible);

        // takeView comes last, once the adapters and observers exist, so any value the presenter
        // posts in response reaches a fully set-up screen.
        presenter.takeView(this);

        return rootView;
    }

    /**
     * The list argument is ignored. refreshSortedList reads selectedProfileItems and profileCount
     * from the viewState itself, so both values are taken from the same place.
     */
    private void onSelectedProfilesChanged(List<SharedProfile> pharmacyItems) {
        refreshSortedList();
    }

    private void setListVisible(Boolean isVisible) {
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        binding.existingPhoneNumberRecyclerView.setVisibility(visibility);
    }


    private void onAddClick(View v) {
        onAddPhoneNumber();
    }

    /**
     * The row is removed from the saved-number list on screen before the presenter is asked to
     * delete it. The dialog is then closed.
     */
    private void onDeleteConfirmed(PharmacyProfilePhonesUIModel pharmacyProfilePhonesUIModel, DialogInterface dialogInterface) {
        removeAdapter.removeItem(pharmacyProfilePhonesUIModel);
        presenter.deletePhone(pharmacyProfilePhonesUIModel);
        dialogInterface.dismiss();
    }

    /**
     * A tap on a saved number only opens a destructive-style confirmation dialog. Nothing is
     * removed unless the confirm button is pressed; cancel leaves the list unchanged.
     */
    @Override
    public void onPhoneNumberSelected(@NonNull PharmacyProfilePhonesUIModel pharmacyProfilePhonesUIModel) {
        MessageDialogFragment dialogFragment = new MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.update_profile_delete_phone_number))
                .setConfirmText(getString(R.string.common_yes_delete))
                .setCancelText(getString(R.string.common_cancel))
                .setType(DialogType.DESTRUCTIVE)
                .setOnConfirmListener((dialogInterface) -> onDeleteConfirmed(pharmacyProfilePhonesUIModel, dialogInterface))
                .build();
        dialogFragment.showDialog();
    }

    private void setPendingTileVisible(boolean isVisible) {
        if (isVisible) {
            binding.pendingTile.container.setVisibility(View.VISIBLE);
        } else {
            binding.pendingTile.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // binding is cleared so the fragment does not keep the old view hierarchy after its view
        // is gone. Handlers must not use binding after this point.
        presenter.dropView(this);
        binding = null;
        super.onDestroyView();
    }


    private void setSaveEnabled(boolean isEnabled) {
        binding.submitButton.setEnabled(isEnabled);
    }

    private void onSaveClick(View v) {
        submitPhones();
    }

    private void submitPhones() {
        presenter.save();
    }


    private void showLoading(Boolean isLoading) {
        if (isLoading) {
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        }
        binding.loadingIndicatorView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    private void showMessage(Integer messageResId) {
        // A resource id of 0 means there is no message, so no toast is shown.
        if (messageResId == 0) {
            return;
        }
        ToastHelper.showResToast(messageResId, requireContext());
    }

    private void showErrorMessage(String message) {
        // A blank message clears the text and hides the whole container, so no empty box is left
        // on screen.
        if (StringUtils.isBlank(message)) {
            binding.errorAlertTextView.setText(null);
            binding.errorAlertCardView.setVisibility(View.GONE);
        } else {
            binding.errorAlertTextView.setText(message);
            binding.errorAlertCardView.setVisibility(View.VISIBLE);
        }
    }

    private void refreshSortedList() {
        // Both values must already be set when selectedProfileItems changes; a null in either one
        // fails at checkNotNull. For example, a list of two profiles with a profileCount of 5 is
        // passed unchanged as (list, 5).
        List<SharedProfile> pharmacyItems = Preconditions.checkNotNull(presenter.viewState.selectedProfileItems.getValue());
        int selected = Preconditions.checkNotNull(presenter.viewState.profileCount.getValue());
        selectedItemsView.setItems(pharmacyItems, selected);
    }

    /**
     * The saved-number list gets removeAdapter and the add list gets listAdapter. Both adapters
     * receive this fragment as their callback.
     */
    private void setupAdapters(Context context) {
        setupRecyclerView(context, binding.existingPhoneNumberRecyclerView);
        removeAdapter = new PhoneNumberAdapter(this);
        binding.existingPhoneNumberRecyclerView.setAdapter(removeAdapter);

        setupRecyclerView(context, binding.addPhoneNumberRecycleView);
        listAdapter = new PhoneNumberEditAdapter(this);
        binding.addPhoneNumberRecycleView.setAdapter(listAdapter);
    }

    /**
     * setHasFixedSize tells RecyclerView that content changes do not resize the list itself.
     * Disabling nested scrolling lets the lists move with the outer scrolling content instead of
     * scrolling on their own.
     */
    private void setupRecyclerView(Context context, RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setHasFixedSize(true);
        list.setNestedScrollingEnabled(false);
    }

    private void setSubmitVisible(Boolean isVisible) {
        binding.submitButtonContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setPhonesVisible(Boolean isVisible) {
        binding.phonesContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void showPhoneNumbers(List<PharmacyProfilePhonesUIModel> phones) {
        // Setting the adapter again makes RecyclerView drop its current rows before
        // setPhoneNumbers hands over the presenter's new list.
        binding.addPhoneNumberRecycleView.setAdapter(listAdapter);
        listAdapter.setPhoneNumbers(phones);
    }

    private void onAddPhoneNumber() {
        // The add list is shown before the presenter adds the new entry. onPhoneNumberRemoved
        // hides it again once the list is empty.
        binding.addPhoneNumberRecycleView.setVisibility(View.VISIBLE);
        presenter.addNewPhone();
    }

    @Override
    public void onPhoneNumberChanged(@NonNull PharmacyProfilePhonesUIModel phone) {
        presenter.updatePhone(phone);
    }

    @Override
    public void onPhoneNumberRemoved(@NonNull PharmacyProfilePhonesUIModel phone) {
        // The phone removed from the edit list is passed to presenter.removeNewPhone. Once the edit
        // adapter is empty, the edit list is hidden again.
        presenter.removeNewPhone(phone);
        if (listAdapter.getItemCount() == 0) {
            binding.addPhoneNumberRecycleView.setVisibility(View.GONE);
        }
    }

    private void onPhoneErrorEvent(Event<PharmacyProfilePhonesUIModel> event) {
        // A null result means the event was already handled, so nothing is redrawn.
        PharmacyProfilePhonesUIModel phone = event.getContentIfNotHandled();
        if (phone == null) {
            return;
        }

        // Only the row for the phone named in the event is refreshed in the edit list.
        listAdapter.notifyPhoneNumberChanged(phone);
    }

    private void onPhonesLoaded(List<PharmacyProfilePhonesUIModel> pharmacyProfilePhonesUIModels) {
        removeAdapter.setItems(pharmacyProfilePhonesUIModels);
    }

    /**
     * isNarrow comes from hasValidationErrors. For the Thvp flavor the three spacers are always
     * hidden and the width is WRAP_CONTENT, whatever the flag says. Otherwise the spacers follow
     * the flag and the width is MATCH_PARENT. For example, a non-Thvp build with isNarrow false
     * shows all three spacers at full width.
     */
    private void updateLayoutWidth(Boolean isNarrow) {
        ViewGroup.LayoutParams params = binding.profilesView.getRoot().getLayoutParams();

        if(flavorUtil.isThvpFlavor()){
            binding.leftSpace.setVisibility(View.GONE);
            binding.rightSpace.setVisibility(View.GONE);
            binding.bottomSpace.setVisibility(View.GONE);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            binding.leftSpace.setVisibility(isNarrow ? View.GONE : View.VISIBLE);
            binding.rightSpace.setVisibility(isNarrow ? View.GONE : View.VISIBLE);
            binding.bottomSpace.setVisibility(isNarrow ? View.GONE : View.VISIBLE);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // The params are set back on the view because changing their width alone does not trigger
        // a new layout pass.
        binding.profilesView.getRoot().setLayoutParams(params);
    }
}
