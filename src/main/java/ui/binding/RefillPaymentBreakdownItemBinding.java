/*
 * Wraps a breakdown row whose root is a ConstraintLayout, holding three text views, and gives
 * callers typed references to them. Both inflate overloads end in bind, which first casts the root
 * and then looks up each text view by ID. Any missing view makes bind throw with the first missing
 * ID, so a binding is only returned fully populated.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class RefillPaymentBreakdownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView under a second public name; bind fills it by casting, not by ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView txtInsuranceDots;

  @NonNull
  public final TextView txtInsurancePrice;

  @NonNull
  public final TextView txtInsuranceText;

  private RefillPaymentBreakdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView txtInsuranceDots,
      @NonNull TextView txtInsurancePrice, @NonNull TextView txtInsuranceText) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtInsuranceDots = txtInsuranceDots;
    this.txtInsurancePrice = txtInsurancePrice;
    this.txtInsuranceText = txtInsuranceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillPaymentBreakdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillPaymentBreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; attaching is done below, and attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.view_refill_payment_breakdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillPaymentBreakdownItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // id is set just before each lookup; because the cast below runs before the first assignment,
    // the break paths all leave id set to a real lookup.
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is checked, even if all three text views are missing.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Lookups run dots, price, then text; if price and text are both absent, txt_insurance_price
      // is the one reported.
      id = R.id.txt_insurance_dots;
      TextView txtInsuranceDots = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuranceDots == null) {
        break missingId;
      }

      id = R.id.txt_insurance_price;
      TextView txtInsurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtInsurancePrice == null) {
        break missingId;
      }

      id = R.id.txt_insurance_text;
      TextView txtInsuranceText = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuranceText == null) {
        break missingId;
      }

      // rootView and layout passed here are the same object.
      return new RefillPaymentBreakdownItemBinding((ConstraintLayout) rootView, layout,
          txtInsuranceDots, txtInsurancePrice, txtInsuranceText);
    }
    // getResourceName supplies the readable name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
