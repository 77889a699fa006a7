/*
 * Binds the fragment_revoke_consent_dialog layout, whose root must be a ConstraintLayout, to five
 * typed fields: two text views, an image button and two buttons. Inflation goes through the two
 * inflate overloads into bind, and bind is the only caller of the private constructor. Lookups run
 * in a fixed order, and the first id not found ends the search with a NullPointerException naming
 * that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class RevokeConsentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView revokeConsentBodyText;

  @NonNull
  public final ImageButton revokeConsentDialogCloseButton;

  @NonNull
  public final Button revokeConsentNegativeButton;

  @NonNull
  public final Button revokeConsentPositiveButton;

  @NonNull
  public final TextView revokeConsentTitle;

  private RevokeConsentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView revokeConsentBodyText,
      @NonNull ImageButton revokeConsentDialogCloseButton,
      @NonNull Button revokeConsentNegativeButton, @NonNull Button revokeConsentPositiveButton,
      @NonNull TextView revokeConsentTitle) {
    this.rootView = rootView;
    this.revokeConsentBodyText = revokeConsentBodyText;
    this.revokeConsentDialogCloseButton = revokeConsentDialogCloseButton;
    this.revokeConsentNegativeButton = revokeConsentNegativeButton;
    this.revokeConsentPositiveButton = revokeConsentPositiveButton;
    this.revokeConsentTitle = revokeConsentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevokeConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevokeConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attachment, when asked
    // for, is done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_revoke_consent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevokeConsentDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so when several views are missing, only the earliest one here,
      // starting with revokeConsentBodyText, is named in the exception.
      id = R.id.revokeConsentBodyText;
      TextView revokeConsentBodyText = ViewBindings.findChildViewById(rootView, id);
      if (revokeConsentBodyText == null) {
        break missingId;
      }

      id = R.id.revokeConsentDialogCloseButton;
      // A view with this id that is not an ImageButton fails the implicit cast on assignment with
      // ClassCastException; only a missing view leads to the break.
      ImageButton revokeConsentDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (revokeConsentDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.revokeConsentNegativeButton;
      Button revokeConsentNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (revokeConsentNegativeButton == null) {
        break missingId;
      }

      id = R.id.revokeConsentPositiveButton;
      Button revokeConsentPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (revokeConsentPositiveButton == null) {
        break missingId;
      }

      id = R.id.revokeConsentTitle;
      TextView revokeConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (revokeConsentTitle == null) {
        break missingId;
      }

      // All five views were found. The root is cast to ConstraintLayout here, after the child
      // checks, so a wrong root type surfaces only once every child exists.
      return new RevokeConsentDialogBinding((ConstraintLayout) rootView, revokeConsentBodyText,
          revokeConsentDialogCloseButton, revokeConsentNegativeButton, revokeConsentPositiveButton,
          revokeConsentTitle);
    }
    // Example: if only revokeConsentTitle is missing, the first four lookups pass, id ends as
    // R.id.revokeConsentTitle, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
