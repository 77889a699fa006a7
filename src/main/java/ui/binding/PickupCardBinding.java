/*
 * Binds the pickup card layout, a ConstraintLayout root, to fields for its no-promise alert card
 * and text, its date and time rows, and the text views inside them. inflate builds the view tree
 * and passes the root to bind. bind looks the children up in alphabetical order of their ID names,
 * not in field order, and throws at the first missing one with that ID's resource name. Each field
 * is required, so a returned binding never holds a null view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PickupCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView alertNoPromiseCard;

  @NonNull
  public final LinearLayout pickupDatetimeLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView alertNoPromiseText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView pickupDateTitle;

  @NonNull
  public final TextView timeText;

  private PickupCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView alertNoPromiseCard, @NonNull LinearLayout pickupDatetimeLayout,
      @NonNull LinearLayout dateLayout, @NonNull LinearLayout timeLayout,
      @NonNull TextView alertNoPromiseText, @NonNull TextView dateText,
      @NonNull TextView pickupDateTitle, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.alertNoPromiseCard = alertNoPromiseCard;
    this.pickupDatetimeLayout = pickupDatetimeLayout;
    this.dateLayout = dateLayout;
    this.timeLayout = timeLayout;
    this.alertNoPromiseText = alertNoPromiseText;
    this.dateText = dateText;
    this.pickupDateTitle = pickupDateTitle;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the view is attached explicitly below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pickup_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupCardBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    int id;
    missingId: {
      // findViewById-style lookups ignore visibility, so the alert card must exist in the layout
      // even if it is normally hidden.
      id = R.id.card_view_alert_no_promise;
      CardView alertNoPromiseCard = ViewBindings.findChildViewById(rootView, id);
      if (alertNoPromiseCard == null) {
        break missingId;
      }

      id = R.id.layout_pickup_datetime;
      LinearLayout pickupDatetimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupDatetimeLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_date;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_time;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.text_view_alert_no_promise;
      TextView alertNoPromiseText = ViewBindings.findChildViewById(rootView, id);
      if (alertNoPromiseText == null) {
        break missingId;
      }

      // dateText and timeText are separate from dateLayout and timeLayout; both the rows and the
      // text views inside them must be present.
      id = R.id.txt_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.txt_pickup_date_title;
      TextView pickupDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateTitle == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new PickupCardBinding((ConstraintLayout) rootView, alertNoPromiseCard,
          pickupDatetimeLayout, dateLayout, timeLayout, alertNoPromiseText, dateText,
          pickupDateTitle, timeText);
    }
    // Example: if only txt_time is absent, seven lookups succeed and the message names
    // R.id.txt_time, the last ID in the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
