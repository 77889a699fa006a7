/*
 * Edit screen for a pet dependent, acting as the view in DependentEditContract. Once its view is
 * set up, it hands itself to the injected presenter, which then drives it: showDependentInfo fills
 * the fields and keeps the pet, saveProfile sends the edited text back, and the other callbacks
 * toggle loading, errors, input enabling and closing. An emoji pager panel takes the save button's
 * place while it is open, and outside one build flavor a delete menu opens a confirmation dialog
 * that calls the presenter.
 */
package ca.lorleria.feature.sharedprofiles.edit.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.EmojiPickerView;
import ca.lorleria.feature.sharedprofiles.add.ui.AnimalEmoji;
import ca.lorleria.feature.sharedprofiles.add.ui.EmojiPagerAdapter;
import ca.lorleria.feature.sharedprofiles.ui.SharedProfilesActivity;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.ViewUtils;
import ca.walmart.pharmacy.R;

import ui.binding.EditPetBinding;

import javax.inject.Inject;

public class EditPetFragment extends BaseFragment implements DependentEditContract.DependentEditView {

    @Inject
    DependentEditContract.DependentEditPresenter presenter;

    @Inject
    FlavorUtil flavorUtil;

    /**
     * Set in onCreateView and cleared in onDestroyView; every method that touches it assumes the
     * view currently exists.
     */
    private EditPetBinding binding;

    /**
     * Last info shown by the presenter; it stays null until showDependentInfo runs, and while it
     * is null the delete dialog will not open.
     */
    private PetInfo pet;

    @Inject
    public EditPetFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EditPetBinding.inflate(inflater, container, false);

        binding.createPetButton.setOnClickListener(this::onSaveButtonClick);

        binding.emojiText.setOnClickListener(this::onEmojiFieldClick);

        binding.animalTypeInput.setOnClickListener(this::onEmojiPanelClick);

        setupMenu();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        // Pairs with takeView in onViewCreated, so the presenter stops calling back into a view
        // whose binding is gone.
        presenter.dropView(this);
        super.onDestroyView();
    }

    private void setupEmojiPager() {
        var adapter = new EmojiPagerAdapter(getContext(), new EmojiPickerView.EmojiSelectionListener() {

            @Override
            public void onEmojiSelected(int icon) {
                binding.emojiText.setText(AnimalEmoji.getEmojiStringByUnicode(icon));

                var emojiEnum = AnimalEmoji.getEmojiByUniCode(icon);

                // An icon code with no AnimalEmoji entry leaves the animal type text as it was.
                if (emojiEnum != null) {
                    binding.animalTypeInput.setText(getString(emojiEnum.getStringRes()));
                }

                binding.emojiContainer.setVisibility(View.GONE);
                binding.createPetButton.setVisibility(View.VISIBLE);
            }
        });

        binding.viewPager.setAdapter(adapter);
        binding.pageIndicator.setCount(2);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float v, int i1) {}
            @Override public void onPageScrollStateChanged(int i) {}
            @Override
            public void onPageSelected(int position) {
                binding.pageIndicator.setSelection(position);
            }
        });

        // The panel starts hidden; toggling and selection rely on it beginning GONE while the save
        // button is VISIBLE.
        binding.emojiContainer.setVisibility(View.GONE);
    }

    private void setupMenu() {
        if (flavorUtil.isThvpFlavor()) {
            // Deleting a profile is not offered in this flavor
            return;
        }

        // Tied to the view lifecycle, so the delete item shows only while the view is RESUMED and
        // is removed when the view is destroyed.
        requireActivity().addMenuProvider(new MenuProvider() {

            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_delete, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {

                if (menuItem.getItemId() == R.id.action_delete) {
                    showDeleteDialog();
                    return true;
                }
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }


    @Override
    public void showValidationError(InputError error) {
        // Any other error value leaves the error label as it was.
        switch (error) {
            case REQUIRED_INPUT -> {
                binding.petNameError.setVisibility(View.VISIBLE);
                binding.petNameError.setText(R.string.add_pet_nickname_error_empty);
            }
            case INPUT_TOO_SHORT -> {
                binding.petNameError.setVisibility(View.VISIBLE);
                binding.petNameError.setText(R.string.add_pet_nickname_error_length);
            }
        }
    }

    @Override
    public void clearFields() {
        // Turns the animal type input, the name input, the emoji field and the save button back
        // on; clearErrors turns the same controls off.
        binding.animalTypeInput.setEnabled(true);
        binding.petNameInput.setEnabled(true);
        binding.emojiText.setEnabled(true);
        binding.createPetButton.setEnabled(true);
    }

    @Override
    public void showError(@Nullable Integer errorMessageId, @Nullable String errorMessageFromServer) {
        // With an id, the resource acts as a format string and the server text is its argument, so
        // 'Failed: %1$s' with 'timeout' shows 'Failed: timeout'; without an id, the server text is
        // shown as is.
        String msg = (errorMessageId != null) ? getString(errorMessageId, errorMessageFromServer) : errorMessageFromServer;
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hidePetNameError() {
        binding.petNameError.setVisibility(View.GONE);
    }

    @Override
    public void onDependentSaved(String dependentId) {
        // The save can finish after the fragment is detached, when requireActivity would throw, so
        // the result is dropped.
        if (!isAdded()) return;

        requireActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void clearErrors() {
        binding.animalTypeInput.setEnabled(false);
        binding.petNameInput.setEnabled(false);
        binding.emojiText.setEnabled(false);
        binding.createPetButton.setEnabled(false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        var title = getResources().getString(R.string.activity_label_edit_pet);
        setToolbarTitle(title);

        // The layout's own title views are hidden and its create button is relabelled to save; the
        // toolbar carries the title instead.
        binding.title.setVisibility(View.GONE);
        binding.dependentTitle.setVisibility(View.GONE);

        binding.createPetButton.setText(getString(R.string.common_save));

        // Caps the animal type at 50 characters; longer typed or pasted text is cut to fit.
        binding.animalTypeInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(50)});

        // The presenter may call into the view from this point on, so the binding and labels are
        // prepared first.
        presenter.takeView(this);

        setupEmojiPager();
    }

    private void setToolbarTitle(String title) {
        // The host context must be an AppCompatActivity, or this cast throws.
        AppCompatActivity activity = (AppCompatActivity) requireContext();
        ActionBar actionBar = activity.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * Each view flips on its own, and they stay opposite only because they start GONE and VISIBLE:
     * one call opens the panel and hides the button, and a second call restores both.
     */
    private void toggleDetailsPanel() {
        binding.emojiContainer.setVisibility(binding.emojiContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.createPetButton.setVisibility(binding.createPetButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void onSaveButtonClick(View v) {
        saveProfile();
    }

    private void onEmojiFieldClick(View v) {
        onEmojiToggleClicked();
    }

    private void onEmojiPanelClick(View v) {
        hideEmojiPanel();
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        presenter.onDeleteDependent();
    }

    private static void onDeleteCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    void hideEmojiPanel() {
        if (binding.emojiContainer.getVisibility() == View.VISIBLE) {
            binding.emojiContainer.setVisibility(View.GONE);
            binding.createPetButton.setVisibility(View.VISIBLE);
        }
    }

    void saveProfile() {
        // This local shadows the pet field, which keeps the info last shown; the text is read in
        // emoji, animal type, nickname order.
        PetInfo pet = new PetInfo(
                binding.emojiText.getText().toString(),
                binding.animalTypeInput.getText().toString(),
                binding.petNameInput.getText().toString()
        );

        presenter.updateDependent(pet);
    }

    @Override
    public void closeScreen(boolean isDependentDeleted) {
        // Opens the shared profiles screen with the deletion flag, then finishes this activity.
        SharedProfilesActivity.startWithDeletedNotice(requireActivity(), isDependentDeleted);
        requireActivity().finish();
    }

    @Override
    public void setLoading(boolean isLoading) {
        binding.loadingIndicatorView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    void onEmojiToggleClicked() {
        // A tap can land after detach, when requireActivity could not supply an activity, so it is
        // ignored.
        if (!isAdded()) return;

        toggleDetailsPanel();

        ViewUtils.toggleKeyboard(requireActivity(), false);
    }

    @Override
    public void showDependentInfo(PetInfo pet) {
        this.pet = pet;

        binding.emojiText.setText(pet.getEmoji());
        binding.animalTypeInput.setText(pet.getAnimalType());
        binding.petNameInput.setText(pet.getNickname());
    }

    public void showDeleteDialog() {
        // No dialog opens before the presenter has shown a pet, since the title needs its
        // nickname.
        if (pet == null) return;

        String title = getString(R.string.profile_details_dialog_del_prof_title, pet.getNickname());
        new AlertDialog.Builder(requireContext(), R.style.DialogTheme)
                .setTitle(title)
                .setMessage(R.string.profile_details_dialog_del_prof_message)
                .setPositiveButton(R.string.common_delete, this::onDeleteConfirmed)
                .setNegativeButton(R.string.common_cancel, EditPetFragment::onDeleteCancelled)
                .create()
                .show();
    }
}
