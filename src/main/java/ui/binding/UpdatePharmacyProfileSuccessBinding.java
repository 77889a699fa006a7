/*
 * Holds the return button, subtitle and title of the profile update success layout, under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind. bind looks up the
 * three children by ID in order and throws with the name of the first one it cannot find, so a
 * returned holder always has all three set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class UpdatePharmacyProfileSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button returnButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The two TextView parameters are adjacent, so swapping subtitle and title in the call from bind
   * would compile but bind them to the wrong views.
   */
  private UpdatePharmacyProfileSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button returnButton, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.returnButton = returnButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePharmacyProfileSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePharmacyProfileSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself for bind. When attachToParent is true, it is
    // added afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_pharmacy_profile_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePharmacyProfileSuccessBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // Lookups run return button, then subtitle, then title. The first null breaks out with id set
    // to that view's ID.
    missingId: {
      id = R.id.return_button;
      Button returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The title ID is taken from a library R class rather than the app's. The lookup and the
      // error message both use that field's integer value as it is.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout and throws
      // ClassCastException for any other type.
      return new UpdatePharmacyProfileSuccessBinding((ConstraintLayout) rootView, returnButton,
          subtitle, title);
    }
    // Only a failed lookup reaches this point. The resource name of the stored ID makes the
    // exception point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
