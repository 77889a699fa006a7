/*
 * Binds the view_thvp_delivery_status layout, a CardView holding an icon, a title row, a
 * description and a button. bind resolves those children by id in a fixed order and throws
 * NullPointerException naming the first one missing. The card field is the root itself rather than
 * a child, so it needs no lookup, and rootView and card are the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ThvpDeliveryStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button deliveryStatusButton;

  /**
   * Same instance as rootView, exposed publicly under this name.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  private ThvpDeliveryStatusBinding(@NonNull CardView rootView,
      @NonNull Button deliveryStatusButton, @NonNull CardView card,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.deliveryStatusButton = deliveryStatusButton;
    this.card = card;
    this.description = description;
    this.icon = icon;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThvpDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThvpDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; the manual addView below throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_thvp_delivery_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThvpDeliveryStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the view that was actually missing.
    missingId: {
      id = R.id.delivery_status_button;
      Button deliveryStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusButton == null) {
        break missingId;
      }

      // No lookup here, so id stays R.id.delivery_status_button until the next step. A root of
      // another type throws ClassCastException.
      CardView card = (CardView) rootView;

      id = R.id.delivery_status_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.delivery_status_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.delivery_status_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last required lookup; if only this one is missing, the message names
      // delivery_status_title_layout.
      id = R.id.delivery_status_title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ThvpDeliveryStatusBinding((CardView) rootView, deliveryStatusButton, card,
          description, icon, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
