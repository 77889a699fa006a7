/*
 * Shows one cart item with a text box for a note to the pharmacist, and forwards save and cancel
 * taps to the injected presenter. The presenter is attached in onViewCreated and detached in
 * onDestroyView. In between, it fills the screen through showItem, showNote, setSaveEnabled,
 * setProgressVisible and closeScreen. Every view method except closeScreen and showEmpty goes
 * through the view binding, which exists only from onCreateView until onDestroyView.
 */
package ca.lorleria.feature.cart.note.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.network.api.data.OrderItem;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import ui.binding.AddNotePharmacistBinding;

import javax.inject.Inject;

public class AddNotePharmacistFragment extends BaseFragment implements AddNotePharmacistContract.View {

    /**
     * Set in onAttach and cleared in onDetach; it is non-null only while the fragment is attached
     * to a host that implements Callback.
     */
    private Callback callback;

    private AddNotePharmacistBinding binding;

    @Inject
    AddNotePharmacistContract.Presenter presenter;

    /**
     * The injectable constructor lets the injection graph build the fragment itself, which is how
     * the activity receives it as a field.
     */
    @Inject
    public AddNotePharmacistFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement Callback fails at once with a
        // RuntimeException naming the host and the required interface.
        if (!(context instanceof Callback))
            throw new RuntimeException(context.toString()
                    + " must implement " + getClass().getSimpleName() + ".Callback");
        callback = (Callback) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = AddNotePharmacistBinding.inflate(inflater, container, false);

        binding.btnAddNote.setOnClickListener(this::onSaveClicked);
        binding.btnCancelNote.setOnClickListener(this::onCancelClicked);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The presenter is dropped before binding is cleared, so a view call arriving in between
        // still finds the binding. After binding becomes null, any binding-based view method would
        // throw.
        presenter.dropView(this);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.takeView(this);
    }

    private void onSaveClicked(android.view.View view) {
        submitNote();
    }

    private void onCancelClicked(android.view.View view) {
        requestCancel();
    }

    /**
     * Sends the text exactly as typed, including an empty string; no trimming or empty check
     * happens here.
     */
    public void submitNote() {
        String note = binding.txtUserInput.getText().toString();
        presenter.saveNote(note);
    }


    public void requestCancel() {
        presenter.cancelNote();
    }

    @Override
    public void showItem(String pharmacistName, OrderItem orderItem) {
        // A blank patient id hides the pharmacist name view entirely; otherwise the given name is
        // shown in it.
        if (StringUtils.isBlank(orderItem.getPatientId())) {
            binding.txtPharmacistName.setVisibility(View.GONE);
        } else {
            binding.txtPharmacistName.setText(pharmacistName);
        }

        // The item type is compared ignoring case, so NewRx and newrx both show the fixed
        // cart_photo_rx_item_title string instead of the item description.
        if (orderItem.getItemType().equalsIgnoreCase("NewRx")) {
            binding.txtDrug.setText(R.string.cart_photo_rx_item_title);
        } else {
            binding.txtDrug.setText(orderItem.getDescription());
        }
    }

    @Override
    public void showNote(String orderItemComment) {
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();

        // A non-blank existing comment means edit mode. For example, a comment of "call me"
        // pre-fills the text box and switches the title, label and button to the edit strings. A
        // blank comment keeps the add strings and leaves the text box untouched.
        Boolean isEditMode = !StringUtils.isBlank(orderItemComment);

        String updateTitle = getResources().getString(isEditMode ?
                R.string.activity_label_edit_note : R.string.activity_label_add_note);
        // The title is set only when the host activity has a support action bar.
        if (actionBar != null) {
            actionBar.setTitle(updateTitle);
        }

        if (isEditMode) {
            binding.txtUserInput.setText(orderItemComment);
            binding.txtAddNoteLabel.setText(getResources().getString(R.string.cart_edit_note_pharmacist_label));
            binding.btnAddNote.setText(getResources().getString(R.string.cart_button_edit_note));
        } else {
            binding.txtAddNoteLabel.setText(getResources().getString(R.string.cart_add_note_pharmacist_label));
            binding.btnAddNote.setText(getResources().getString(R.string.cart_add_note));
        }

        // Marks the label as a heading for accessibility services, in both add and edit mode.
        AccessibilityUtils.setHeading(binding.txtAddNoteLabel);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        binding.loadingIndicatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSaveEnabled(boolean enable) {
        binding.btnAddNote.setEnabled(enable);
    }

    @Override
    public void closeScreen() {
        getActivity().finish();
    }

    /**
     * The empty state shows nothing on this screen; the method exists only to satisfy the view
     * contract.
     */
    @Override
    public void showEmpty() {
    }

    /**
     * Interface for communication between this fragment and hosting activity
     */
    interface Callback {
    }
}
