/*
 * Wraps a frame layout that shows a pharmacy offline alert, binding an icon, a title, an alert
 * text and a card view. The inflate overloads build the layout and pass its root to bind, and bind
 * can also be called on a view inflated elsewhere. bind resolves the four children in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PharmacyOfflineAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView alertOfflineIcon;

  @NonNull
  public final TextView alertOfflineTitle;

  @NonNull
  public final TextView errorAlertCardTextView;

  @NonNull
  public final CardView offlineStoreAlertCardView;

  private PharmacyOfflineAlertBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView alertOfflineIcon, @NonNull TextView alertOfflineTitle,
      @NonNull TextView errorAlertCardTextView, @NonNull CardView offlineStoreAlertCardView) {
    this.rootView = rootView;
    this.alertOfflineIcon = alertOfflineIcon;
    this.alertOfflineTitle = alertOfflineTitle;
    this.errorAlertCardTextView = errorAlertCardTextView;
    this.offlineStoreAlertCardView = offlineStoreAlertCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyOfflineAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyOfflineAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when parent is given; parent only shapes its layout
    // parameters, and attaching happens on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pharmacy_offline_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyOfflineAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each break lands after this block, keeping the id of the lookup that returned null.
    missingId: {
      id = R.id.alert_offline_icon;
      ImageView alertOfflineIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertOfflineIcon == null) {
        break missingId;
      }

      id = R.id.alert_offline_title;
      TextView alertOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertOfflineTitle == null) {
        break missingId;
      }

      id = R.id.error_alert_card_text_view;
      TextView errorAlertCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertCardTextView == null) {
        break missingId;
      }

      id = R.id.offline_store_alert_card_view;
      // The card view is looked up as a child like the others, not taken from the root, which is a
      // FrameLayout.
      CardView offlineStoreAlertCardView = ViewBindings.findChildViewById(rootView, id);
      if (offlineStoreAlertCardView == null) {
        break missingId;
      }

      return new PharmacyOfflineAlertBinding((FrameLayout) rootView, alertOfflineIcon,
          alertOfflineTitle, errorAlertCardTextView, offlineStoreAlertCardView);
    }
    // getResourceName converts the stored id into its package, type and entry name, so the message
    // identifies which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
