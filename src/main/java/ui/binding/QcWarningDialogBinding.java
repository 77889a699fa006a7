/*
 * Gives typed access to the views of a warning dialog whose root is a RelativeLayout. inflate
 * creates the layout detached, optionally attaches it, and passes it to bind. bind finds four
 * required children in order and returns the holder, or throws naming the first ID it could not
 * find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class QcWarningDialogBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icWarning;

  @NonNull
  public final Button okButton;

  private QcWarningDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogMessage,
      @NonNull ImageView icClose, @NonNull ImageView icWarning, @NonNull Button okButton) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.icClose = icClose;
    this.icWarning = icWarning;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, parent must be non-null, or the
    // addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_dialog_qc_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QcWarningDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // Each ID is stored before its lookup, so after a break id names the missing view. If only
    // ok_button is absent, the message ends with id/ok_button.
    missingId: {
      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ic_warning;
      ImageView icWarning = ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new QcWarningDialogBinding((RelativeLayout) rootView, dialogMessage, icClose, icWarning,
          okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
