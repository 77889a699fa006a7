/*
 * Holds typed references to the views of the fragment_add_profile_success layout, whose root is a
 * NestedScrollView. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order and builds the holder only when all seven
 * are found. Callers reach the children through the public final fields and place the whole tree
 * through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class AddProfileSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bottomViewButtonContainer;

  @NonNull
  public final Button linkPharmacy;

  @NonNull
  public final Button viewProfiles;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AddProfileSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bottomViewButtonContainer, @NonNull Button linkPharmacy,
      @NonNull Button viewProfiles, @NonNull View divider, @NonNull ImageView mainImage,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomViewButtonContainer = bottomViewButtonContainer;
    this.linkPharmacy = linkPharmacy;
    this.viewProfiles = viewProfiles;
    this.divider = divider;
    this.mainImage = mainImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProfileSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProfileSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is done by hand
    // below, and it throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_add_profile_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProfileSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view.
    // For example, if btn_link_pharmacy is absent, the block stops there and skips every later
    // lookup.
    missingId: {
      id = R.id.bottom_view_button_container;
      LinearLayout bottomViewButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewButtonContainer == null) {
        break missingId;
      }

      id = R.id.btn_link_pharmacy;
      Button linkPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (linkPharmacy == null) {
        break missingId;
      }

      id = R.id.btn_view_profiles;
      Button viewProfiles = ViewBindings.findChildViewById(rootView, id);
      if (viewProfiles == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a NestedScrollView.
      return new AddProfileSuccessBinding((NestedScrollView) rootView, bottomViewButtonContainer,
          linkPharmacy, viewProfiles, divider, mainImage, subtitle, title);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
