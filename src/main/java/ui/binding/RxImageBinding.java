/*
 * Binds the rx image layout, a ConstraintLayout holding a close image and an rx_image image view.
 * inflate creates the tree and passes it to bind, which requires both children and throws a
 * NullPointerException naming the first absent one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class RxImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView rxImage;

  private RxImageBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeImage,
      @NonNull ImageView rxImage) {
    this.root = root;
    this.closeImage = closeImage;
    this.rxImage = rxImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RxImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own ConstraintLayout root.
    // Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rx_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxImageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The close image is checked first, so when both views are missing the message names
      // img_close.
      id = R.id.img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rx_image;
      ImageView rxImage = ViewBindings.findChildViewById(rootView, id);
      if (rxImage == null) {
        break missingId;
      }

      // The cast follows both lookups, so a root that is not a ConstraintLayout throws a
      // ClassCastException rather than the missing-view exception.
      return new RxImageBinding((ConstraintLayout) rootView, closeImage, rxImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
