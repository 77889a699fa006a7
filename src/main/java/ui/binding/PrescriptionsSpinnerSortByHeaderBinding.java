/*
 * Binds a sort-by header: bind finds an arrow image, a divider and the sort name text under a
 * RelativeLayout root and stores them in final fields. inflate builds the layout before calling
 * bind. A missing child stops bind with a NullPointerException naming the first absent id, checked
 * in the order arrow, divider, sort_by_name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PrescriptionsSpinnerSortByHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as a plain View, so any view type under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView sortByName;

  private PrescriptionsSpinnerSortByHeaderBinding(@NonNull RelativeLayout root,
      @NonNull ImageView arrow, @NonNull View divider, @NonNull TextView sortByName) {
    this.root = root;
    this.arrow = arrow;
    this.divider = divider;
    this.sortByName = sortByName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrescriptionsSpinnerSortByHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sort_by_name;
      TextView sortByName = ViewBindings.findChildViewById(rootView, id);
      if (sortByName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new PrescriptionsSpinnerSortByHeaderBinding((RelativeLayout) rootView, arrow, divider,
          sortByName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PrescriptionsSpinnerSortByHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the header without a parent, so no layout params are derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionsSpinnerSortByHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the RelativeLayout. The optional addView
    // below does the attaching and needs a non-null parent when it runs.
    View root = inflater.inflate(R.layout.view_prescriptions_spinner_sort_by_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
