/*
 * Gives typed access to the children of the insurance_card_element layout, whose root is a
 * ConstraintLayout for one insurance card. It holds a title and header, a radio group with input
 * and photo buttons, text fields for insurer name, card number and primary card holder, a
 * relationship spinner, an error TextView for each of those four inputs, a remove button, and two
 * photo-upload sections. The inflate overloads create the view tree and call bind, which finds
 * every required child and wraps the two photo sections in nested CaptureUploadPhotoBinding
 * objects. It then passes everything to the private constructor. The root is exposed both through
 * getRoot and as the public constraintContainer field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;

public final class InsuranceCardElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addInsuranceCardTitle;

  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * The same object as rootView. bind casts the root itself instead of searching for it, since
   * every other field comes from a child lookup by id.
   */
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final LinearLayout insuranceInputDetailsContainer;

  @NonNull
  public final RadioGroup insuranceRadioGroup;

  @NonNull
  public final LinearLayout insuranceUploadPhotoContainer;

  /**
   * Typed as plain View, so any widget under insurance_upload_photo_space binds; callers needing
   * more than View methods must cast.
   */
  @NonNull
  public final View insuranceUploadPhotoSpace;

  @NonNull
  public final TextInputEditText insurerCardNumberEditText;

  @NonNull
  public final TextView insurerCardNumberError;

  @NonNull
  public final TextInputEditText nameOfInsurerEditText;

  @NonNull
  public final TextView nameOfInsurerError;

  @NonNull
  public final TextInputEditText primaryCardHolderEditText;

  @NonNull
  public final TextView primaryCardHolderError;

  @NonNull
  public final RadioButton radioInputInsuranceButton;

  @NonNull
  public final RadioButton radioPhotoInsuranceButton;

  @NonNull
  public final AppCompatSpinner relationshipSpinner;

  @NonNull
  public final TextView relationshipSpinnerError;

  @NonNull
  public final Button removeInsurance;

  /**
   * A nested binding rather than a view: its root is the view found under upload_back_card, and
   * its own fields reach into that subtree.
   */
  @NonNull
  public final CaptureUploadPhotoBinding uploadBackCard;

  /**
   * Built the same way as uploadBackCard, from the view under upload_front_card.
   */
  @NonNull
  public final CaptureUploadPhotoBinding uploadFrontCard;

  /**
   * Stores references only; all checking happens in bind, the only caller of this private
   * constructor.
   */
  private InsuranceCardElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addInsuranceCardTitle, @NonNull RelativeLayout headerContainer,
      @NonNull ConstraintLayout constraintContainer,
      @NonNull LinearLayout insuranceInputDetailsContainer,
      @NonNull RadioGroup insuranceRadioGroup,
      @NonNull LinearLayout insuranceUploadPhotoContainer, @NonNull View insuranceUploadPhotoSpace,
      @NonNull TextInputEditText insurerCardNumberEditText, @NonNull TextView insurerCardNumberError,
      @NonNull TextInputEditText nameOfInsurerEditText, @NonNull TextView nameOfInsurerError,
      @NonNull TextInputEditText primaryCardHolderEditText,
      @NonNull TextView primaryCardHolderError, @NonNull RadioButton radioInputInsuranceButton,
      @NonNull RadioButton radioPhotoInsuranceButton, @NonNull AppCompatSpinner relationshipSpinner,
      @NonNull TextView relationshipSpinnerError, @NonNull Button removeInsurance,
      @NonNull CaptureUploadPhotoBinding uploadBackCard,
      @NonNull CaptureUploadPhotoBinding uploadFrontCard) {
    this.rootView = rootView;
    this.addInsuranceCardTitle = addInsuranceCardTitle;
    this.headerContainer = headerContainer;
    this.constraintContainer = constraintContainer;
    this.insuranceInputDetailsContainer = insuranceInputDetailsContainer;
    this.insuranceRadioGroup = insuranceRadioGroup;
    this.insuranceUploadPhotoContainer = insuranceUploadPhotoContainer;
    this.insuranceUploadPhotoSpace = insuranceUploadPhotoSpace;
    this.insurerCardNumberEditText = insurerCardNumberEditText;
    this.insurerCardNumberError = insurerCardNumberError;
    this.nameOfInsurerEditText = nameOfInsurerEditText;
    this.nameOfInsurerError = nameOfInsurerError;
    this.primaryCardHolderEditText = primaryCardHolderEditText;
    this.primaryCardHolderError = primaryCardHolderError;
    this.radioInputInsuranceButton = radioInputInsuranceButton;
    this.radioPhotoInsuranceButton = radioPhotoInsuranceButton;
    this.relationshipSpinner = relationshipSpinner;
    this.relationshipSpinnerError = relationshipSpinnerError;
    this.removeInsurance = removeInsurance;
    this.uploadBackCard = uploadBackCard;
    this.uploadFrontCard = uploadFrontCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceCardElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceCardElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; the parent, when given, only
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.insurance_card_element, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceCardElementBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id tracks the last lookup, so when a null check breaks out, the message below names the
    // first missing view in the order written. For example, if relationship_spinner_error were
    // absent, every lookup through relationship_spinner succeeds, id becomes
    // R.id.relationship_spinner_error, control leaves the block, and remove_insurance and the
    // photo sections are never checked.
    missingId: {
      id = R.id.add_insurance_card_title;
      TextView addInsuranceCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceCardTitle == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // This cast sits between lookups. If the title or header is missing, the missing-view error
      // comes first; otherwise a root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining children are checked.
      ConstraintLayout constraintContainer = (ConstraintLayout) rootView;

      id = R.id.insurance_input_details_container;
      LinearLayout insuranceInputDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInputDetailsContainer == null) {
        break missingId;
      }

      id = R.id.insurance_radio_group;
      RadioGroup insuranceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRadioGroup == null) {
        break missingId;
      }

      id = R.id.insurance_upload_photo_container;
      LinearLayout insuranceUploadPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (insuranceUploadPhotoContainer == null) {
        break missingId;
      }

      id = R.id.insurance_upload_photo_space;
      View insuranceUploadPhotoSpace = ViewBindings.findChildViewById(rootView, id);
      if (insuranceUploadPhotoSpace == null) {
        break missingId;
      }

      id = R.id.insurer_card_number_edit_text;
      TextInputEditText insurerCardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (insurerCardNumberEditText == null) {
        break missingId;
      }

      id = R.id.insurer_card_number_error;
      TextView insurerCardNumberError = ViewBindings.findChildViewById(rootView, id);
      if (insurerCardNumberError == null) {
        break missingId;
      }

      id = R.id.name_of_insurer_edit_text;
      TextInputEditText nameOfInsurerEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameOfInsurerEditText == null) {
        break missingId;
      }

      id = R.id.name_of_insurer_error;
      TextView nameOfInsurerError = ViewBindings.findChildViewById(rootView, id);
      if (nameOfInsurerError == null) {
        break missingId;
      }

      id = R.id.primary_card_holder_edit_text;
      TextInputEditText primaryCardHolderEditText = ViewBindings.findChildViewById(rootView, id);
      if (primaryCardHolderEditText == null) {
        break missingId;
      }

      id = R.id.primary_card_holder_error;
      TextView primaryCardHolderError = ViewBindings.findChildViewById(rootView, id);
      if (primaryCardHolderError == null) {
        break missingId;
      }

      id = R.id.radio_input_insurance_button;
      RadioButton radioInputInsuranceButton = ViewBindings.findChildViewById(rootView, id);
      if (radioInputInsuranceButton == null) {
        break missingId;
      }

      id = R.id.radio_photo_insurance_button;
      RadioButton radioPhotoInsuranceButton = ViewBindings.findChildViewById(rootView, id);
      if (radioPhotoInsuranceButton == null) {
        break missingId;
      }

      id = R.id.relationship_spinner;
      AppCompatSpinner relationshipSpinner = ViewBindings.findChildViewById(rootView, id);
      if (relationshipSpinner == null) {
        break missingId;
      }

      id = R.id.relationship_spinner_error;
      TextView relationshipSpinnerError = ViewBindings.findChildViewById(rootView, id);
      if (relationshipSpinnerError == null) {
        break missingId;
      }

      id = R.id.remove_insurance;
      Button removeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (removeInsurance == null) {
        break missingId;
      }

      id = R.id.upload_back_card;
      // Looked up as plain View because the typed access to this subtree comes from the nested
      // binding built next.
      View uploadBackCard = ViewBindings.findChildViewById(rootView, id);
      if (uploadBackCard == null) {
        break missingId;
      }
      // Runs before upload_front_card is looked up, so whatever CaptureUploadPhotoBinding.bind
      // does with the back-card subtree happens even if the front card later turns out to be
      // missing.
      CaptureUploadPhotoBinding binding_uploadBackCard = CaptureUploadPhotoBinding.bind(uploadBackCard);

      id = R.id.upload_front_card;
      View uploadFrontCard = ViewBindings.findChildViewById(rootView, id);
      if (uploadFrontCard == null) {
        break missingId;
      }
      // The second nested binding is independent of the first; each wraps only the subtree under
      // its own id.
      CaptureUploadPhotoBinding binding_uploadFrontCard = CaptureUploadPhotoBinding.bind(uploadFrontCard);

      // The root is cast again here and is the same object already stored as constraintContainer,
      // so both fields and getRoot return one view.
      return new InsuranceCardElementBinding((ConstraintLayout) rootView, addInsuranceCardTitle,
          headerContainer, constraintContainer, insuranceInputDetailsContainer, insuranceRadioGroup,
          insuranceUploadPhotoContainer, insuranceUploadPhotoSpace, insurerCardNumberEditText,
          insurerCardNumberError, nameOfInsurerEditText, nameOfInsurerError,
          primaryCardHolderEditText, primaryCardHolderError, radioInputInsuranceButton,
          radioPhotoInsuranceButton, relationshipSpinner, relationshipSpinnerError, removeInsurance,
          binding_uploadBackCard, binding_uploadFrontCard);
    }
    // Resolves the id saved before the break into a package:type/entry name, so the message points
    // at the exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since a fully bound layout returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
