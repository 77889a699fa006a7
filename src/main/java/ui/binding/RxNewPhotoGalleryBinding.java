/*
 * Binds the new-photo gallery layout, whose root is a FrameLayout, holding its close button, view
 * pager and image list as fields. inflate inflates the layout without attaching it, attaches it by
 * hand when asked, and passes the root to bind. bind finds all three children in order and throws
 * with the first missing id's resource name if any is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ca.walmart.pharmacy.R;

public final class RxNewPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView recyclerImagePager;

  /**
   * Private, so only bind creates instances, after every argument has been checked for null.
   */
  private RxNewPhotoGalleryBinding(@NonNull FrameLayout rootView, @NonNull Button btnClose,
      @NonNull ViewPager pager, @NonNull RecyclerView recyclerImagePager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.pager = pager;
    this.recyclerImagePager = recyclerImagePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxNewPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxNewPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the return value is the layout root that bind needs; a true
    // attachToParent then needs a non-null parent at addView.
    View root = inflater.inflate(R.layout.fragment_rx_new_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxNewPhotoGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error message.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the view that was not found;
    // with several missing, only the first in order is reported.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recyclerImagePager;
      RecyclerView recyclerImagePager = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImagePager == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new RxNewPhotoGalleryBinding((FrameLayout) rootView, btnClose, pager,
          recyclerImagePager);
    }
    // Turns the stored int id into package:type/entry form, so a missing pager gives a message
    // ending in ":id/pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
