/*
 * Binds a request button, a close image, a container and a denied-state title from the
 * fragment_rx_submit_new_photo_permission layout, whose root is a FrameLayout. inflate creates the
 * layout and passes its root to bind. bind looks up the four views by id in a fixed order and
 * throws an exception naming the first id it cannot find. Field names differ from their ids
 * (closeImage, for example, is found under img_close), so search by id when tracing a field back
 * to the layout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class RxSubmitPhotoPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under btn_request_permission.
   */
  @NonNull
  public final Button requestPermissionButton;

  @NonNull
  public final ImageView closeImage;

  /**
   * Bound as a ConstraintLayout. bind looks up each of the four views from the root, not from this
   * container.
   */
  @NonNull
  public final ConstraintLayout requestPermissionContainer;

  /**
   * Found under txt_camera_permission_denied_title.
   */
  @NonNull
  public final TextView deniedTitle;

  /**
   * Private, so bind is the only source of instances, and every field has passed its null check.
   */
  private RxSubmitPhotoPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull Button requestPermissionButton, @NonNull ImageView closeImage,
      @NonNull ConstraintLayout requestPermissionContainer, @NonNull TextView deniedTitle) {
    this.rootView = rootView;
    this.requestPermissionButton = requestPermissionButton;
    this.closeImage = closeImage;
    this.requestPermissionContainer = requestPermissionContainer;
    this.deniedTitle = deniedTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxSubmitPhotoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxSubmitPhotoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. Attaching afterwards calls addView, so
    // parent must be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_rx_submit_new_photo_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxSubmitPhotoPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the error path below. id then still holds the id
    // that failed, and no later lookup runs.
    missingId: {
      id = R.id.btn_request_permission;
      Button requestPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (requestPermissionButton == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.request_permission_container;
      ConstraintLayout requestPermissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestPermissionContainer == null) {
        break missingId;
      }

      id = R.id.txt_camera_permission_denied_title;
      TextView deniedTitle = ViewBindings.findChildViewById(rootView, id);
      if (deniedTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new RxSubmitPhotoPermissionBinding((FrameLayout) rootView, requestPermissionButton,
          closeImage, requestPermissionContainer, deniedTitle);
    }
    // If img_close were absent, for example, the message would end in id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
