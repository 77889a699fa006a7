/*
 * Binds the view_remove_user_profile_access layout into typed fields: a LinearLayout root holding
 * a description text and an included profile view. inflate creates the tree and calls bind. bind
 * finds the description first, then the included view, and wraps the included view in its own
 * ProfileSelectedItemsBinding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class RemoveUserProfileAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * A nested binding rather than a raw view, created from the view found under profile_view.
   */
  @NonNull
  public final ProfileSelectedItemsBinding profileView;

  private RemoveUserProfileAccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull ProfileSelectedItemsBinding profileView) {
    this.rootView = rootView;
    this.description = description;
    this.profileView = profileView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveUserProfileAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveUserProfileAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added to it below.
    View root = inflater.inflate(R.layout.view_remove_user_profile_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveUserProfileAccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.profile_view;
      // Kept as a plain View because it is only passed to the nested bind.
      View profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate out directly instead of through the break path
      // below.
      ProfileSelectedItemsBinding binding_profileView = ProfileSelectedItemsBinding.bind(profileView);

      return new RemoveUserProfileAccessBinding((LinearLayout) rootView, description,
          binding_profileView);
    }
    // After a break, id holds description or profile_view, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
