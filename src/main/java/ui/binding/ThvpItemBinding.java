/*
 * Binds one item layout with a title, a description and a view-details button under a LinearLayout
 * root. inflate builds the layout and defers to bind. bind looks up the three children by id in a
 * fixed order and either builds the binding or throws, naming the first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ThvpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the child with id tile_dependent_description, so the field name and the resource
   * name differ.
   */
  @NonNull
  public final TextView description;

  /**
   * Likewise filled from tile_dependent_title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewDetailsButton;

  private ThvpItemBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView title, @NonNull Button viewDetailsButton) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.viewDetailsButton = viewDetailsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThvpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThvpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the item's own root because it is not asked to attach. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_thvp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThvpItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tile_dependent_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tile_dependent_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_details_button;
      Button viewDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsButton == null) {
        break missingId;
      }

      return new ThvpItemBinding((LinearLayout) rootView, description, title, viewDetailsButton);
    }
    // If only the button is missing, the description and title lookups pass. id is then
    // R.id.view_details_button, and the message ends in id/view_details_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
