/*
 * Binds the delivery-user row: a ConstraintLayout root with a profile avatar image and a user-name
 * text. bind finds the two children by id and exposes the root twice, through getRoot and as
 * container, so both always refer to one object.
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

public final class DeliveryUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileAvatarImg;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView userNameTxt;

  private DeliveryUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileAvatarImg, @NonNull ConstraintLayout container,
      @NonNull TextView userNameTxt) {
    this.rootView = rootView;
    this.profileAvatarImg = profileAvatarImg;
    this.container = container;
    this.userNameTxt = userNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_delivery_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryUserBinding bind(@NonNull View rootView) {
    // Every lookup records its id first so a missing view can be reported by name.
    int id;
    // Only two real lookups happen in this block, since container needs none. A failure on either
    // lookup jumps to the report after the block.
    missingId: {
      id = R.id.profile_avatar_img;
      ImageView profileAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarImg == null) {
        break missingId;
      }

      // The root layout doubles as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Reached only after the avatar was found, so a missing name view is reported under
      // user_name_txt.
      id = R.id.user_name_txt;
      TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      // The root is cast a second time here. The earlier cast for container already throws
      // ClassCastException on a non-ConstraintLayout root, before the name lookup even runs.
      return new DeliveryUserBinding((ConstraintLayout) rootView, profileAvatarImg, container,
          userNameTxt);
    }
    // If profile_avatar_img is missing, id still equals R.id.profile_avatar_img, and its resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
