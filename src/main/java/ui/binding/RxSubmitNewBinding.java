/*
 * Gives typed access to a ConstraintLayout-rooted form with two spinners and their labels, a radio
 * group and two radio buttons, a text input, a submit button, four cards, several text views and a
 * loading indicator. Two included areas are held as nested bindings of the same capture-photo
 * type. Both inflate overloads end in bind, which resolves the twenty-six children in a fixed
 * order. It builds the instance only when none is missing and otherwise throws, naming the first
 * absent id. The two capture areas are found as plain views and wrapped by
 * CaptureUploadPhotoBinding.bind during this same bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class RxSubmitNewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout, the class that bind casts
   * rootView to.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * findChildViewById casts to whatever type the receiving variable in bind declares. So the view
   * with this id in the layout must be a TextInputEditText or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText addNoteEditText;

  @NonNull
  public final LinearLayout addOptionalNoteContainer;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final CardView missingImageError;

  @NonNull
  public final TextView missingImageErrorText;

  /**
   * Back and front capture areas share the CaptureUploadPhotoBinding type; each wraps a different
   * included view, found under newRxBackCapture and newRxFrontCapture respectively.
   */
  @NonNull
  public final CaptureUploadPhotoBinding newRxBackCapture;

  /**
   * newRxFillLater and newRxFillNow are kept as separate RadioButton fields next to
   * newRxRadioGroup; this class records no link between them, so any grouping comes from the
   * layout alone.
   */
  @NonNull
  public final RadioButton newRxFillLater;

  @NonNull
  public final RadioButton newRxFillNow;

  @NonNull
  public final CaptureUploadPhotoBinding newRxFrontCapture;

  @NonNull
  public final TextView newRxInfo;

  @NonNull
  public final RadioGroup newRxRadioGroup;

  @NonNull
  public final CardView pharmacyOfflineError;

  @NonNull
  public final TextView photoNotSupportedText;

  @NonNull
  public final CardView photoSubmissionNotSupportedWarning;

  @NonNull
  public final CardView prescriptionInfo;

  @NonNull
  public final TextView prescriptionInfoText;

  @NonNull
  public final TextView profilePrescriptionFor;

  @NonNull
  public final AppCompatSpinner profileSpinner;

  @NonNull
  public final TextView profileSpinnerLabel;

  @NonNull
  public final LinearLayout profilesContainer;

  @NonNull
  public final AppCompatSpinner storeSpinner;

  @NonNull
  public final TextView storeSpinnerLabel;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final LinearLayout uploadPhotoContainer;

  @NonNull
  public final TextView uploadPrescription;

  /**
   * Private and called only from bind, so no instance can exist with a null field; the arguments
   * are positional and must keep the same order as the call at the end of bind.
   */
  private RxSubmitNewBinding(@NonNull ConstraintLayout root,
      @NonNull TextInputEditText addNoteEditText, @NonNull LinearLayout addOptionalNoteContainer,
      @NonNull LinearLayout content, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull CardView missingImageError, @NonNull TextView missingImageErrorText,
      @NonNull CaptureUploadPhotoBinding newRxBackCapture, @NonNull RadioButton newRxFillLater,
      @NonNull RadioButton newRxFillNow, @NonNull CaptureUploadPhotoBinding newRxFrontCapture,
      @NonNull TextView newRxInfo, @NonNull RadioGroup newRxRadioGroup,
      @NonNull CardView pharmacyOfflineError, @NonNull TextView photoNotSupportedText,
      @NonNull CardView photoSubmissionNotSupportedWarning, @NonNull CardView prescriptionInfo,
      @NonNull TextView prescriptionInfoText, @NonNull TextView profilePrescriptionFor,
      @NonNull AppCompatSpinner profileSpinner, @NonNull TextView profileSpinnerLabel,
      @NonNull LinearLayout profilesContainer, @NonNull AppCompatSpinner storeSpinner,
      @NonNull TextView storeSpinnerLabel, @NonNull Button submitBtn,
      @NonNull LinearLayout uploadPhotoContainer, @NonNull TextView uploadPrescription) {
    this.root = root;
    this.addNoteEditText = addNoteEditText;
    this.addOptionalNoteContainer = addOptionalNoteContainer;
    this.content = content;
    this.loadingIndicator = loadingIndicator;
    this.missingImageError = missingImageError;
    this.missingImageErrorText = missingImageErrorText;
    this.newRxBackCapture = newRxBackCapture;
    this.newRxFillLater = newRxFillLater;
    this.newRxFillNow = newRxFillNow;
    this.newRxFrontCapture = newRxFrontCapture;
    this.newRxInfo = newRxInfo;
    this.newRxRadioGroup = newRxRadioGroup;
    this.pharmacyOfflineError = pharmacyOfflineError;
    this.photoNotSupportedText = photoNotSupportedText;
    this.photoSubmissionNotSupportedWarning = photoSubmissionNotSupportedWarning;
    this.prescriptionInfo = prescriptionInfo;
    this.prescriptionInfoText = prescriptionInfoText;
    this.profilePrescriptionFor = profilePrescriptionFor;
    this.profileSpinner = profileSpinner;
    this.profileSpinnerLabel = profileSpinnerLabel;
    this.profilesContainer = profilesContainer;
    this.storeSpinner = storeSpinner;
    this.storeSpinnerLabel = storeSpinnerLabel;
    this.submitBtn = submitBtn;
    this.uploadPhotoContainer = uploadPhotoContainer;
    this.uploadPrescription = uploadPrescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RxSubmitNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so layout_ attributes
    // on the layout's root element are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxSubmitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // LayoutParams; attaching by hand below means bind gets the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_rx_submit_new, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView runs on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and the first miss ends the search. For example, if both
   * storeSpinner and submitBtn are absent, the exception names storeSpinner only, because it is
   * checked first.
   */
  @NonNull
  public static RxSubmitNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.addNoteEditText;
      TextInputEditText addNoteEditText = ViewBindings.findChildViewById(rootView, id);
      if (addNoteEditText == null) {
        break missingId;
      }

      id = R.id.addOptionalNoteContainer;
      LinearLayout addOptionalNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (addOptionalNoteContainer == null) {
        break missingId;
      }

      // This id is taken from the Markwon library's R class rather than the app's own, so the
      // lookup matches whichever view in this layout carries that library id value.
      id = io.noties.markwon.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.missingImageError;
      CardView missingImageError = ViewBindings.findChildViewById(rootView, id);
      if (missingImageError == null) {
        break missingId;
      }

      id = R.id.missing_image_error_text;
      TextView missingImageErrorText = ViewBindings.findChildViewById(rootView, id);
      if (missingImageErrorText == null) {
        break missingId;
      }

      id = R.id.newRxBackCapture;
      // Found as a plain View because it is only passed on to CaptureUploadPhotoBinding.bind; the
      // null check comes first so that a missing include is reported under this id.
      View newRxBackCapture = ViewBindings.findChildViewById(rootView, id);
      if (newRxBackCapture == null) {
        break missingId;
      }
      // Any exception thrown by CaptureUploadPhotoBinding.bind propagates straight out of this
      // method, bypassing the missingId handling below.
      CaptureUploadPhotoBinding binding_newRxBackCapture = CaptureUploadPhotoBinding.bind(newRxBackCapture);

      id = R.id.new_rx_fill_later;
      RadioButton newRxFillLater = ViewBindings.findChildViewById(rootView, id);
      if (newRxFillLater == null) {
        break missingId;
      }

      id = R.id.new_rx_fill_now;
      RadioButton newRxFillNow = ViewBindings.findChildViewById(rootView, id);
      if (newRxFillNow == null) {
        break missingId;
      }

      id = R.id.newRxFrontCapture;
      View newRxFrontCapture = ViewBindings.findChildViewById(rootView, id);
      if (newRxFrontCapture == null) {
        break missingId;
      }
      // Wrapped the same way as the back capture, but only after both radio buttons are found, so
      // a missing radio button is reported ahead of a missing front capture.
      CaptureUploadPhotoBinding binding_newRxFrontCapture = CaptureUploadPhotoBinding.bind(newRxFrontCapture);

      id = R.id.newRxInfo;
      TextView newRxInfo = ViewBindings.findChildViewById(rootView, id);
      if (newRxInfo == null) {
        break missingId;
      }

      id = R.id.new_rx_radio_group;
      RadioGroup newRxRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (newRxRadioGroup == null) {
        break missingId;
      }

      id = R.id.pharmacyOfflineError;
      CardView pharmacyOfflineError = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOfflineError == null) {
        break missingId;
      }

      id = R.id.photoNotSupportedText;
      TextView photoNotSupportedText = ViewBindings.findChildViewById(rootView, id);
      if (photoNotSupportedText == null) {
        break missingId;
      }

      id = R.id.photoSubmissionNotSupportedWarning;
      CardView photoSubmissionNotSupportedWarning = ViewBindings.findChildViewById(rootView, id);
      if (photoSubmissionNotSupportedWarning == null) {
        break missingId;
      }

      id = R.id.prescriptionInfo;
      CardView prescriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionInfo == null) {
        break missingId;
      }

      id = R.id.prescriptionInfoText;
      TextView prescriptionInfoText = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionInfoText == null) {
        break missingId;
      }

      id = R.id.profilePrescriptionFor;
      TextView profilePrescriptionFor = ViewBindings.findChildViewById(rootView, id);
      if (profilePrescriptionFor == null) {
        break missingId;
      }

      id = R.id.profileSpinner;
      AppCompatSpinner profileSpinner = ViewBindings.findChildViewById(rootView, id);
      if (profileSpinner == null) {
        break missingId;
      }

      id = R.id.profileSpinnerLabel;
      TextView profileSpinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileSpinnerLabel == null) {
        break missingId;
      }

      id = R.id.profilesContainer;
      LinearLayout profilesContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilesContainer == null) {
        break missingId;
      }

      id = R.id.storeSpinner;
      AppCompatSpinner storeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (storeSpinner == null) {
        break missingId;
      }

      id = R.id.storeSpinnerLabel;
      TextView storeSpinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeSpinnerLabel == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.uploadPhotoContainer;
      LinearLayout uploadPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoContainer == null) {
        break missingId;
      }

      id = R.id.uploadPrescription;
      TextView uploadPrescription = ViewBindings.findChildViewById(rootView, id);
      if (uploadPrescription == null) {
        break missingId;
      }

      // Both capture fields receive their wrapper bindings, not the raw views; the
      // ConstraintLayout cast throws ClassCastException if the root is another class.
      return new RxSubmitNewBinding((ConstraintLayout) rootView, addNoteEditText,
          addOptionalNoteContainer, content, loadingIndicator, missingImageError,
          missingImageErrorText, binding_newRxBackCapture, newRxFillLater, newRxFillNow,
          binding_newRxFrontCapture, newRxInfo, newRxRadioGroup, pharmacyOfflineError,
          photoNotSupportedText, photoSubmissionNotSupportedWarning, prescriptionInfo,
          prescriptionInfoText, profilePrescriptionFor, profileSpinner, profileSpinnerLabel,
          profilesContainer, storeSpinner, storeSpinnerLabel, submitBtn, uploadPhotoContainer,
          uploadPrescription);
    }
    // getResourceName gives the package:type/entry form, so a missing submitBtn yields a message
    // ending in ":id/submitBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
