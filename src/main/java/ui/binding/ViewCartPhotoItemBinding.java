/*
 * Collects typed references to the children of a layout rooted in a ConstraintLayout, such as one
 * used for a single list entry: a LinearLayout container, a RecyclerView and three TextViews. Both
 * inflate methods lead into bind, which finds the five children in order and passes them to the
 * private constructor. The object stores only these references.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * ViewBinding for view_cart_photo_item.xml
 */
public final class ViewCartPhotoItemBinding implements ViewBinding {
  /**
   * Top view; bind casts the passed root to ConstraintLayout, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerImages;

  /**
   * A nested list inside this layout; it needs its own adapter and layout manager, which this
   * class does not set.
   */
  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final TextView medicineNameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ViewCartPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerImages, @NonNull RecyclerView imageRecycler,
      @NonNull TextView medicineNameText, @NonNull TextView noteText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.containerImages = containerImages;
    this.imageRecycler = imageRecycler;
    this.medicineNameText = medicineNameText;
    this.noteText = noteText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout parameters for that parent
    // without adding the view; the add happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_cart_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the tree again on every call. Lookups run in a fixed order and stop at the first
   * missing id.
   */
  @NonNull
  public static ViewCartPhotoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found; if
      // the note text is missing, id is R.id.txt_note and the status lookup never runs.
      id = R.id.container_images;
      LinearLayout containerImages = ViewBindings.findChildViewById(rootView, id);
      if (containerImages == null) {
        break missingId;
      }

      id = R.id.recyclerImageDisplay;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.txt_medicine_name;
      TextView medicineNameText = ViewBindings.findChildViewById(rootView, id);
      if (medicineNameText == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup passed its check.
      return new ViewCartPhotoItemBinding((ConstraintLayout) rootView, containerImages,
          imageRecycler, medicineNameText, noteText, statusText);
    }
    // Converts the failing id into its resource name and throws, so a layout missing one of these
    // ids fails when bind is called, not later when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
