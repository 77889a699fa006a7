/*
 * Wraps a card layout whose root is a CardView, with two images, a title and a subtitle text view,
 * and two layout containers, giving callers typed references to each. Both inflate overloads end
 * in bind, which looks the children up by ID in a fixed order. bind either returns a binding with
 * every field set or throws, naming the first missing ID or failing on the root's type.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class HomePrePayArAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icPrePayAr;

  /**
   * The same object as rootView, exposed as a public field; bind fills it by casting the root, not
   * by an ID lookup.
   */
  @NonNull
  public final CardView root;

  /**
   * Looked up by ID, so it is a descendant of the card rather than the card itself.
   */
  @NonNull
  public final ConstraintLayout prePayArContainer;

  @NonNull
  public final TextView prePayArSubtitle;

  @NonNull
  public final TextView prePayArTitle;

  @NonNull
  public final LinearLayout prePayArTitleContainer;

  private HomePrePayArAccountBinding(@NonNull CardView rootView, @NonNull ImageView icArrow,
      @NonNull ImageView icPrePayAr, @NonNull CardView root,
      @NonNull ConstraintLayout prePayArContainer, @NonNull TextView prePayArSubtitle,
      @NonNull TextView prePayArTitle, @NonNull LinearLayout prePayArTitleContainer) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.icPrePayAr = icPrePayAr;
    this.root = root;
    this.prePayArContainer = prePayArContainer;
    this.prePayArSubtitle = prePayArSubtitle;
    this.prePayArTitle = prePayArTitle;
    this.prePayArTitleContainer = prePayArTitleContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePrePayArAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePrePayArAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout parameters; attaching is done below, and
    // with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_home_pre_pay_ar_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePrePayArAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Lookups run ic_arrow, ic_pre_pay_ar, pre_pay_ar_container, subtitle, title, then title
    // container; id holds whichever ran last, so the first absent one is the one reported.
    missingId: {
      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_pre_pay_ar;
      ImageView icPrePayAr = ViewBindings.findChildViewById(rootView, id);
      if (icPrePayAr == null) {
        break missingId;
      }

      // This cast sits between the second and third lookups: if both images are found but the root
      // is not a CardView, a ClassCastException is thrown here even when a later child such as
      // pre_pay_ar_title is also missing, so the caller never sees the missing-ID message.
      CardView root = (CardView) rootView;

      id = R.id.pre_pay_ar_container;
      ConstraintLayout prePayArContainer = ViewBindings.findChildViewById(rootView, id);
      if (prePayArContainer == null) {
        break missingId;
      }

      id = R.id.pre_pay_ar_subtitle;
      TextView prePayArSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (prePayArSubtitle == null) {
        break missingId;
      }

      id = R.id.pre_pay_ar_title;
      TextView prePayArTitle = ViewBindings.findChildViewById(rootView, id);
      if (prePayArTitle == null) {
        break missingId;
      }

      id = R.id.pre_pay_ar_title_container;
      LinearLayout prePayArTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (prePayArTitleContainer == null) {
        break missingId;
      }

      // The second cast repeats the one above on the same object, so rootView and root end up
      // identical.
      return new HomePrePayArAccountBinding((CardView) rootView, icArrow, icPrePayAr, root,
          prePayArContainer, prePayArSubtitle, prePayArTitle, prePayArTitleContainer);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
