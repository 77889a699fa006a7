/*
 * Binds the home header layout: a ConstraintLayout root with a required arrow ImageView and
 * textHeader TextView. inflate builds the view tree and hands the root to bind. bind checks each
 * child in a fixed order, arrow then textHeader, and either builds the binding or throws, naming
 * the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class SpinnerHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView textHeader;

  private SpinnerHomeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_home_header, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it; the
      // one-argument inflate always passes null and false, so it never reaches this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerHomeHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      return new SpinnerHomeHeaderBinding((ConstraintLayout) rootView, arrow, textHeader);
    }
    // Only the first missing id is reported: if both views are absent, id still holds R.id.arrow,
    // because the block exits before textHeader is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
