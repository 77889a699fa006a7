/*
 * Binds the five required child views of the delete_profile_warning_dialog layout to typed fields.
 * inflate builds the layout and passes its root to bind. bind finds each child by id in a fixed
 * order and throws a NullPointerException naming the first one that is absent. Otherwise it hands
 * all five to the private constructor, together with the root cast to ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class DeleteProfileWarningDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView dismissDialogButton;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleText;

  /**
   * cancelButton and okButton are both Buttons, so passing them in swapped positions would compile
   * but wire each field to the other view.
   */
  private DeleteProfileWarningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageView dismissDialogButton,
      @NonNull TextView mainText, @NonNull Button okButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dismissDialogButton = dismissDialogButton;
    this.mainText = mainText;
    this.okButton = okButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteProfileWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteProfileWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters. Attaching happens on the next
    // lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delete_profile_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteProfileWarningDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom and stop at the first failure. If both main_text and title_text are
    // missing, the message names main_text, and id still holds that value when the block is left.
    missingId: {
      id = R.id.cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dismiss_dialog_button;
      ImageView dismissDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialogButton == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException, but only after all five children have been found.
      return new DeleteProfileWarningDialogBinding((ConstraintLayout) rootView, cancelButton,
          dismissDialogButton, mainText, okButton, titleText);
    }
    // getResourceName turns the id saved before the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
