/*
 * Binds the collapsible home header layout, a FrameLayout root holding a collapse arrow, a title,
 * a separator line and an indicator view. inflate builds the view tree and passes the root to
 * bind. bind checks each required child in ID-name order and throws on the first one that is
 * absent, naming its ID in the message. The container field is not a looked-up child but the root
 * itself.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class HomeItemCollapsableHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView collapseArrow;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewIndicator;

  private HomeItemCollapsableHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView collapseArrow, @NonNull FrameLayout container,
      @NonNull View separatorLine, @NonNull TextView titleText, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.collapseArrow = collapseArrow;
    this.container = container;
    this.separatorLine = separatorLine;
    this.titleText = titleText;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCollapsableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCollapsableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it is attached explicitly below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_item_collapsable_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCollapsableHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_arrow_collapse;
      ImageView collapseArrow = ViewBindings.findChildViewById(rootView, id);
      if (collapseArrow == null) {
        break missingId;
      }

      // container is the root itself, so this field and getRoot() return the same FrameLayout, and
      // no missing-ID check applies to it.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new HomeItemCollapsableHeaderBinding((FrameLayout) rootView, collapseArrow, container,
          separatorLine, titleText, viewIndicator);
    }
    // id holds the ID from the lookup that failed, for example R.id.txt_title when only the title
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
