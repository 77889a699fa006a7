/*
 * Binds the province and postal code form section, whose root is a LinearLayout, giving typed
 * access to the province spinner, the postal code input and their label, warning and error text
 * views. Both inflate overloads end in bind, which checks seven children by id in a fixed order
 * and either returns a fully populated instance or throws naming the first absent id. Callers
 * reach the views through the public final fields; the binding keeps no other state.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;

public final class GeneralDemographicProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView postalCodeError;

  @NonNull
  public final TextInputEditText postalCodeInput;

  @NonNull
  public final TextView postalCodeLabel;

  @NonNull
  public final TextView provinceError;

  @NonNull
  public final TextView provinceLabel;

  @NonNull
  public final AppCompatSpinner provinceSpinner;

  @NonNull
  public final TextView provinceWarningLabel;

  private GeneralDemographicProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView postalCodeError, @NonNull TextInputEditText postalCodeInput,
      @NonNull TextView postalCodeLabel, @NonNull TextView provinceError,
      @NonNull TextView provinceLabel, @NonNull AppCompatSpinner provinceSpinner,
      @NonNull TextView provinceWarningLabel) {
    this.rootView = rootView;
    this.postalCodeError = postalCodeError;
    this.postalCodeInput = postalCodeInput;
    this.postalCodeLabel = postalCodeLabel;
    this.provinceError = provinceError;
    this.provinceLabel = provinceLabel;
    this.provinceSpinner = provinceSpinner;
    this.provinceWarningLabel = provinceWarningLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralDemographicProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, for a root that a caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralDemographicProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the section root itself; attaching, when
    // asked, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_general_demographic_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralDemographicProvinceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the order of the fields; if postal_code_error and postal_code_input are
      // both missing, only postal_code_error is named because the first break wins.
      id = R.id.postal_code_error;
      TextView postalCodeError = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeError == null) {
        break missingId;
      }

      id = R.id.postal_code_input;
      TextInputEditText postalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInput == null) {
        break missingId;
      }

      id = R.id.postal_code_label;
      TextView postalCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLabel == null) {
        break missingId;
      }

      id = R.id.province_error;
      TextView provinceError = ViewBindings.findChildViewById(rootView, id);
      if (provinceError == null) {
        break missingId;
      }

      id = R.id.province_label;
      TextView provinceLabel = ViewBindings.findChildViewById(rootView, id);
      if (provinceLabel == null) {
        break missingId;
      }

      id = R.id.province_spinner;
      // The lookup is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than with the missing-view exception.
      AppCompatSpinner provinceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (provinceSpinner == null) {
        break missingId;
      }

      id = R.id.province_warning_label;
      TextView provinceWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (provinceWarningLabel == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, after all seven children are confirmed.
      return new GeneralDemographicProvinceBinding((LinearLayout) rootView, postalCodeError,
          postalCodeInput, postalCodeLabel, provinceError, provinceLabel, provinceSpinner,
          provinceWarningLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
