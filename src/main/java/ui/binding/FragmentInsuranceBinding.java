/*
 * Gives typed access to the views of the insurance form screen, whose root is a FrameLayout.
 * inflate always builds the tree detached and passes it to bind, which can also be called alone on
 * an existing root. bind checks twenty-two required children in a fixed order and stops at the
 * first one missing. Four of those children are included layouts; each is handed to its own
 * binding class's bind, and the result is stored in place of the raw view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentInsuranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addRemoveSecondaryInsurance;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView errorAlertCardTextView;

  @NonNull
  public final CardView errorAlertCardView;

  @NonNull
  public final Button exampleToolTip;

  @NonNull
  public final TextView healthCardAndInsuranceTitle;

  @NonNull
  public final TextView healthCardDetails;

  @NonNull
  public final TextView healthCardNumberError;

  @NonNull
  public final TextInputEditText healthCardNumberInput;

  @NonNull
  public final TextView healthInsuranceTitle;

  @NonNull
  public final TextView insuranceAddSecondaryDetails;

  @NonNull
  public final TextView insuranceDetailsText;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  /**
   * Holds the object returned by InsuranceCardElementBinding.bind for the main_insurance child,
   * not the child view itself.
   */
  @NonNull
  public final InsuranceCardElementBinding mainInsurance;

  /**
   * A nested binding built from the progress_bar_third child, like the other included layouts.
   */
  @NonNull
  public final CompleteProfileProgressBarBinding progressBarThird;

  @NonNull
  public final TextView provinceErrorTextView;

  @NonNull
  public final AppCompatSpinner provinceSpinner;

  @NonNull
  public final TextView provincialTitle;

  @NonNull
  public final LinearLayout ramqBoxQuebecLayout;

  @NonNull
  public final CheckBox ramqCheckbox;

  /**
   * Uses the same binding type as mainInsurance but wraps a different child, found under
   * R.id.secondary_insurance, so the two cards keep separate view references.
   */
  @NonNull
  public final InsuranceCardElementBinding secondaryInsurance;

  /**
   * A nested binding made from the view_continue_button_next_text child.
   */
  @NonNull
  public final ContinueButtonNextTextBinding viewContinueButtonNextText;

  /**
   * Private, so instances come only from bind, after every required lookup has returned a non-null
   * view.
   */
  private FragmentInsuranceBinding(@NonNull FrameLayout rootView,
      @NonNull Button addRemoveSecondaryInsurance, @NonNull LinearLayout content,
      @NonNull TextView errorAlertCardTextView, @NonNull CardView errorAlertCardView,
      @NonNull Button exampleToolTip, @NonNull TextView healthCardAndInsuranceTitle,
      @NonNull TextView healthCardDetails, @NonNull TextView healthCardNumberError,
      @NonNull TextInputEditText healthCardNumberInput, @NonNull TextView healthInsuranceTitle,
      @NonNull TextView insuranceAddSecondaryDetails, @NonNull TextView insuranceDetailsText,
      @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull InsuranceCardElementBinding mainInsurance,
      @NonNull CompleteProfileProgressBarBinding progressBarThird,
      @NonNull TextView provinceErrorTextView, @NonNull AppCompatSpinner provinceSpinner,
      @NonNull TextView provincialTitle, @NonNull LinearLayout ramqBoxQuebecLayout,
      @NonNull CheckBox ramqCheckbox, @NonNull InsuranceCardElementBinding secondaryInsurance,
      @NonNull ContinueButtonNextTextBinding viewContinueButtonNextText) {
    this.rootView = rootView;
    this.addRemoveSecondaryInsurance = addRemoveSecondaryInsurance;
    this.content = content;
    this.errorAlertCardTextView = errorAlertCardTextView;
    this.errorAlertCardView = errorAlertCardView;
    this.exampleToolTip = exampleToolTip;
    this.healthCardAndInsuranceTitle = healthCardAndInsuranceTitle;
    this.healthCardDetails = healthCardDetails;
    this.healthCardNumberError = healthCardNumberError;
    this.healthCardNumberInput = healthCardNumberInput;
    this.healthInsuranceTitle = healthInsuranceTitle;
    this.insuranceAddSecondaryDetails = insuranceAddSecondaryDetails;
    this.insuranceDetailsText = insuranceDetailsText;
    this.loadingIndicatorView = loadingIndicatorView;
    this.mainInsurance = mainInsurance;
    this.progressBarThird = progressBarThird;
    this.provinceErrorTextView = provinceErrorTextView;
    this.provinceSpinner = provinceSpinner;
    this.provincialTitle = provincialTitle;
    this.ramqBoxQuebecLayout = ramqBoxQuebecLayout;
    this.ramqCheckbox = ramqCheckbox;
    this.secondaryInsurance = secondaryInsurance;
    this.viewContinueButtonNextText = viewContinueButtonNextText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand when attachToParent is true. parent
    // must be non-null in that case, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // id is set before each lookup, so after any break it holds the ID that was not found. If
    // every view up to ramq_box_quebec_layout is present but ramq_checkbox is absent, the message
    // names ramq_checkbox.
    missingId: {
      id = R.id.add_remove_secondary_insurance;
      Button addRemoveSecondaryInsurance = ViewBindings.findChildViewById(rootView, id);
      if (addRemoveSecondaryInsurance == null) {
        break missingId;
      }

      id = io.noties.markwon.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.example_tool_tip;
      Button exampleToolTip = ViewBindings.findChildViewById(rootView, id);
      if (exampleToolTip == null) {
        break missingId;
      }

      id = R.id.health_card_and_insurance_title;
      TextView healthCardAndInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (healthCardAndInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.health_card_details;
      TextView healthCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (healthCardDetails == null) {
        break missingId;
      }

      id = R.id.health_card_number_error;
      TextView healthCardNumberError = ViewBindings.findChildViewById(rootView, id);
      if (healthCardNumberError == null) {
        break missingId;
      }

      id = R.id.health_card_number_input;
      TextInputEditText healthCardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (healthCardNumberInput == null) {
        break missingId;
      }

      id = R.id.health_insurance_title;
      TextView healthInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (healthInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.insurance_add_secondary_details;
      TextView insuranceAddSecondaryDetails = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAddSecondaryDetails == null) {
        break missingId;
      }

      id = R.id.insurance_details_text;
      TextView insuranceDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDetailsText == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.main_insurance;
      // Looked up as a plain View because only the nested bind needs the exact type. The null
      // check comes first, so a missing include is reported under this screen's ID.
      View mainInsurance = ViewBindings.findChildViewById(rootView, id);
      if (mainInsurance == null) {
        break missingId;
      }
      // An exception from this nested bind is thrown outside the null checks, so it propagates as
      // is rather than through the message at the end of this method.
      InsuranceCardElementBinding binding_mainInsurance = InsuranceCardElementBinding.bind(mainInsurance);

      id = R.id.progress_bar_third;
      View progressBarThird = ViewBindings.findChildViewById(rootView, id);
      if (progressBarThird == null) {
        break missingId;
      }
      // Wraps the progress bar include in its own binding. Like the other nested calls, it runs
      // only after the include's presence is confirmed.
      CompleteProfileProgressBarBinding binding_progressBarThird = CompleteProfileProgressBarBinding.bind(progressBarThird);

      id = R.id.province_error_text_view;
      TextView provinceErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (provinceErrorTextView == null) {
        break missingId;
      }

      id = R.id.province_spinner;
      AppCompatSpinner provinceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (provinceSpinner == null) {
        break missingId;
      }

      id = R.id.provincial_title;
      TextView provincialTitle = ViewBindings.findChildViewById(rootView, id);
      if (provincialTitle == null) {
        break missingId;
      }

      id = R.id.ramq_box_quebec_layout;
      LinearLayout ramqBoxQuebecLayout = ViewBindings.findChildViewById(rootView, id);
      if (ramqBoxQuebecLayout == null) {
        break missingId;
      }

      id = R.id.ramq_checkbox;
      CheckBox ramqCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ramqCheckbox == null) {
        break missingId;
      }

      id = R.id.secondary_insurance;
      View secondaryInsurance = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInsurance == null) {
        break missingId;
      }
      // The second InsuranceCardElementBinding.bind call on this screen. It searches only within
      // secondaryInsurance, so it finds that card's children, not the main card's.
      InsuranceCardElementBinding binding_secondaryInsurance = InsuranceCardElementBinding.bind(secondaryInsurance);

      id = R.id.view_continue_button_next_text;
      View viewContinueButtonNextText = ViewBindings.findChildViewById(rootView, id);
      if (viewContinueButtonNextText == null) {
        break missingId;
      }
      // The last lookup; the object is constructed only once all twenty-two checks have passed.
      ContinueButtonNextTextBinding binding_viewContinueButtonNextText = ContinueButtonNextTextBinding.bind(viewContinueButtonNextText);

      // The cast requires the inflated root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentInsuranceBinding((FrameLayout) rootView, addRemoveSecondaryInsurance,
          content, errorAlertCardTextView, errorAlertCardView, exampleToolTip,
          healthCardAndInsuranceTitle, healthCardDetails, healthCardNumberError,
          healthCardNumberInput, healthInsuranceTitle, insuranceAddSecondaryDetails,
          insuranceDetailsText, loadingIndicatorView, binding_mainInsurance,
          binding_progressBarThird, provinceErrorTextView, provinceSpinner, provincialTitle,
          ramqBoxQuebecLayout, ramqCheckbox, binding_secondaryInsurance,
          binding_viewContinueButtonNextText);
    }
    // getResourceName returns the full "package:type/entry" form. For R.id.province_spinner the
    // message would end in id/province_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
