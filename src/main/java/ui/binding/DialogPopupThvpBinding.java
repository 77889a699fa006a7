/*
 * Binds a layout with a ConstraintLayout root to five typed children: two text views, an image
 * view and two buttons. The inflate overloads create the view tree from the layout resource and
 * pass it to bind. bind searches for the children in a fixed order and either builds the wrapper
 * or throws naming the first id it could not find. Callers then use the public final fields and
 * getRoot instead of their own lookups.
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

/**
 * View binding for view_dialog_popup_thvp.xml.
 */
public final class DialogPopupThvpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView dismissDialogButton;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final Button primaryBtn;

  @NonNull
  public final Button secondaryBtn;

  /**
   * Private, so every instance comes from bind after all five children were found, and no field is
   * ever null.
   */
  private DialogPopupThvpBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView dialogTitle, @NonNull ImageView dismissDialogButton,
      @NonNull TextView mainText, @NonNull Button primaryBtn, @NonNull Button secondaryBtn) {
    this.rootLayout = rootLayout;
    this.dialogTitle = dialogTitle;
    this.dismissDialogButton = dismissDialogButton;
    this.mainText = mainText;
    this.primaryBtn = primaryBtn;
    this.secondaryBtn = secondaryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogPopupThvpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the returned root has no parent; the caller
    // adds it somewhere itself, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupThvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps one path into bind for both flag values.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_dialog_popup_thvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupThvpBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both dialog_title and main_text are
      // absent, the block breaks at dialog_title and the message names that id only.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dismiss_dialog_button;
      // The assignment checks the found view against ImageView. A view of another class under this
      // id throws ClassCastException rather than the missing-view exception.
      ImageView dismissDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialogButton == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.primary_btn;
      // Both button ids must resolve to Button instances; a plain view under primary_btn fails
      // here with a cast error.
      Button primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      id = R.id.secondary_btn;
      Button secondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, so the constructor gets no
      // null argument.
      return new DialogPopupThvpBinding((ConstraintLayout) rootView, dialogTitle,
          dismissDialogButton, mainText, primaryBtn, secondaryBtn);
    }
    // Runs only after a break; id then holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
