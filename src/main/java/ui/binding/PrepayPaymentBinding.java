/*
 * Binds the view_prepay_payment layout, which has a FrameLayout root, to a divider view and six
 * TextViews for a payment's amount, date, number and pharmacy name and the two titles. inflate
 * creates the layout without attaching it, optionally adds it to parent, and passes it to bind.
 * bind checks seven ids in a fixed order and throws NullPointerException naming the first absent
 * one. Only when all seven are found does it construct the binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PrepayPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any view type under divider_line satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentAmountTitle;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentDateTitle;

  @NonNull
  public final TextView paymentNumber;

  @NonNull
  public final TextView paymentPharmacyName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private PrepayPaymentBinding(@NonNull FrameLayout rootView, @NonNull View dividerLine,
      @NonNull TextView paymentAmount, @NonNull TextView paymentAmountTitle,
      @NonNull TextView paymentDate, @NonNull TextView paymentDateTitle,
      @NonNull TextView paymentNumber, @NonNull TextView paymentPharmacyName) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.paymentAmount = paymentAmount;
    this.paymentAmountTitle = paymentAmountTitle;
    this.paymentDate = paymentDate;
    this.paymentDateTitle = paymentDateTitle;
    this.paymentNumber = paymentNumber;
    this.paymentPharmacyName = paymentPharmacyName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepayPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepayPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_prepay_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepayPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Each title and its value have separate ids. If payment_amount is present but
    // payment_amount_title is missing, the message names payment_amount_title.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_amount_title;
      TextView paymentAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountTitle == null) {
        break missingId;
      }

      id = R.id.payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_date_title;
      TextView paymentDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateTitle == null) {
        break missingId;
      }

      id = R.id.payment_number;
      TextView paymentNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentNumber == null) {
        break missingId;
      }

      id = R.id.payment_pharmacy_name;
      TextView paymentPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (paymentPharmacyName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a FrameLayout.
      return new PrepayPaymentBinding((FrameLayout) rootView, dividerLine, paymentAmount,
          paymentAmountTitle, paymentDate, paymentDateTitle, paymentNumber, paymentPharmacyName);
    }
    // id still holds the resource id of the failed lookup, and getResourceName expands it to the
    // full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
