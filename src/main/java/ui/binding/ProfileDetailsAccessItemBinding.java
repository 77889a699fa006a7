/*
 * Wraps a constraint layout row showing a profile name with a button to remove access. inflate
 * builds the layout, optionally attaches it, and hands the root to bind, which finds the name text
 * and the button and builds the binding only when both exist.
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

public final class ProfileDetailsAccessItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileNameText;

  @NonNull
  public final Button removeAccessButton;

  private ProfileDetailsAccessItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileNameText, @NonNull Button removeAccessButton) {
    this.rootView = rootView;
    this.profileNameText = profileNameText;
    this.removeAccessButton = removeAccessButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailsAccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailsAccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.view_profile_details_access_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailsAccessItemBinding bind(@NonNull View rootView) {
    int id;
    // If the name text is missing the break fires with id set to its id and the button is never
    // looked up, so the message always names the first missing view in this order.
    missingId: {
      id = R.id.profile_name_text;
      TextView profileNameText = ViewBindings.findChildViewById(rootView, id);
      if (profileNameText == null) {
        break missingId;
      }

      id = R.id.remove_access_button;
      Button removeAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAccessButton == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ProfileDetailsAccessItemBinding((ConstraintLayout) rootView, profileNameText,
          removeAccessButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
