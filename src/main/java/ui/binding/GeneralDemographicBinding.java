/*
 * Holds typed references to the views of the fragment_general_demographic layout, so callers reach
 * each widget through a field instead of repeated id lookups. The static inflate methods build the
 * view tree from that layout and hand its root to bind. bind looks up every required child by id,
 * wraps three included sub-layouts in their own binding classes, and passes everything to the
 * private constructor. An instance therefore exists only when every lookup succeeded, and the
 * first missing id aborts with a NullPointerException naming that id. All fields are final and set
 * once, so a binding reflects one inflated tree and must be built again if the layout is inflated
 * again.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The class is final and
 * its constructor private, which leaves bind as the single way to create an instance.
 */
public final class GeneralDemographicBinding implements ViewBinding {
  /**
   * Top view of the layout. It is kept private and typed as FrameLayout because bind casts its
   * argument to that type, and it is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A single add button serves all the phone rows; only rows 2 and 3 have their own remove
   * buttons, removePhoneNumber2 and removePhoneNumber3, and row 1 has none in this binding.
   */
  @NonNull
  public final Button addPhoneNumber;

  @NonNull
  public final TextView address1Error;

  @NonNull
  public final TextInputEditText address1Input;

  @NonNull
  public final TextView address1Label;

  @NonNull
  public final TextInputEditText address2Input;

  @NonNull
  public final TextView address2Label;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final TextView cityError;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView dateOfBirthLabel;

  @NonNull
  public final TextView errorAlertCardTextView;

  @NonNull
  public final CardView errorAlertCardView;

  @NonNull
  public final TextView firstNameError;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final TextView genderError;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final AppCompatSpinner genderSpinner;

  @NonNull
  public final TextView lastNameError;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextInputEditText phoneExtension1Input;

  @NonNull
  public final TextView phoneExtension1Label;

  @NonNull
  public final TextInputEditText phoneExtension2Input;

  @NonNull
  public final TextView phoneExtension2Label;

  @NonNull
  public final TextInputEditText phoneExtension3Input;

  @NonNull
  public final TextView phoneExtension3Label;

  /**
   * First of three parallel phone rows. Each row has a container, a number input with label and
   * error, an extension input with label, and a type spinner with label and error, all found under
   * distinct ids through the root.
   */
  @NonNull
  public final ConstraintLayout phoneNumber1Container;

  @NonNull
  public final TextView phoneNumber1Error;

  @NonNull
  public final TextInputEditText phoneNumber1Input;

  @NonNull
  public final TextView phoneNumber1Label;

  @NonNull
  public final ConstraintLayout phoneNumber2Container;

  @NonNull
  public final TextView phoneNumber2Error;

  @NonNull
  public final TextInputEditText phoneNumber2Input;

  @NonNull
  public final TextView phoneNumber2Label;

  @NonNull
  public final ConstraintLayout phoneNumber3Container;

  @NonNull
  public final TextView phoneNumber3Error;

  @NonNull
  public final TextInputEditText phoneNumber3Input;

  @NonNull
  public final TextView phoneNumber3Label;

  @NonNull
  public final TextView phoneType1Error;

  @NonNull
  public final TextView phoneType1Label;

  /**
   * An AppCompatSpinner rather than a text input; there is one type spinner per phone row,
   * numbered to match the number and extension fields of that row.
   */
  @NonNull
  public final AppCompatSpinner phoneType1Spinner;

  @NonNull
  public final TextView phoneType2Error;

  @NonNull
  public final TextView phoneType2Label;

  @NonNull
  public final AppCompatSpinner phoneType2Spinner;

  @NonNull
  public final TextView phoneType3Error;

  @NonNull
  public final TextView phoneType3Label;

  @NonNull
  public final AppCompatSpinner phoneType3Spinner;

  /**
   * Binding for an included layout rather than a plain view, so the widgets inside that include
   * are reached through this object's own fields, not as fields of this class.
   */
  @NonNull
  public final CompleteProfileProgressBarFirstBinding progressBarFirst;

  @NonNull
  public final ImageView registrationCodeIcon;

  @NonNull
  public final CardView registrationCodeInformationTile;

  @NonNull
  public final TextView registrationCodeSubtitle;

  @NonNull
  public final TextView registrationCodeTitle;

  @NonNull
  public final Button removePhoneNumber2;

  @NonNull
  public final Button removePhoneNumber3;

  @NonNull
  public final TextView startWithBasics;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final TextView txtDateOfBirthError;

  @NonNull
  public final ContinueButtonNextTextBinding viewContinueButtonNextText;

  /**
   * Nested binding for a separate included layout. Its widgets are not fields here and must be
   * reached as fields of viewProvincePostalCode.
   */
  @NonNull
  public final GeneralDemographicProvinceBinding viewProvincePostalCode;

  /**
   * Only bind calls this, after checking that every argument is non-null; it stores each reference
   * unchanged and does no lookup or validation of its own. The parameter order must match the
   * argument list in bind exactly, because many parameters share a type (dozens are TextView), and
   * a swap would still compile but wire fields to the wrong widgets.
   */
  private GeneralDemographicBinding(@NonNull FrameLayout rootView, @NonNull Button addPhoneNumber,
      @NonNull TextView address1Error, @NonNull TextInputEditText address1Input,
      @NonNull TextView address1Label, @NonNull TextInputEditText address2Input,
      @NonNull TextView address2Label, @NonNull Button btnDate, @NonNull TextView cityError,
      @NonNull TextInputEditText cityInput, @NonNull TextView cityLabel,
      @NonNull LinearLayout content, @NonNull TextView dateOfBirthLabel,
      @NonNull TextView errorAlertCardTextView, @NonNull CardView errorAlertCardView,
      @NonNull TextView firstNameError, @NonNull TextInputEditText firstNameInput,
      @NonNull TextView firstNameLabel, @NonNull TextView genderError,
      @NonNull TextView genderLabel, @NonNull AppCompatSpinner genderSpinner,
      @NonNull TextView lastNameError, @NonNull TextInputEditText lastNameInput,
      @NonNull TextView lastNameLabel, @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull TextInputEditText phoneExtension1Input, @NonNull TextView phoneExtension1Label,
      @NonNull TextInputEditText phoneExtension2Input, @NonNull TextView phoneExtension2Label,
      @NonNull TextInputEditText phoneExtension3Input, @NonNull TextView phoneExtension3Label,
      @NonNull ConstraintLayout phoneNumber1Container, @NonNull TextView phoneNumber1Error,
      @NonNull TextInputEditText phoneNumber1Input, @NonNull TextView phoneNumber1Label,
      @NonNull ConstraintLayout phoneNumber2Container, @NonNull TextView phoneNumber2Error,
      @NonNull TextInputEditText phoneNumber2Input, @NonNull TextView phoneNumber2Label,
      @NonNull ConstraintLayout phoneNumber3Container, @NonNull TextView phoneNumber3Error,
      @NonNull TextInputEditText phoneNumber3Input, @NonNull TextView phoneNumber3Label,
      @NonNull TextView phoneType1Error, @NonNull TextView phoneType1Label,
      @NonNull AppCompatSpinner phoneType1Spinner, @NonNull TextView phoneType2Error,
      @NonNull TextView phoneType2Label, @NonNull AppCompatSpinner phoneType2Spinner,
      @NonNull TextView phoneType3Error, @NonNull TextView phoneType3Label,
      @NonNull AppCompatSpinner phoneType3Spinner,
      @NonNull CompleteProfileProgressBarFirstBinding progressBarFirst,
      @NonNull ImageView registrationCodeIcon,
      @NonNull CardView registrationCodeInformationTile,
      @NonNull TextView registrationCodeSubtitle, @NonNull TextView registrationCodeTitle,
      @NonNull Button removePhoneNumber2, @NonNull Button removePhoneNumber3,
      @NonNull TextView startWithBasics, @NonNull TextView subheader,
      @NonNull TextView txtDateOfBirthError,
      @NonNull ContinueButtonNextTextBinding viewContinueButtonNextText,
      @NonNull GeneralDemographicProvinceBinding viewProvincePostalCode) {
    this.rootView = rootView;
    this.addPhoneNumber = addPhoneNumber;
    this.address1Error = address1Error;
    this.address1Input = address1Input;
    this.address1Label = address1Label;
    this.address2Input = address2Input;
    this.address2Label = address2Label;
    this.btnDate = btnDate;
    this.cityError = cityError;
    this.cityInput = cityInput;
    this.cityLabel = cityLabel;
    this.content = content;
    this.dateOfBirthLabel = dateOfBirthLabel;
    this.errorAlertCardTextView = errorAlertCardTextView;
    this.errorAlertCardView = errorAlertCardView;
    this.firstNameError = firstNameError;
    this.firstNameInput = firstNameInput;
    this.firstNameLabel = firstNameLabel;
    this.genderError = genderError;
    this.genderLabel = genderLabel;
    this.genderSpinner = genderSpinner;
    this.lastNameError = lastNameError;
    this.lastNameInput = lastNameInput;
    this.lastNameLabel = lastNameLabel;
    this.loadingIndicatorView = loadingIndicatorView;
    this.phoneExtension1Input = phoneExtension1Input;
    this.phoneExtension1Label = phoneExtension1Label;
    this.phoneExtension2Input = phoneExtension2Input;
    this.phoneExtension2Label = phoneExtension2Label;
    this.phoneExtension3Input = phoneExtension3Input;
    this.phoneExtension3Label = phoneExtension3Label;
    this.phoneNumber1Container = phoneNumber1Container;
    this.phoneNumber1Error = phoneNumber1Error;
    this.phoneNumber1Input = phoneNumber1Input;
    this.phoneNumber1Label = phoneNumber1Label;
    this.phoneNumber2Container = phoneNumber2Container;
    this.phoneNumber2Error = phoneNumber2Error;
    this.phoneNumber2Input = phoneNumber2Input;
    this.phoneNumber2Label = phoneNumber2Label;
    this.phoneNumber3Container = phoneNumber3Container;
    this.phoneNumber3Error = phoneNumber3Error;
    this.phoneNumber3Input = phoneNumber3Input;
    this.phoneNumber3Label = phoneNumber3Label;
    this.phoneType1Error = phoneType1Error;
    this.phoneType1Label = phoneType1Label;
    this.phoneType1Spinner = phoneType1Spinner;
    this.phoneType2Error = phoneType2Error;
    this.phoneType2Label = phoneType2Label;
    this.phoneType2Spinner = phoneType2Spinner;
    this.phoneType3Error = phoneType3Error;
    this.phoneType3Label = phoneType3Label;
    this.phoneType3Spinner = phoneType3Spinner;
    this.progressBarFirst = progressBarFirst;
    this.registrationCodeIcon = registrationCodeIcon;
    this.registrationCodeInformationTile = registrationCodeInformationTile;
    this.registrationCodeSubtitle = registrationCodeSubtitle;
    this.registrationCodeTitle = registrationCodeTitle;
    this.removePhoneNumber2 = removePhoneNumber2;
    this.removePhoneNumber3 = removePhoneNumber3;
    this.startWithBasics = startWithBasics;
    this.subheader = subheader;
    this.txtDateOfBirthError = txtDateOfBirthError;
    this.viewContinueButtonNextText = viewContinueButtonNextText;
    this.viewProvincePostalCode = viewProvincePostalCode;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, which is the layout's own root and not a
   * parent container, so it is the view a screen should install or return as its content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params generated from a
   * parent; callers that need those should use the three-argument form and pass a parent.
   */
  @NonNull
  public static GeneralDemographicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralDemographicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can generate layout params for the root from it, but always
    // with attachToRoot false. With true, LayoutInflater would return the parent instead of the
    // inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_general_demographic, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is added before bind runs, so if a required id is missing, the exception
    // is thrown after the view has already been attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, for example by a fragment that already owns its view.
   * The root must be a FrameLayout because the constructor receives it through a cast; otherwise a
   * ClassCastException follows, but only once every child lookup has passed.
   */
  @NonNull
  public static GeneralDemographicBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed; the code after the block turns that id into a resource name for the error message.
    int id;
    // Labeled block used as an early exit. Each failed lookup breaks out straight to the throw,
    // while full success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in the same alphabetical order as the fields, so when several ids are missing
      // only the first in this order is reported. For example, if both btn_date and city_error are
      // absent, the message names btn_date and city_error is never checked.
      id = R.id.add_phone_number;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id. Its result is assigned to a typed local through a generic return, so a view of the
      // wrong type under this id fails with ClassCastException here rather than taking the
      // missing-id path.
      Button addPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumber == null) {
        break missingId;
      }

      id = R.id.address1_error;
      TextView address1Error = ViewBindings.findChildViewById(rootView, id);
      if (address1Error == null) {
        break missingId;
      }

      id = R.id.address1_input;
      TextInputEditText address1Input = ViewBindings.findChildViewById(rootView, id);
      if (address1Input == null) {
        break missingId;
      }

      id = R.id.address1_label;
      TextView address1Label = ViewBindings.findChildViewById(rootView, id);
      if (address1Label == null) {
        break missingId;
      }

      id = R.id.address2_input;
      TextInputEditText address2Input = ViewBindings.findChildViewById(rootView, id);
      if (address2Input == null) {
        break missingId;
      }

      id = R.id.address2_label;
      TextView address2Label = ViewBindings.findChildViewById(rootView, id);
      if (address2Label == null) {
        break missingId;
      }

      id = R.id.btn_date;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.city_error;
      TextView cityError = ViewBindings.findChildViewById(rootView, id);
      if (cityError == null) {
        break missingId;
      }

      id = R.id.city_input;
      TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      // This id constant is read from a library's R class instead of the app's own. The lookup
      // uses only the integer value, so it finds whichever view in this tree carries that value,
      // like every other lookup here.
      id = io.noties.markwon.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date_of_birth_label;
      TextView dateOfBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthLabel == null) {
        break missingId;
      }

      id = R.id.error_alert_card_text_view;
      TextView errorAlertCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertCardTextView == null) {
        break missingId;
      }

      id = R.id.error_alert_card_view;
      CardView errorAlertCardView = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertCardView == null) {
        break missingId;
      }

      id = R.id.first_name_error;
      TextView firstNameError = ViewBindings.findChildViewById(rootView, id);
      if (firstNameError == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      TextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.first_name_label;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.gender_error;
      TextView genderError = ViewBindings.findChildViewById(rootView, id);
      if (genderError == null) {
        break missingId;
      }

      id = R.id.gender_label;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.gender_spinner;
      AppCompatSpinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.last_name_error;
      TextView lastNameError = ViewBindings.findChildViewById(rootView, id);
      if (lastNameError == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.last_name_label;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.phone_extension_1_input;
      TextInputEditText phoneExtension1Input = ViewBindings.findChildViewById(rootView, id);
      if (phoneExtension1Input == null) {
        break missingId;
      }

      id = R.id.phone_extension_1_label;
      TextView phoneExtension1Label = ViewBindings.findChildViewById(rootView, id);
      if (phoneExtension1Label == null) {
        break missingId;
      }

      id = R.id.phone_extension_2_input;
      TextInputEditText phoneExtension2Input = ViewBindings.findChildViewById(rootView, id);
      if (phoneExtension2Input == null) {
        break missingId;
      }

      id = R.id.phone_extension_2_label;
      TextView phoneExtension2Label = ViewBindings.findChildViewById(rootView, id);
      if (phoneExtension2Label == null) {
        break missingId;
      }

      id = R.id.phone_extension_3_input;
      TextInputEditText phoneExtension3Input = ViewBindings.findChildViewById(rootView, id);
      if (phoneExtension3Input == null) {
        break missingId;
      }

      id = R.id.phone_extension_3_label;
      TextView phoneExtension3Label = ViewBindings.findChildViewById(rootView, id);
      if (phoneExtension3Label == null) {
        break missingId;
      }

      // The phone row widgets are looked up from rootView, not from their container, so their ids
      // must be unique across the whole layout. If an id appeared twice, the first match found in
      // the tree would be returned, whichever row it belongs to.
      id = R.id.phone_number_1_container;
      ConstraintLayout phoneNumber1Container = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber1Container == null) {
        break missingId;
      }

      id = R.id.phone_number_1_error;
      TextView phoneNumber1Error = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber1Error == null) {
        break missingId;
      }

      id = R.id.phone_number_1_input;
      TextInputEditText phoneNumber1Input = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber1Input == null) {
        break missingId;
      }

      id = R.id.phone_number_1_label;
      TextView phoneNumber1Label = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber1Label == null) {
        break missingId;
      }

      id = R.id.phone_number_2_container;
      ConstraintLayout phoneNumber2Container = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber2Container == null) {
        break missingId;
      }

      id = R.id.phone_number_2_error;
      TextView phoneNumber2Error = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber2Error == null) {
        break missingId;
      }

      id = R.id.phone_number_2_input;
      TextInputEditText phoneNumber2Input = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber2Input == null) {
        break missingId;
      }

      id = R.id.phone_number_2_label;
      TextView phoneNumber2Label = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber2Label == null) {
        break missingId;
      }

      // Row 3 mirrors rows 1 and 2 id for id. Another row would need matching ids in the layout,
      // new fields, new constructor parameters, and lookups here in the same order as the
      // constructor arguments.
      id = R.id.phone_number_3_container;
      ConstraintLayout phoneNumber3Container = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber3Container == null) {
        break missingId;
      }

      id = R.id.phone_number_3_error;
      TextView phoneNumber3Error = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber3Error == null) {
        break missingId;
      }

      id = R.id.phone_number_3_input;
      TextInputEditText phoneNumber3Input = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber3Input == null) {
        break missingId;
      }

      id = R.id.phone_number_3_label;
      TextView phoneNumber3Label = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber3Label == null) {
        break missingId;
      }

      id = R.id.phone_type_1_error;
      TextView phoneType1Error = ViewBindings.findChildViewById(rootView, id);
      if (phoneType1Error == null) {
        break missingId;
      }

      id = R.id.phone_type_1_label;
      TextView phoneType1Label = ViewBindings.findChildViewById(rootView, id);
      if (phoneType1Label == null) {
        break missingId;
      }

      id = R.id.phone_type_1_spinner;
      AppCompatSpinner phoneType1Spinner = ViewBindings.findChildViewById(rootView, id);
      if (phoneType1Spinner == null) {
        break missingId;
      }

      id = R.id.phone_type_2_error;
      TextView phoneType2Error = ViewBindings.findChildViewById(rootView, id);
      if (phoneType2Error == null) {
        break missingId;
      }

      id = R.id.phone_type_2_label;
      TextView phoneType2Label = ViewBindings.findChildViewById(rootView, id);
      if (phoneType2Label == null) {
        break missingId;
      }

      id = R.id.phone_type_2_spinner;
      AppCompatSpinner phoneType2Spinner = ViewBindings.findChildViewById(rootView, id);
      if (phoneType2Spinner == null) {
        break missingId;
      }

      id = R.id.phone_type_3_error;
      TextView phoneType3Error = ViewBindings.findChildViewById(rootView, id);
      if (phoneType3Error == null) {
        break missingId;
      }

      id = R.id.phone_type_3_label;
      TextView phoneType3Label = ViewBindings.findChildViewById(rootView, id);
      if (phoneType3Label == null) {
        break missingId;
      }

      id = R.id.phone_type_3_spinner;
      AppCompatSpinner phoneType3Spinner = ViewBindings.findChildViewById(rootView, id);
      if (phoneType3Spinner == null) {
        break missingId;
      }

      id = R.id.progress_bar_first;
      // An included layout is looked up as a plain View, because the type of its root belongs to
      // the included file; only after the null check is it handed to the nested binding.
      View progressBarFirst = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFirst == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here. It leaves this method directly
      // rather than through the missingId path, so the message built after the block is not
      // produced for it.
      CompleteProfileProgressBarFirstBinding viewBindingprogressBarFirst = CompleteProfileProgressBarFirstBinding.bind(progressBarFirst);

      id = R.id.registration_code_icon;
      ImageView registrationCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (registrationCodeIcon == null) {
        break missingId;
      }

      id = R.id.registration_code_information_tile;
      CardView registrationCodeInformationTile = ViewBindings.findChildViewById(rootView, id);
      if (registrationCodeInformationTile == null) {
        break missingId;
      }

      id = R.id.registration_code_subtitle;
      TextView registrationCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationCodeSubtitle == null) {
        break missingId;
      }

      id = R.id.registration_code_title;
      TextView registrationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationCodeTitle == null) {
        break missingId;
      }

      id = R.id.remove_phone_number_2;
      Button removePhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (removePhoneNumber2 == null) {
        break missingId;
      }

      id = R.id.remove_phone_number_3;
      Button removePhoneNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (removePhoneNumber3 == null) {
        break missingId;
      }

      id = R.id.start_with_basics;
      TextView startWithBasics = ViewBindings.findChildViewById(rootView, id);
      if (startWithBasics == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.txt_date_of_birth_error;
      TextView txtDateOfBirthError = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfBirthError == null) {
        break missingId;
      }

      id = R.id.view_continue_button_next_text;
      View viewContinueButtonNextText = ViewBindings.findChildViewById(rootView, id);
      if (viewContinueButtonNextText == null) {
        break missingId;
      }
      // Same pattern as progressBarFirst: a plain View lookup, a null check, then the nested bind,
      // whose exceptions also pass straight through.
      ContinueButtonNextTextBinding viewBindingviewContinueButtonNextText = ContinueButtonNextTextBinding.bind(viewContinueButtonNextText);

      id = R.id.view_province_postal_code;
      View viewProvincePostalCode = ViewBindings.findChildViewById(rootView, id);
      if (viewProvincePostalCode == null) {
        break missingId;
      }
      // Last lookup in the chain. A failure here is reported only after all sixty-odd earlier
      // lookups and the two earlier nested binds have succeeded.
      GeneralDemographicProvinceBinding viewBindingviewProvincePostalCode = GeneralDemographicProvinceBinding.bind(viewProvincePostalCode);

      // Reached only when every lookup and nested bind succeeded. The argument order must line up
      // with the constructor's parameter list. rootView is cast here rather than checked earlier,
      // so a root that is not a FrameLayout is reported only after all its children were found.
      return new GeneralDemographicBinding((FrameLayout) rootView, addPhoneNumber, address1Error,
          address1Input, address1Label, address2Input, address2Label, btnDate, cityError, cityInput,
          cityLabel, content, dateOfBirthLabel, errorAlertCardTextView, errorAlertCardView,
          firstNameError, firstNameInput, firstNameLabel, genderError, genderLabel, genderSpinner,
          lastNameError, lastNameInput, lastNameLabel, loadingIndicatorView, phoneExtension1Input,
          phoneExtension1Label, phoneExtension2Input, phoneExtension2Label, phoneExtension3Input,
          phoneExtension3Label, phoneNumber1Container, phoneNumber1Error, phoneNumber1Input,
          phoneNumber1Label, phoneNumber2Container, phoneNumber2Error, phoneNumber2Input,
          phoneNumber2Label, phoneNumber3Container, phoneNumber3Error, phoneNumber3Input,
          phoneNumber3Label, phoneType1Error, phoneType1Label, phoneType1Spinner, phoneType2Error,
          phoneType2Label, phoneType2Spinner, phoneType3Error, phoneType3Label, phoneType3Spinner,
          viewBindingprogressBarFirst, registrationCodeIcon, registrationCodeInformationTile,
          registrationCodeSubtitle, registrationCodeTitle, removePhoneNumber2, removePhoneNumber3,
          startWithBasics, subheader, txtDateOfBirthError, viewBindingviewContinueButtonNextText,
          viewBindingviewProvincePostalCode);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so the message reads like a resource reference instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and other callers need no throws clause. The failure
    // surfaces when binding, not later as a null field, since the constructor is never reached
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
