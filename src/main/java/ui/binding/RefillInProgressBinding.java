/*
 * Gives typed access to the views of a refill status layout: an arrow icon, a separator and six
 * text views, plus the root itself exposed a second time as layout. inflate builds the tree and
 * passes the root to bind. bind resolves seven child ids in order and builds the binding only when
 * each is found. A failed lookup throws naming its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class RefillInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconArrow;

  /**
   * Refers to the same object as rootView and getRoot, so changes made through it act on the whole
   * layout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View separatorLine1;

  @NonNull
  public final TextView txtBottomInfo;

  @NonNull
  public final TextView txtCustomLabel;

  @NonNull
  public final TextView txtRxName;

  @NonNull
  public final TextView txtRxNumber;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private RefillInProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconArrow,
      @NonNull ConstraintLayout layout, @NonNull View separatorLine1,
      @NonNull TextView txtBottomInfo, @NonNull TextView txtCustomLabel,
      @NonNull TextView txtRxName, @NonNull TextView txtRxNumber, @NonNull TextView txtStatus,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.layout = layout;
    this.separatorLine1 = separatorLine1;
    this.txtBottomInfo = txtBottomInfo;
    this.txtCustomLabel = txtCustomLabel;
    this.txtRxName = txtRxName;
    this.txtRxNumber = txtRxNumber;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root is returned for bind; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_refill_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillInProgressBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can report which id was missing.
    int id;
    missingId: {
      // The first missing child ends the block. If txt_rx_name is absent, the icon, separator,
      // bottom info and custom label are found, id stays at txt_rx_name, and the last three ids
      // are not searched.
      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      // The root view is itself exposed as a bound layout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.separator_line_1;
      View separatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine1 == null) {
        break missingId;
      }

      id = R.id.txt_bottom_info;
      TextView txtBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomInfo == null) {
        break missingId;
      }

      id = R.id.txt_custom_label;
      TextView txtCustomLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomLabel == null) {
        break missingId;
      }

      id = R.id.txt_rx_name;
      TextView txtRxName = ViewBindings.findChildViewById(rootView, id);
      if (txtRxName == null) {
        break missingId;
      }

      id = R.id.txt_rx_number;
      TextView txtRxNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtRxNumber == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as layout, so both fields refer to one
      // view.
      return new RefillInProgressBinding((ConstraintLayout) rootView, iconArrow, layout,
          separatorLine1, txtBottomInfo, txtCustomLabel, txtRxName, txtRxNumber, txtStatus,
          txtTitle);
    }
    // Converts the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
