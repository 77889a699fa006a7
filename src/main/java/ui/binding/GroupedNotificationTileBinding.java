/*
 * Gives typed access to the views of the view_thvp_grouped_notification_tile layout, whose root is
 * a LinearLayout. bind finds an ExpandableLayout section, a RecyclerView, an inner LinearLayout
 * and a header Button, in that order. It builds the binding only when all four are present, and
 * otherwise throws a NullPointerException naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ExpandableLayout;
import ca.walmart.pharmacy.R;

/**
 * Only bind creates instances; each field is final and holds a found view.
 */
public final class GroupedNotificationTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ExpandableLayout expandableGroupedNotificationSection;

  /**
   * Looked up by the id grouped_notification_tile_rv, not by an id matching this field name.
   */
  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final LinearLayout tileContainer;

  @NonNull
  public final Button tileHeaderButton;

  private GroupedNotificationTileBinding(@NonNull LinearLayout root,
      @NonNull ExpandableLayout expandableGroupedNotificationSection, @NonNull RecyclerView notificationList,
      @NonNull LinearLayout tileContainer, @NonNull Button tileHeaderButton) {
    this.root = root;
    this.expandableGroupedNotificationSection = expandableGroupedNotificationSection;
    this.notificationList = notificationList;
    this.tileContainer = tileContainer;
    this.tileHeaderButton = tileHeaderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupedNotificationTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupedNotificationTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the root; attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_thvp_grouped_notification_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupedNotificationTileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw, with id set to the failing id. Only the
    // first missing view in the lookup order is reported.
    missingId: {
      id = R.id.expandable_grouped_notification_section;
      ExpandableLayout expandableGroupedNotificationSection = ViewBindings.findChildViewById(rootView, id);
      if (expandableGroupedNotificationSection == null) {
        break missingId;
      }

      // Field names and ids differ here, so a failure reports id/grouped_notification_tile_rv, not
      // notificationList.
      id = R.id.grouped_notification_tile_rv;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.tile_container;
      LinearLayout tileContainer = ViewBindings.findChildViewById(rootView, id);
      if (tileContainer == null) {
        break missingId;
      }

      id = R.id.tile_header_button;
      Button tileHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (tileHeaderButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // four lookups succeeded.
      return new GroupedNotificationTileBinding((LinearLayout) rootView, expandableGroupedNotificationSection,
          notificationList, tileContainer, tileHeaderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
