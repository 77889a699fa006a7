/*
 * Binds a gallery page layout whose root is a LinearLayout holding a TouchImageView and an
 * ImageView, exposed as final fields. inflate builds the tree and passes it to bind. bind throws
 * if either child is missing or if the root is not a LinearLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.TouchImageView;

import io.noties.markwon.R;

public final class PagerGalleryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TouchImageView image;

  @NonNull
  public final ImageView imageView;

  private PagerGalleryItemBinding(@NonNull LinearLayout root, @NonNull TouchImageView image,
      @NonNull ImageView imageView) {
    this.root = root;
    this.image = image;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PagerGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ca.walmart.pharmacy.R.layout.pager_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerGalleryItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the missing view. image is checked
    // first, so if both views are absent, only image is reported.
    missingId: {
      // image's id comes from the R class imported above, while imageView's comes from the fully
      // qualified app R class.
      id = R.id.image;
      TouchImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new PagerGalleryItemBinding((LinearLayout) rootView, image, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
