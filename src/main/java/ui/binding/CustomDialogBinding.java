/*
 * Binds the custom dialog layout, whose root is a RelativeLayout, to public final fields for its
 * buttons row, its cancel, confirm and close controls, its height-limited scrolling body and its
 * title. inflate builds the view tree and hands its root to bind. bind looks up each required
 * child in turn and stops at the first one that is absent, turning it into an exception that names
 * that view's ID. A root that is not a RelativeLayout fails at the final cast instead.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.MaxHeightScrollView;
import ca.walmart.pharmacy.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final MaxHeightScrollView scrollableBody;

  @NonNull
  public final TextView titleTv;

  private CustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull Button cancelButton,
      @NonNull ImageView closeButton, @NonNull Button confirmButton,
      @NonNull MaxHeightScrollView scrollableBody, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.scrollableBody = scrollableBody;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the inflater can still use parent's layout params; the explicit
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the ID that was not found,
    // and the labeled block routes every failure to one shared throw.
    int id;
    missingId: {
      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The scrolling body field is found under the scrollableBodyContainer ID, which does not
      // match the field's name.
      id = R.id.scrollableBodyContainer;
      MaxHeightScrollView scrollableBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollableBody == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CustomDialogBinding((RelativeLayout) rootView, buttonsLayout, cancelButton,
          closeButton, confirmButton, scrollableBody, titleTv);
    }
    // Example: if buttons_layout exists but cancelBtn does not, the break happens with id equal to
    // R.id.cancelBtn, so the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
