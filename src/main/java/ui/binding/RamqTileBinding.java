/*
 * Binds the layout_ramq_tile layout, whose root is a LinearLayout, to a typed holder with a
 * checkbox, a status icon and a nested title layout. The root is exposed both through getRoot and
 * through the container field. bind casts the root first, then requires three child ids and throws
 * a NullPointerException naming the first one absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class RamqTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind sets it from the root by cast, not from an
   * id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CheckBox ramqCheckbox;

  @NonNull
  public final ImageView transferStatusIcon;

  @NonNull
  public final LinearLayout transferStatusTitleLayout;

  private RamqTileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull CheckBox ramqCheckbox, @NonNull ImageView transferStatusIcon,
      @NonNull LinearLayout transferStatusTitleLayout) {
    this.rootView = rootView;
    this.container = container;
    this.ramqCheckbox = ramqCheckbox;
    this.transferStatusIcon = transferStatusIcon;
    this.transferStatusTitleLayout = transferStatusTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RamqTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RamqTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ramq_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RamqTileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child could be reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ramq_checkbox;
      CheckBox ramqCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ramqCheckbox == null) {
        break missingId;
      }

      id = R.id.transfer_status_icon;
      ImageView transferStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferStatusIcon == null) {
        break missingId;
      }

      // A nested LinearLayout found by id inside the root; bind does not bind its own children.
      id = R.id.transfer_status_title_layout;
      LinearLayout transferStatusTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferStatusTitleLayout == null) {
        break missingId;
      }

      return new RamqTileBinding((LinearLayout) rootView, container, ramqCheckbox,
          transferStatusIcon, transferStatusTitleLayout);
    }
    // id is assigned only by the three child lookups, so the reported name is always one of those.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
