/*
 * Gives typed access to the nine required views of the email verification screen, whose root is a
 * NestedScrollView. The views include the verify and resend buttons, the input field, an error
 * text and a loading indicator. inflate creates the view tree and delegates to bind, which
 * resolves the children by ID one after another. If any child is absent, bind stops at it and
 * throws a NullPointerException naming its resource, so callers get either a fully populated
 * holder or none.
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

public final class EmailVerificationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final Button buttonResend;

  @NonNull
  public final LinearLayout containerEditTxt;

  @NonNull
  public final LinearLayout linearContainerTop;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView txtEditTextLabel;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TelusPharmaEditText txtUserInput;

  /**
   * Several parameters share a type: two Buttons, two LinearLayouts and three TextViews. Swapping
   * arguments in the call from bind would therefore still compile but attach fields to the wrong
   * views, so the call must keep this positional order.
   */
  private EmailVerificationBinding(@NonNull NestedScrollView rootView, @NonNull Button btnVerify,
      @NonNull Button buttonResend, @NonNull LinearLayout containerEditTxt,
      @NonNull LinearLayout linearContainerTop, @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull TextView textViewError, @NonNull TextView txtEditTextLabel,
      @NonNull TextView txtEmail, @NonNull TelusPharmaEditText txtUserInput) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.buttonResend = buttonResend;
    this.containerEditTxt = containerEditTxt;
    this.linearContainerTop = linearContainerTop;
    this.loadingIndicatorView = loadingIndicatorView;
    this.textViewError = textViewError;
    this.txtEditTextLabel = txtEditTextLabel;
    this.txtEmail = txtEmail;
    this.txtUserInput = txtUserInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, which gives no attachment and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated NestedScrollView itself, which bind
    // needs as its root. Attaching, if requested, happens afterwards through addView, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailVerificationBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor. Because id is
    // assigned before every lookup, the message reports the exact view that was missing. If the
    // two buttons are found but container_edit_txt is not, the error names container_edit_txt and
    // no later lookups run.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.button_resend;
      Button buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.container_edit_txt;
      LinearLayout containerEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (containerEditTxt == null) {
        break missingId;
      }

      id = R.id.linear_container_top;
      LinearLayout linearContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (linearContainerTop == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.txt_edit_text_label;
      TextView txtEditTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEditTextLabel == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_user_input;
      TelusPharmaEditText txtUserInput = ViewBindings.findChildViewById(rootView, id);
      if (txtUserInput == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails at this cast with ClassCastException, after
      // all nine lookups have succeeded.
      return new EmailVerificationBinding((NestedScrollView) rootView, btnVerify, buttonResend,
          containerEditTxt, linearContainerTop, loadingIndicatorView, textViewError,
          txtEditTextLabel, txtEmail, txtUserInput);
    }
    // getResourceName converts the failing integer ID into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
