/*
 * Gives typed access to the children of the fragment_finish_request layout, whose root is a
 * RelativeLayout holding header and body text, a return-home button and a card with a success
 * image. The inflate overloads build the view tree and delegate to bind, which checks that each
 * child exists before the private constructor stores them. The root is held twice, as the private
 * rootView behind getRoot and as the public container field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class FinishRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind fills both from the one root view passed in.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button btnReturnHome;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final CardView successImageCard;

  private FinishRequestBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView bodyText, @NonNull Button btnReturnHome, @NonNull TextView headerText,
      @NonNull ImageView imageSuccess, @NonNull CardView successImageCard) {
    this.rootView = rootView;
    this.container = container;
    this.bodyText = bodyText;
    this.btnReturnHome = btnReturnHome;
    this.headerText = headerText;
    this.imageSuccess = imageSuccess;
    this.successImageCard = successImageCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching and makes it return the layout root; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_finish_request, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishRequestBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Each lookup sets id first so that, on a break, the code after the block reports the exact
    // view that was missing. With body_text absent, the message names body_text and no later
    // lookup runs.
    missingId: {
      // The root is cast directly rather than looked up, and this cast runs before any child
      // lookup, so a root that is not a RelativeLayout throws ClassCastException even when
      // children are also missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.btn_return_home;
      Button btnReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnHome == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.image_success;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.success_image_card;
      CardView successImageCard = ViewBindings.findChildViewById(rootView, id);
      if (successImageCard == null) {
        break missingId;
      }

      return new FinishRequestBinding((RelativeLayout) rootView, container, bodyText, btnReturnHome,
          headerText, imageSuccess, successImageCard);
    }
    // Converts the saved id into its resource name, so the exception text reads Missing required
    // view with ID: followed by a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
