/*
 * Binds the alert shown when a store does not take online payment: a ConstraintLayout root holding
 * a CardView and a TextView for the alert. bind finds the two children under the root and exposes
 * the root a second time as container; inflate builds the tree from the layout resource before
 * binding it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class StoreNotSupportOnlinePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView alertCardView;

  @NonNull
  public final TextView alertTextView;

  /**
   * The same object as the private root, made public under this name.
   */
  @NonNull
  public final ConstraintLayout container;

  private StoreNotSupportOnlinePaymentBinding(@NonNull ConstraintLayout root,
      @NonNull CardView alertCardView, @NonNull TextView alertTextView,
      @NonNull ConstraintLayout container) {
    this.root = root;
    this.alertCardView = alertCardView;
    this.alertTextView = alertTextView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StoreNotSupportOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreNotSupportOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent by hand, so parent must not be
    // null then.
    View root = inflater.inflate(R.layout.view_cart_payment_store_not_support_online_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreNotSupportOnlinePaymentBinding bind(@NonNull View rootView) {
    // On the first missing child view, its ID is kept for the error message.
    int id;
    missingId: {
      CardView alertCardView;
      // Layout IDs carry a longer prefix than the field names; renaming an ID in the layout must
      // be matched in both the lookup and its error branch.
      alertCardView = ViewBindings.findChildViewById(rootView, R.id.not_support_online_payment_alert_card_view);
      if (alertCardView == null) {
        id = R.id.not_support_online_payment_alert_card_view;
        break missingId;
      }

      TextView alertTextView;
      alertTextView = ViewBindings.findChildViewById(rootView, R.id.not_support_online_payment_alert_text_view);
      if (alertTextView == null) {
        id = R.id.not_support_online_payment_alert_text_view;
        break missingId;
      }

      // Taken by cast, not lookup, because findChildViewById searches only the root's children and
      // could never return the root itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Both root and container come from the same cast, so they are always identical.
      return new StoreNotSupportOnlinePaymentBinding((ConstraintLayout) rootView, alertCardView,
          alertTextView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
