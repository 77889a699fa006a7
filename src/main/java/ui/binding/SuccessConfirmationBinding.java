/*
 * Collects typed references to the children of a layout rooted in a ScrollView: an image, a return
 * button, two subtitles and a title. Both inflate methods lead into bind, which finds the five
 * children in order and passes them to the private constructor. The object keeps these references
 * and nothing else.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * ViewBinding for fragment_success_confirmation.xml
 */
public final class SuccessConfirmationBinding implements ViewBinding {
  /**
   * Top view; bind casts the passed root to ScrollView, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final Button returnButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitleWeMayReach;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private SuccessConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull ImageView successImage, @NonNull Button returnButton, @NonNull TextView subtitle,
      @NonNull TextView subtitleWeMayReach, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.successImage = successImage;
    this.returnButton = returnButton;
    this.subtitle = subtitle;
    this.subtitleWeMayReach = subtitleWeMayReach;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout parameters; the view is
    // added below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_success_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is absent; nothing is
   * cached between calls.
   */
  @NonNull
  public static SuccessConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id changes before each lookup, so a break leaves it naming the missing view; if the return
      // button is absent, id is R.id.return_button when the exception is built.
      id = R.id.identity_validation_success_img;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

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

      id = R.id.subtitle_we_may_reach;
      TextView subtitleWeMayReach = ViewBindings.findChildViewById(rootView, id);
      if (subtitleWeMayReach == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new SuccessConfirmationBinding((ScrollView) rootView, successImage, returnButton,
          subtitle, subtitleWeMayReach, titleText);
    }
    // Turns the id left by the break into a resource name, so the message identifies the missing
    // view, and throws instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
