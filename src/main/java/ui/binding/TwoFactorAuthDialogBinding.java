/*
 * Binds a dialog layout with a title, body text, a checkbox and three buttons, and gives typed
 * fields for each. inflate creates the view tree and passes its root to bind. bind searches for
 * six children by ID in order and returns a binding only if every one is found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class TwoFactorAuthDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names here differ from the layout IDs; this one is filled from checkbox_do_not_ask, so
   * searching the layout by the field name will not find it.
   */
  @NonNull
  public final CheckBox doNotAskCheckBox;

  /**
   * Filled from the layout ID close2FaButton, and the two buttons below likewise come from
   * skip2FaButton and verify2FaButton.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView twoFaDialogBodyText;

  @NonNull
  public final TextView twoFaDialogTitle;

  @NonNull
  public final Button verifyButton;

  private TwoFactorAuthDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox doNotAskCheckBox, @NonNull ImageButton closeButton,
      @NonNull Button skipButton, @NonNull TextView twoFaDialogBodyText,
      @NonNull TextView twoFaDialogTitle, @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.doNotAskCheckBox = doNotAskCheckBox;
    this.closeButton = closeButton;
    this.skipButton = skipButton;
    this.twoFaDialogBodyText = twoFaDialogBodyText;
    this.twoFaDialogTitle = twoFaDialogTitle;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFactorAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_two_factor_auth_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorAuthDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The order of lookups decides which ID is reported when several are missing: the checkbox is
    // checked first and the verify button last.
    missingId: {
      id = R.id.checkbox_do_not_ask;
      CheckBox doNotAskCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (doNotAskCheckBox == null) {
        break missingId;
      }

      id = R.id.close2FaButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.skip2FaButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.twoFaDialogBodyText;
      TextView twoFaDialogBodyText = ViewBindings.findChildViewById(rootView, id);
      if (twoFaDialogBodyText == null) {
        break missingId;
      }

      id = R.id.twoFaDialogTitle;
      TextView twoFaDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (twoFaDialogTitle == null) {
        break missingId;
      }

      id = R.id.verify2FaButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new TwoFactorAuthDialogBinding((ConstraintLayout) rootView, doNotAskCheckBox,
          closeButton, skipButton, twoFaDialogBodyText, twoFaDialogTitle, verifyButton);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
