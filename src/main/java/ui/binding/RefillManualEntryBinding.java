/*
 * Collects typed references to the children of a layout rooted in a FrameLayout: last-name and
 * prescription-number inputs with their error labels, a date display inside a container, cancel
 * and continue buttons, a loading indicator and several labels. Two containers are wrapped in
 * nested bindings, one for an offline banner and one for pharmacy details, and their inner views
 * are reached through those objects. Both inflate methods lead into bind, which finds the children
 * in a fixed order, builds the nested bindings and then calls the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * ViewBinding for fragment_refill_manual_entry_new.xml
 */
public final class RefillManualEntryBinding implements ViewBinding {
  /**
   * Top view; bind casts the passed root to FrameLayout, so any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button continueButton;

  /**
   * Nested binding over the banner container; code that works with the banner's inner views goes
   * through this object.
   */
  @NonNull
  public final ViewOfflineBannerBinding offlineBanner;

  /**
   * Nested binding over the pharmacy container, built only after that container has been found.
   */
  @NonNull
  public final ViewPharmacySelectedItemExpandedBinding pharmacyInfo;

  /**
   * Holds the date row as a whole, separately from dateText inside it, so code can act on the
   * whole row and not just the text.
   */
  @NonNull
  public final ConstraintLayout setDateContainer;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextView lastNameInputError;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextInputEditText rxNumberInput;

  @NonNull
  public final TextView rxNumberInputError;

  /**
   * A TextView rather than an input, so the date is shown here and not typed into this view.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateOfBirthError;

  @NonNull
  public final TextView fillExistingProfileText;

  @NonNull
  public final TextView lastNameTitle;

  @NonNull
  public final TextView pharmacyInformationError;

  @NonNull
  public final TextView rxNumberTitle;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private RefillManualEntryBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
      @NonNull Button continueButton, @NonNull ViewOfflineBannerBinding offlineBanner,
      @NonNull ViewPharmacySelectedItemExpandedBinding pharmacyInfo,
      @NonNull ConstraintLayout setDateContainer, @NonNull TextInputEditText lastNameInput,
      @NonNull TextView lastNameInputError, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull TextInputEditText rxNumberInput, @NonNull TextView rxNumberInputError,
      @NonNull TextView dateText, @NonNull TextView dateOfBirthError,
      @NonNull TextView fillExistingProfileText, @NonNull TextView lastNameTitle,
      @NonNull TextView pharmacyInformationError, @NonNull TextView rxNumberTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.offlineBanner = offlineBanner;
    this.pharmacyInfo = pharmacyInfo;
    this.setDateContainer = setDateContainer;
    this.lastNameInput = lastNameInput;
    this.lastNameInputError = lastNameInputError;
    this.loadingIndicator = loadingIndicator;
    this.rxNumberInput = rxNumberInput;
    this.rxNumberInputError = rxNumberInputError;
    this.dateText = dateText;
    this.dateOfBirthError = dateOfBirthError;
    this.fillExistingProfileText = fillExistingProfileText;
    this.lastNameTitle = lastNameTitle;
    this.pharmacyInformationError = pharmacyInformationError;
    this.rxNumberTitle = rxNumberTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind; every field refers to a view inside this tree.
    return rootView;
  }

  @NonNull
  public static RefillManualEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillManualEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater creates layout parameters for it without
    // adding the view; the add below happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_refill_manual_entry_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call searches the tree again. Lookups run in a fixed order, and the method stops at the
   * first missing id instead of returning a partly built object.
   */
  @NonNull
  public static RefillManualEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it holds the id that failed; if the
      // continue button is missing, id is R.id.btn_continue and no further lookups run.
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.container_offline_banner;
      // Fetched as a plain View because only the nested binding below needs its concrete layout.
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      ViewOfflineBannerBinding offlineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      id = R.id.container_pharmacy_info;
      View containerPharmacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerPharmacyInfo == null) {
        break missingId;
      }
      // Created the same way as the banner binding; if the pharmacy container is missing, the
      // break leaves id at R.id.container_pharmacy_info.
      ViewPharmacySelectedItemExpandedBinding pharmacyInfo = ViewPharmacySelectedItemExpandedBinding.bind(containerPharmacyInfo);

      id = R.id.container_set_date;
      // Looked up as a ConstraintLayout; if the view with this id has a different type, the
      // assignment fails with a ClassCastException instead of a missing-view error.
      ConstraintLayout setDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (setDateContainer == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.last_name_input_error;
      TextView lastNameInputError = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputError == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.rx_number_input;
      TextInputEditText rxNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (rxNumberInput == null) {
        break missingId;
      }

      id = R.id.rx_number_input_error;
      TextView rxNumberInputError = ViewBindings.findChildViewById(rootView, id);
      if (rxNumberInputError == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.txt_date_of_birth_error;
      TextView dateOfBirthError = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthError == null) {
        break missingId;
      }

      id = R.id.txt_fill_existing_profile;
      TextView fillExistingProfileText = ViewBindings.findChildViewById(rootView, id);
      if (fillExistingProfileText == null) {
        break missingId;
      }

      id = R.id.txt_last_name_title;
      TextView lastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_information_error;
      TextView pharmacyInformationError = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInformationError == null) {
        break missingId;
      }

      id = R.id.txt_rx_number;
      TextView rxNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (rxNumberTitle == null) {
        break missingId;
      }

      // All fourteen lookups and both nested bindings succeeded by this point, so each constructor
      // argument is non-null.
      return new RefillManualEntryBinding((FrameLayout) rootView, cancelButton, continueButton,
          offlineBanner, pharmacyInfo, setDateContainer, lastNameInput, lastNameInputError,
          loadingIndicator, rxNumberInput, rxNumberInputError, dateText, dateOfBirthError,
          fillExistingProfileText, lastNameTitle, pharmacyInformationError, rxNumberTitle);
    }
    // Converts the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a layout that lacks one of these ids fails the first time
    // bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
