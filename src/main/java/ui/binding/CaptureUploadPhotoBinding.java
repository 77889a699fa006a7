/*
 * Holds typed references to the views of the photo capture and upload layout, so callers can reach
 * them without repeated ID lookups. Callers get an instance from one of the inflate methods, which
 * inflate the layout and pass the new root to bind, or they call bind directly on a root they
 * already have. bind looks up eight required children by ID. It either builds the holder or throws
 * an error that names the first absent ID. The fields are final and set once in the private
 * constructor, so a holder keeps pointing at the view tree it was built from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class CaptureUploadPhotoBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button captureUploadButton;

  /**
   * Both Groups are ConstraintLayout helpers, so setting visibility on one applies it to every
   * view that Group references in the layout.
   */
  @NonNull
  public final Group initialGroup;

  @NonNull
  public final ImageButton optionDeleteCurrent;

  @NonNull
  public final Group photoAddedGroup;

  @NonNull
  public final LinearLayout uploadContainer;

  @NonNull
  public final ImageView uploadIcon;

  @NonNull
  public final ImageView uploadedImage;

  @NonNull
  public final ImageButton viewUploadedImage;

  private CaptureUploadPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button captureUploadButton, @NonNull Group initialGroup,
      @NonNull ImageButton optionDeleteCurrent, @NonNull Group photoAddedGroup,
      @NonNull LinearLayout uploadContainer, @NonNull ImageView uploadIcon,
      @NonNull ImageView uploadedImage, @NonNull ImageButton viewUploadedImage) {
    this.rootView = rootView;
    this.captureUploadButton = captureUploadButton;
    this.initialGroup = initialGroup;
    this.optionDeleteCurrent = optionDeleteCurrent;
    this.photoAddedGroup = photoAddedGroup;
    this.uploadContainer = uploadContainer;
    this.uploadIcon = uploadIcon;
    this.uploadedImage = uploadedImage;
    this.viewUploadedImage = viewUploadedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params for that root. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.view_capture_upload_photo, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureUploadPhotoBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup skip the constructor call. id still holds the ID
    // that failed, so the message names the first missing view in lookup order. For example, if
    // upload_icon and uploaded_image are both absent, the error names upload_icon.
    missingId: {
      id = R.id.capture_upload_button;
      Button captureUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (captureUploadButton == null) {
        break missingId;
      }

      id = R.id.initial_group;
      Group initialGroup = ViewBindings.findChildViewById(rootView, id);
      if (initialGroup == null) {
        break missingId;
      }

      id = R.id.option_delete_current;
      ImageButton optionDeleteCurrent = ViewBindings.findChildViewById(rootView, id);
      if (optionDeleteCurrent == null) {
        break missingId;
      }

      id = R.id.photo_added_group;
      Group photoAddedGroup = ViewBindings.findChildViewById(rootView, id);
      if (photoAddedGroup == null) {
        break missingId;
      }

      id = R.id.upload_container;
      LinearLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      id = R.id.upload_icon;
      ImageView uploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadIcon == null) {
        break missingId;
      }

      id = R.id.uploaded_image;
      ImageView uploadedImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadedImage == null) {
        break missingId;
      }

      id = R.id.view_uploaded_image;
      ImageButton viewUploadedImage = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadedImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new CaptureUploadPhotoBinding((ConstraintLayout) rootView, captureUploadButton,
          initialGroup, optionDeleteCurrent, photoAddedGroup, uploadContainer, uploadIcon,
          uploadedImage, viewUploadedImage);
    }
    // Reached only when a lookup returned null. getResourceName turns the integer ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
