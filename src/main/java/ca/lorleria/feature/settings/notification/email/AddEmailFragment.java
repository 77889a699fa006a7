/*
 * Screen where the user types an email address and submits it to the injected
 * AddEmailContract.Presenter. The view attaches to the presenter in onViewCreated and detaches in
 * onDestroyView, and between those points the presenter drives the loading, error and result
 * callbacks. A successful result goes to the host activity through the Callback interface, so the
 * host must implement that interface.
 */
package ca.lorleria.feature.settings.notification.email;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.walmart.pharmacy.R;

import ui.binding.AddEmailBinding;

import javax.inject.Inject;

public class AddEmailFragment extends BaseFragment implements AddEmailContract.View2 {

  @Inject
  AddEmailContract.Presenter presenter;

  @Inject
  public AddEmailFragment() {}

  /**
   * Non-null only between onCreateView and onDestroyView; view methods called outside that window
   * would dereference null.
   */
  private AddEmailBinding binding;
  private Callback callback;

  private void showRequiredError() {
    // Marks the input as required for accessibility services using the common required string.
    AccessibilityUtils.setAccessibilityInfo(
        binding.txtUserInput,
        getString(R.string.common_required),
        AccessibilityInfoType.INFO_TEXT
    );
  }

  @Override
  public void setErrorText(boolean visible, int messageResourceId) {
    // A resource id of -1 means no message, leaving the label empty. For example,
    // setErrorText(true, -1) shows an empty visible label.
    String msgText = "";
    if (messageResourceId != -1) {
      msgText = getResources().getString(messageResourceId);
    }

    binding.txtLabelError.setText(msgText);
    binding.txtLabelError.setVisibility(visible ?
        View.VISIBLE : View.GONE);

    // The text is announced even when the label is hidden, so an empty string is also announced.
    binding.txtLabelError.announceForAccessibility(msgText);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fails fast at attach time if the host cannot receive the result, rather than failing later
    // on a null callback.
    if (context instanceof Callback) {
      callback = (Callback) context;
    } else {
      throw new RuntimeException(context.toString() + " must implement " + this.getClass().getSimpleName() + ".Callback");
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = AddEmailBinding.inflate(inflater, container, false);
    binding.btnSubmit.setOnClickListener(this::onSubmitClicked);

    showRequiredError();
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The binding is cleared so the destroyed view hierarchy is not retained while the fragment
    // lives on.
    binding = null;
    presenter.dropView(this);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The view is attached only once the binding exists, so presenter callbacks can safely touch
    // view widgets.
    presenter.takeView(this);
  }

  private void onSubmitClicked(View view) {
    submitInput();
  }

  @Override
  public void returnEmail(String emailId, String emailAdress, Boolean isEmailConfirmed) {
    callback.onEmailAdded(emailId, emailAdress, isEmailConfirmed);
  }

  /**
   * Sends the raw text with no local checks; validation and error reporting are left to the
   * presenter through setErrorText.
   */
  void submitInput() {
    String email = binding.txtUserInput.getText().toString();
    presenter.submitEmail(email);
  }

  @Override
  public void setLoadingVisible(boolean visible) {
    // INVISIBLE, not GONE, keeps the indicator's space in the layout so nothing shifts when it
    // toggles.
    binding.loadingIndicator.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  public interface Callback {
    void onEmailAdded(String emailId, String emailAdress, Boolean isEmailConfirmed);
  }
}
