/*
 * Shows the add-pet form: a nickname field, an animal-type field capped at 50 characters, and an
 * emoji field backed by a two-page picker panel. Clicks pass the form text to the injected
 * presenter, which answers through the view methods that show nickname errors, enable the submit
 * button or announce a saved pet. The host activity must implement AddPetCallback. The callback is
 * stored on attach, cleared on detach, and used to go back to the human form or on to the success
 * screen. Opening or closing the emoji panel flips the create button's visibility along with it.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.EmojiPickerView;
import ca.lorleria.util.ViewUtils;
import ca.walmart.pharmacy.R;

import ui.binding.EditPetBinding;

import javax.inject.Inject;

public class AddPetFragment extends BaseFragment implements AddPetContract.AddPetView {

    @Inject
    public AddPetFragment() {
        // Required empty public constructor
    }

    @Inject AddPetContract.AddPetPresenter presenter;
    private AddPetCallback callback;

    private EditPetBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing fast here lets every later callback use assume a host that implements
        // AddPetCallback; the field is null only before attach and after detach.
        if (context instanceof AddPetFragment.AddPetCallback) {
            callback = (AddPetFragment.AddPetCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement " + getClass().getSimpleName() + ".Callback");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                                      ViewGroup container,
                                      Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = EditPetBinding.inflate(inflater , container, false);
        // A click on the title returns to the human form, and a click in the animal-type field
        // closes the emoji panel only if it is open.
        binding.dependentTitle.setOnClickListener(this::onBackClick);
        binding.createPetButton.setOnClickListener(this::onSubmitClick);
        binding.emojiText.setOnClickListener(this::onEmojiFieldClick);
        binding.animalTypeInput.setOnClickListener(this::onEmojiPanelCloseClick);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The view methods below all dereference binding, so the presenter drops this view before
        // binding is cleared; a call reaching them afterwards would throw a NullPointerException.
        presenter.dropView(this);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, returnToHumanForm and showPetSaved would throw a NullPointerException, so
        // nothing may route to them once the fragment is detached.
        callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(getResources().getString(R.string.activity_label_add_new_pet));
        // LengthFilter(50) drops characters past 50 whether typed, pasted or set from code with
        // setText, so an emoji name written into this field is capped too.
        binding.animalTypeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        // takeView comes after the binding exists, since any presenter call to this view writes to
        // binding.
        presenter.takeView(this);

        // Starts on the paw emoji; PAWS equals ANIMAL's code, the first picker entry.
        binding.emojiText.setText(AnimalEmoji.getEmojiStringByUnicode(AnimalEmoji.PAWS));
        setupEmojiPager();
    }

    private void onBackClick(View view) {
        returnToHumanForm();
    }

    private void onSubmitClick(View view) {
        submitPet();
    }

    private void onEmojiFieldClick(View view) {
        openEmojiPanel();
    }

    private void onEmojiPanelCloseClick(View view) {
        hideEmojiPanel();
    }

    @Override
    public void onSaved() {

    }

    @Override
    public void hideNicknameError() {
        binding.petNameError.setVisibility(View.GONE);
    }

    @Override
    public void showNicknameError(NicknameError error) {
        // Each of the two NicknameError values shows the same error view with its own message, and
        // only hideNicknameError hides it again.
        switch (error) {
            case REQUIRED_INPUT:
                binding.petNameError.setVisibility(View.VISIBLE);
                binding.petNameError.setText(R.string.add_pet_nickname_error_empty);
                break;
            case INPUT_TOO_SHORT:
                binding.petNameError.setVisibility(View.VISIBLE);
                binding.petNameError.setText(R.string.add_pet_nickname_error_length);
                break;
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        binding.createPetButton.setEnabled(enabled);
    }

    @Override
    public void setLoading(boolean loading) {

    }

    private void setupEmojiPager() {
        // Picking an emoji sets the emoji field and, when the code matches an enum entry,
        // overwrites the animal-type text with that entry's localized name. It then closes the
        // panel and shows the create button.
        binding.viewPager.setAdapter(new EmojiPagerAdapter(getContext(), new EmojiPickerView.EmojiSelectionListener() {
            @Override
            public void onEmojiSelected(int emojiValue) {
                binding.emojiText.setText(AnimalEmoji.getEmojiStringByUnicode(emojiValue));
                AnimalEmoji emoji = AnimalEmoji.getEmojiByUniCode(emojiValue);
                if (emoji != null) {
                    binding.animalTypeInput.setText(getString(emoji.getStringRes()));
                }

                binding.emojiContainer.setVisibility(View.GONE);
                binding.createPetButton.setVisibility(View.VISIBLE);
            }
        }));
        // Two dots, matching EmojiPagerAdapter.getCount; the listener below moves the selected dot
        // as pages change.
        binding.pageIndicator.setCount(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}

            @Override
            public void onPageSelected(int position) {
                binding.pageIndicator.setSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });

        // The panel starts hidden, so the first tap on the emoji field opens it.
        binding.emojiContainer.setVisibility(View.GONE);
    }

    private void setTitle(String title) {
        // isAdded guards requireActivity, which throws when the fragment has no host; the cast
        // assumes an AppCompatActivity host.
        if (!isAdded()) return;
        ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) supportActionBar.setTitle(title);
    }

    /**
     * Flips each view on its own, so panel and button stay in opposite states only if they start
     * that way; hideEmojiPanel and the selection listener set the pair explicitly.
     */
    private void toggleEmojiPanel() {
        binding.emojiContainer.setVisibility(binding.emojiContainer.getVisibility() == View.VISIBLE
                ? View.GONE
                : View.VISIBLE);

        binding.createPetButton.setVisibility(binding.createPetButton.getVisibility() == View.VISIBLE
                ? View.GONE
                : View.VISIBLE);
    }

    void returnToHumanForm() {
        callback.showHumanFragment();
    }

    void submitPet() {
        // Raw field text in constructor order: animal type, emoji, nickname; no trimming or checks
        // happen here.
        NewPetData newPetData = new NewPetData(
                binding.animalTypeInput.getText().toString(),
                binding.emojiText.getText().toString(),
                binding.petNameInput.getText().toString()
        );
        presenter.submit(newPetData);
    }

    @Override
    public void showPetSaved(String dependentId, String name) {
        // The host swaps in the success screen with the new dependent's id and name.
        callback.showProfileAdded(dependentId, name);
    }

    void hideEmojiPanel() {
        // Checking first stops a tap on the animal-type field from opening the panel, as
        // toggleEmojiPanel would, when it is already closed.
        if (binding.emojiContainer.getVisibility() == View.VISIBLE) {
            binding.emojiContainer.setVisibility(View.GONE);

            binding.createPetButton.setVisibility(View.VISIBLE);
        }
    }

    void openEmojiPanel() {
        if (!isAdded()) return;

        // This toggles rather than only opening, so tapping the emoji field while the panel is
        // open closes it.
        toggleEmojiPanel();
        ViewUtils.toggleKeyboard(requireActivity(), false);
    }

    /**
     * Implemented by AddProfileActivity, which swaps fragments in its shared container for each
     * method.
     */
    public interface AddPetCallback {
        void showHumanFragment();
        void showProfileAdded(String dependentId, String name);
    }
}
