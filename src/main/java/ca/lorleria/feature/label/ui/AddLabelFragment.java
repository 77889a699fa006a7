/*
 * Implements the label editor view. onCreateView inflates the layout, wires the save button and
 * configures the text field. onViewCreated attaches the presenter, and onDestroyView detaches it
 * before dropping the binding. Between those calls the presenter drives the UI through the view
 * methods, and a save tap hands the field's text to saveLabel.
 */
package ca.lorleria.feature.label.ui;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.walmart.pharmacy.R;

import ui.binding.AddLabelBinding;

import javax.inject.Inject;

public class AddLabelFragment extends BaseFragment implements AddLabelContract.AddLabelView {

    @Inject
    AddLabelContract.AddLabelPresenter presenter;

    /**
     * Non-null only between onCreateView and onDestroyView. The view methods dereference it, so
     * the presenter must not call them after dropView.
     */
    private AddLabelBinding binding;

    @Inject
    public AddLabelFragment() {
        //no implementation required
    }

    private void onSaveClick(View view) {
        submit();
    }

    private void showInputSubtitle() {
        // With an accessibility service on, the subtitle is attached as info text instead of being
        // shown as a visual hint.
        AccessibilityUtils.setAccessibilityInfo(binding.userInput, getString(R.string.add_label_subtitle), AccessibilityInfoType.INFO_TEXT);
    }

    @Override
    public void setRxName(String rxName) {
        binding.title.setText(rxName);
    }

    @Override
    public void setLabelText(String label) {
        binding.userInput.setText(label);
    }


    @Override
    public void setSaveEnabled(boolean enabled) {
        binding.saveButton.setEnabled(enabled);
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void hideError() {
        //no implementation required
    }


    /**
     * An empty string stands in for a null editable, so this method never passes null to
     * saveLabel.
     */
    void submit() {
        if (binding.userInput.getText() != null) {
            presenter.saveLabel(binding.userInput.getText().toString());
        } else {
            presenter.saveLabel("");
        }
    }

    @Override
    public void setLoading(boolean show) {
        if (show) {
            // Loading is announced only when shown; hiding it is silent.
            binding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading));
        }
        binding.loadingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = AddLabelBinding.inflate(inflater, container, false);
        binding.saveButton.setOnClickListener(this::onSaveClick);
        boolean isTalkback = AccessibilityUtils.isAccessibilityEnabled(requireContext());
        // The flags are OR-ed into one value: the text class, plus capitalised sentences, plus
        // suggestions turned off.
        binding.userInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        if (isTalkback)
            showInputSubtitle();
        else
            binding.userInput.setHint(R.string.add_label_input_hint);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaches before nulling the binding, so the presenter stops calling view methods that
        // would dereference it.
        presenter.dropView(this);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.takeView(this);
    }
}
