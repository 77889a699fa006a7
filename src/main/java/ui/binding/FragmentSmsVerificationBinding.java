/*
 * Gives typed access to the views of an SMS code entry screen whose root is a NestedScrollView.
 * inflate always creates the layout detached, attaches it by hand if asked, and then calls bind.
 * bind checks nine required children in a fixed order and either returns the holder or throws,
 * naming the first missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.TelusPharmaEditText;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentSmsVerificationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button verifyButton;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView editTextLabel;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView resendText;

  /**
   * A custom edit text type; bind's lookup infers this type from the field, so the view under
   * txt_user_input must be of that class.
   */
  @NonNull
  public final TelusPharmaEditText userInputEditText;

  /**
   * Private, so instances come only from bind, after all nine lookups have returned non-null
   * views.
   */
  private FragmentSmsVerificationBinding(@NonNull NestedScrollView rootView,
      @NonNull Button verifyButton, @NonNull LinearLayout editTextContainer,
      @NonNull LinearLayout topContainer, @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull TextView errorTextView, @NonNull TextView editTextLabel,
      @NonNull TextView phoneNumberText, @NonNull TextView resendText,
      @NonNull TelusPharmaEditText userInputEditText) {
    this.rootView = rootView;
    this.verifyButton = verifyButton;
    this.editTextContainer = editTextContainer;
    this.topContainer = topContainer;
    this.loadingIndicatorView = loadingIndicatorView;
    this.errorTextView = errorTextView;
    this.editTextLabel = editTextLabel;
    this.phoneNumberText = phoneNumberText;
    this.resendText = resendText;
    this.userInputEditText = userInputEditText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when attachToParent is true. parent must be
    // non-null in that case, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sms_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // id is set before each search, so a break leaves id holding the failed ID. For example, if
    // btn_verify and container_edit_txt are found but linear_container_top is not, the message
    // names linear_container_top.
    missingId: {
      id = R.id.btn_verify;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.container_edit_txt;
      LinearLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.linear_container_top;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.txt_edit_text_label;
      TextView editTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTextLabel == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.txt_resend;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.txt_user_input;
      TelusPharmaEditText userInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (userInputEditText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView; any other root type throws a
      // ClassCastException here.
      return new FragmentSmsVerificationBinding((NestedScrollView) rootView, verifyButton,
          editTextContainer, topContainer, loadingIndicatorView, errorTextView, editTextLabel,
          phoneNumberText, resendText, userInputEditText);
    }
    // Turns the numeric ID into its "package:type/entry" name so that the exception text shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
