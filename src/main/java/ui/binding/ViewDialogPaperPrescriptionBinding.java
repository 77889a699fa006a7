/*
 * Binds the paper-prescription dialog layout, a RelativeLayout root with a title, a dismiss image,
 * main text and a primary button. Both inflate overloads load the layout and pass its root to
 * bind. bind looks up the four children in order and builds the binding only when all are found;
 * otherwise it throws with the resource name of the first one missing. Callers read the public
 * final fields, none of which can be null after construction.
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

public final class ViewDialogPaperPrescriptionBinding implements ViewBinding {
  /**
   * Kept private so callers get the root through getRoot, typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView dismissDialogButton;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final Button primaryButton;

  private ViewDialogPaperPrescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTitle, @NonNull ImageView dismissDialogButton,
      @NonNull TextView mainText, @NonNull Button primaryButton) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.dismissDialogButton = dismissDialogButton;
    this.mainText = mainText;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogPaperPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogPaperPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_paper_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogPaperPrescriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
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

      // The id looked up is primary_btn, so the layout must declare that id even though the field
      // is named primaryButton.
      id = R.id.primary_btn;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      return new ViewDialogPaperPrescriptionBinding((RelativeLayout) rootView, dialogTitle,
          dismissDialogButton, mainText, primaryButton);
    }
    // For example, if the layout lacks main_text, id holds R.id.main_text here and the message
    // ends in that entry name, as in ":id/main_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
