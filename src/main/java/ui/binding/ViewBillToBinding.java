/*
 * Wraps the view_bill_to layout, a RelativeLayout showing billing details: account number, name,
 * street, second address line, city, phone, a heading and a divider. inflate builds the tree and
 * passes it to bind. bind finds the eight children by id in a fixed order and fails on the first
 * one missing. The private constructor stores the views in final fields for callers to fill.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ViewBillToBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView billingAddress2;

  @NonNull
  public final TextView billingCity;

  @NonNull
  public final TextView billingName;

  @NonNull
  public final TextView billingPhone;

  @NonNull
  public final TextView billingStreet;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView txtBillTo;

  /**
   * Reached only from bind once all eight views are found, so every field is non-null.
   */
  private ViewBillToBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountNumber,
      @NonNull TextView billingAddress2, @NonNull TextView billingCity,
      @NonNull TextView billingName, @NonNull TextView billingPhone,
      @NonNull TextView billingStreet, @NonNull View dividerLine, @NonNull TextView txtBillTo) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.billingAddress2 = billingAddress2;
    this.billingCity = billingCity;
    this.billingName = billingName;
    this.billingPhone = billingPhone;
    this.billingStreet = billingStreet;
    this.dividerLine = dividerLine;
    this.txtBillTo = txtBillTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_bill_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillToBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.account_number;
      // The generic lookup casts to TextView at this assignment. A view with this id of another
      // class throws ClassCastException rather than being reported as missing.
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.billing_address2;
      TextView billingAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress2 == null) {
        break missingId;
      }

      id = R.id.billing_city;
      TextView billingCity = ViewBindings.findChildViewById(rootView, id);
      if (billingCity == null) {
        break missingId;
      }

      id = R.id.billing_name;
      TextView billingName = ViewBindings.findChildViewById(rootView, id);
      if (billingName == null) {
        break missingId;
      }

      id = R.id.billing_phone;
      TextView billingPhone = ViewBindings.findChildViewById(rootView, id);
      if (billingPhone == null) {
        break missingId;
      }

      id = R.id.billing_street;
      TextView billingStreet = ViewBindings.findChildViewById(rootView, id);
      if (billingStreet == null) {
        break missingId;
      }

      id = R.id.divider_line;
      // dividerLine is a plain View, so any view class with divider_line is accepted.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.txt_bill_to;
      TextView txtBillTo = ViewBindings.findChildViewById(rootView, id);
      if (txtBillTo == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes after all lookups, so a wrong root type surfaces
      // only once every child is present.
      return new ViewBillToBinding((RelativeLayout) rootView, accountNumber, billingAddress2,
          billingCity, billingName, billingPhone, billingStreet, dividerLine, txtBillTo);
    }
    // For example, with account_number, billing_address2 and billing_city present but billing_name
    // absent, id holds R.id.billing_name and the message ends in "<package>:id/billing_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
