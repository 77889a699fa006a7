/*
 * Gives typed access to the view_welcome_tour_page layout: a RelativeLayout root with a separator
 * line, an image, a title and a description. bind finds these four children in a fixed order and
 * only then constructs the instance. inflate builds the tree and defers to bind, so both routes
 * get the same checks.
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

public final class WelcomeTourPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the separator_line lookup accepts any view type, and only View methods
   * are reachable without a cast.
   */
  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView welcomeTourDescription;

  @NonNull
  public final ImageView welcomeTourImage;

  @NonNull
  public final TextView welcomeTourPageTitle;

  /**
   * The parameter order follows the field order; the two TextViews are separated by the ImageView,
   * so passing them in swapped positions would fail to compile.
   */
  private WelcomeTourPageBinding(@NonNull RelativeLayout rootView, @NonNull View separatorLine,
      @NonNull TextView welcomeTourDescription, @NonNull ImageView welcomeTourImage,
      @NonNull TextView welcomeTourPageTitle) {
    this.rootView = rootView;
    this.separatorLine = separatorLine;
    this.welcomeTourDescription = welcomeTourDescription;
    this.welcomeTourImage = welcomeTourImage;
    this.welcomeTourPageTitle = welcomeTourPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeTourPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeTourPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root by itself; attachToParent controls the explicit addView,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_welcome_tour_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeTourPageBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The order is separator, description, image, title; if several are missing, the earliest in
      // this order is the one named in the error.
      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.welcome_tour_description;
      TextView welcomeTourDescription = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTourDescription == null) {
        break missingId;
      }

      id = R.id.welcome_tour_image;
      ImageView welcomeTourImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTourImage == null) {
        break missingId;
      }

      id = R.id.welcome_tour_page_title;
      TextView welcomeTourPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTourPageTitle == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a RelativeLayout; the cast is tested
      // only after all four lookups succeed.
      return new WelcomeTourPageBinding((RelativeLayout) rootView, separatorLine,
          welcomeTourDescription, welcomeTourImage, welcomeTourPageTitle);
    }
    // id holds the id of the lookup that broke out; getResourceName converts it for the message
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
