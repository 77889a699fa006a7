/*
 * Gives typed access to the views of the add-phone-number layout: extension and number inputs,
 * their labels, two error texts, a type spinner and a remove control. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child by id in a fixed order. It
 * either returns a binding whose public fields all refer to found views, or throws naming the
 * first id it could not find. After that single lookup, callers use the fields and getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;

public final class AddPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText phoneExtensionInput;

  @NonNull
  public final TextView phoneExtensionLabel;

  @NonNull
  public final TextInputEditText phoneNumberInput;

  @NonNull
  public final TextView phoneNumberInputError;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final TextView phoneTypeError;

  @NonNull
  public final TextView phoneTypeLabel;

  @NonNull
  public final AppCompatSpinner phoneTypeSpinner;

  @NonNull
  public final TextView removePhoneNumber;

  /**
   * Private so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private AddPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText phoneExtensionInput, @NonNull TextView phoneExtensionLabel,
      @NonNull TextInputEditText phoneNumberInput, @NonNull TextView phoneNumberInputError,
      @NonNull TextView phoneNumberLabel, @NonNull TextView phoneTypeError,
      @NonNull TextView phoneTypeLabel, @NonNull AppCompatSpinner phoneTypeSpinner,
      @NonNull TextView removePhoneNumber) {
    this.rootView = rootView;
    this.phoneExtensionInput = phoneExtensionInput;
    this.phoneExtensionLabel = phoneExtensionLabel;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberInputError = phoneNumberInputError;
    this.phoneNumberLabel = phoneNumberLabel;
    this.phoneTypeError = phoneTypeError;
    this.phoneTypeLabel = phoneTypeLabel;
    this.phoneTypeSpinner = phoneTypeSpinner;
    this.removePhoneNumber = removePhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the inflater returns the layout's own root rather than
    // parent, and bind can use it directly. Parent only supplies layout params here. A true
    // attachToParent therefore needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_update_pharmacy_profile_add_phone_number, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhoneNumberBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, once the block is left, it still holds the id of the
    // view that was missing.
    int id;
    // The first null lookup ends the block. For example, if phone_number_input is absent, the
    // extension input and label are found, id is left at phone_number_input, and the remaining six
    // ids are never searched.
    missingId: {
      id = R.id.phone_extension_input;
      TextInputEditText phoneExtensionInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneExtensionInput == null) {
        break missingId;
      }

      id = R.id.phone_extension_label;
      TextView phoneExtensionLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneExtensionLabel == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      TextInputEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phone_number_input_error;
      TextView phoneNumberInputError = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputError == null) {
        break missingId;
      }

      id = R.id.phone_number_label;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.phone_type_error;
      TextView phoneTypeError = ViewBindings.findChildViewById(rootView, id);
      if (phoneTypeError == null) {
        break missingId;
      }

      id = R.id.phone_type_label;
      TextView phoneTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneTypeLabel == null) {
        break missingId;
      }

      id = R.id.phone_type_spinner;
      AppCompatSpinner phoneTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phoneTypeSpinner == null) {
        break missingId;
      }

      id = R.id.remove_phone_number;
      TextView removePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (removePhoneNumber == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new AddPhoneNumberBinding((ConstraintLayout) rootView, phoneExtensionInput,
          phoneExtensionLabel, phoneNumberInput, phoneNumberInputError, phoneNumberLabel,
          phoneTypeError, phoneTypeLabel, phoneTypeSpinner, removePhoneNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
