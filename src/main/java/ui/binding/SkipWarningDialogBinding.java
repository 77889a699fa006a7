/*
 * Binds the skip-warning dialog layout: a ConstraintLayout root with a title, a dismiss image,
 * body text, two buttons and a secondary TextView. inflate feeds bind, which resolves the six ids
 * in order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class SkipWarningDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView dismissDialogButton;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final Button primaryBtn;

  @NonNull
  public final Button primaryDestructiveBtn;

  /**
   * Typed as a TextView, not a Button, so only TextView members are available on it without a
   * cast.
   */
  @NonNull
  public final TextView secondaryBtn;

  /**
   * Private so that instances come only from bind; it just stores the references.
   */
  private SkipWarningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTitle, @NonNull ImageView dismissDialogButton,
      @NonNull TextView mainText, @NonNull Button primaryBtn,
      @NonNull Button primaryDestructiveBtn, @NonNull TextView secondaryBtn) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.dismissDialogButton = dismissDialogButton;
    this.mainText = mainText;
    this.primaryBtn = primaryBtn;
    this.primaryDestructiveBtn = primaryDestructiveBtn;
    this.secondaryBtn = secondaryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so bind receives this
    // layout's root, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.skip_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipWarningDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // After a break, id holds the constant whose lookup failed; for example, a missing primary_btn
    // leaves that id for the message.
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

      id = R.id.primary_btn;
      Button primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      id = R.id.primary_destructive_btn;
      Button primaryDestructiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryDestructiveBtn == null) {
        break missingId;
      }

      id = R.id.secondary_btn;
      TextView secondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtn == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new SkipWarningDialogBinding((ConstraintLayout) rootView, dialogTitle,
          dismissDialogButton, mainText, primaryBtn, primaryDestructiveBtn, secondaryBtn);
    }
    // getResourceName converts the failing id to its full resource name and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
