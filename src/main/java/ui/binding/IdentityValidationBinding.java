/*
 * Holds typed references to the views of the identity validation screen layout, so callers can
 * reach them without repeated lookups. A caller gets an instance from one of the inflate methods,
 * which inflate the layout and pass its root to bind, or calls bind directly on a view already
 * inflated from the same layout. bind looks up each required id in turn under the root and wraps
 * four included sub-layouts in their own binding objects. It then hands everything to the private
 * constructor. The first id it cannot find ends the search with a NullPointerException naming that
 * id. The fields are final, so one instance stays tied to one inflated view tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class IdentityValidationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the supplied root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View: bind finds the included view by its id and wraps it with
   * that binding type's own bind, so the views inside the include are reached through this object.
   */
  @NonNull
  public final VirtualConsultationSelectDateBinding bookAppointmentContainer;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final RadioButton idValidationMethodBooking;

  @NonNull
  public final LinearLayoutCompat idValidationMethodContainer;

  @NonNull
  public final RadioButton idValidationMethodPhotoUpload;

  @NonNull
  public final RadioGroup idValidationMethodRadioGroup;

  @NonNull
  public final TextView idValidationSelectMethodLabel;

  @NonNull
  public final TextView idValidationTitle;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final ImageView noteImageView;

  @NonNull
  public final TextView noteTextView;

  /**
   * Another nested binding, built the same way as bookAppointmentContainer from the view found
   * under the progress_header id.
   */
  @NonNull
  public final CompleteProfileProgressBarFourthBinding progressHeader;

  @NonNull
  public final CardView uploadIdError;

  @NonNull
  public final TextView uploadIdErrorText;

  /**
   * uploadIdPhoto and uploadSelfiePhoto share one binding type but wrap two separate included
   * views, so the same inner field name points at a different view depending on which of the two
   * it is read through.
   */
  @NonNull
  public final CaptureUploadPhotoBinding uploadIdPhoto;

  @NonNull
  public final LinearLayoutCompat uploadPhotosContainer;

  @NonNull
  public final CardView uploadPhotosNote;

  @NonNull
  public final CardView uploadSelfieError;

  @NonNull
  public final TextView uploadSelfieErrorText;

  @NonNull
  public final CaptureUploadPhotoBinding uploadSelfiePhoto;

  @NonNull
  public final CardView virtualConsultationAppointmentError;

  @NonNull
  public final ImageView virtualConsultationAppointmentErrorImage;

  @NonNull
  public final TextView virtualConsultationErrorText;

  /**
   * Private, so only bind creates instances, and every argument comes from a lookup that returned
   * non-null; each parameter is stored in the field of the same name.
   */
  private IdentityValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull VirtualConsultationSelectDateBinding bookAppointmentContainer,
      @NonNull NestedScrollView content, @NonNull Button finishButton,
      @NonNull RadioButton idValidationMethodBooking,
      @NonNull LinearLayoutCompat idValidationMethodContainer,
      @NonNull RadioButton idValidationMethodPhotoUpload,
      @NonNull RadioGroup idValidationMethodRadioGroup,
      @NonNull TextView idValidationSelectMethodLabel, @NonNull TextView idValidationTitle,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull ImageView noteImageView,
      @NonNull TextView noteTextView, @NonNull CompleteProfileProgressBarFourthBinding progressHeader,
      @NonNull CardView uploadIdError, @NonNull TextView uploadIdErrorText,
      @NonNull CaptureUploadPhotoBinding uploadIdPhoto,
      @NonNull LinearLayoutCompat uploadPhotosContainer, @NonNull CardView uploadPhotosNote,
      @NonNull CardView uploadSelfieError, @NonNull TextView uploadSelfieErrorText,
      @NonNull CaptureUploadPhotoBinding uploadSelfiePhoto,
      @NonNull CardView virtualConsultationAppointmentError,
      @NonNull ImageView virtualConsultationAppointmentErrorImage,
      @NonNull TextView virtualConsultationErrorText) {
    this.rootView = rootView;
    this.bookAppointmentContainer = bookAppointmentContainer;
    this.content = content;
    this.finishButton = finishButton;
    this.idValidationMethodBooking = idValidationMethodBooking;
    this.idValidationMethodContainer = idValidationMethodContainer;
    this.idValidationMethodPhotoUpload = idValidationMethodPhotoUpload;
    this.idValidationMethodRadioGroup = idValidationMethodRadioGroup;
    this.idValidationSelectMethodLabel = idValidationSelectMethodLabel;
    this.idValidationTitle = idValidationTitle;
    this.loadingIndicatorView = loadingIndicatorView;
    this.noteImageView = noteImageView;
    this.noteTextView = noteTextView;
    this.progressHeader = progressHeader;
    this.uploadIdError = uploadIdError;
    this.uploadIdErrorText = uploadIdErrorText;
    this.uploadIdPhoto = uploadIdPhoto;
    this.uploadPhotosContainer = uploadPhotosContainer;
    this.uploadPhotosNote = uploadPhotosNote;
    this.uploadSelfieError = uploadSelfieError;
    this.uploadSelfieErrorText = uploadSelfieErrorText;
    this.uploadSelfiePhoto = uploadSelfiePhoto;
    this.virtualConsultationAppointmentError = virtualConsultationAppointmentError;
    this.virtualConsultationAppointmentErrorImage = virtualConsultationAppointmentErrorImage;
    this.virtualConsultationErrorText = virtualConsultationErrorText;
  }

  /**
   * The outer view of the inflated layout; every public field points at a view inside it, so this
   * is the view to install as a screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout params until
   * some code adds the view to a parent.
   */
  @NonNull
  public static IdentityValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root even when attachToParent is false. When
   * attachToParent is true, parent must be non-null or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static IdentityValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would receive the wrong view. Attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.fragment_identity_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout. The root must be a ConstraintLayout, or the cast
   * at the end throws ClassCastException; that cast is reached only after all 24 lookups succeed.
   */
  @NonNull
  public static IdentityValidationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if finish_button is absent, the first two lookups succeed, id equals
    // R.id.finish_button at the break, the message names finish_button, and no later lookup runs.
    missingId: {
      id = R.id.book_appointment_container;
      // findChildViewById searches the descendants of rootView and skips rootView itself, so an id
      // carried only by the root does not count as found.
      View bookAppointmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentContainer == null) {
        break missingId;
      }
      // The nested binding is created right after its container is found; if the include is
      // absent, the break above stops the method before this runs.
      VirtualConsultationSelectDateBinding bookAppointmentContainerBinding = VirtualConsultationSelectDateBinding.bind(bookAppointmentContainer);

      // This id comes from another package's R class rather than the app's; the lookup and the
      // failure path work the same as for every other id.
      id = io.noties.markwon.R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.finish_button;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.id_validation_method_booking;
      RadioButton idValidationMethodBooking = ViewBindings.findChildViewById(rootView, id);
      if (idValidationMethodBooking == null) {
        break missingId;
      }

      id = R.id.id_validation_method_container;
      LinearLayoutCompat idValidationMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (idValidationMethodContainer == null) {
        break missingId;
      }

      id = R.id.id_validation_method_photo_upload;
      RadioButton idValidationMethodPhotoUpload = ViewBindings.findChildViewById(rootView, id);
      if (idValidationMethodPhotoUpload == null) {
        break missingId;
      }

      id = R.id.id_validation_method_radio_group;
      RadioGroup idValidationMethodRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (idValidationMethodRadioGroup == null) {
        break missingId;
      }

      id = R.id.id_validation_select_method_label;
      TextView idValidationSelectMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (idValidationSelectMethodLabel == null) {
        break missingId;
      }

      id = R.id.id_validation_title;
      TextView idValidationTitle = ViewBindings.findChildViewById(rootView, id);
      if (idValidationTitle == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.note_image_view;
      ImageView noteImageView = ViewBindings.findChildViewById(rootView, id);
      if (noteImageView == null) {
        break missingId;
      }

      id = R.id.note_text_view;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.progress_header;
      // Found as a plain View because the typed object kept in the field is the binding built from
      // it on the next step.
      View progressHeader = ViewBindings.findChildViewById(rootView, id);
      if (progressHeader == null) {
        break missingId;
      }
      CompleteProfileProgressBarFourthBinding progressHeaderBinding = CompleteProfileProgressBarFourthBinding.bind(progressHeader);

      id = R.id.upload_id_error;
      CardView uploadIdError = ViewBindings.findChildViewById(rootView, id);
      if (uploadIdError == null) {
        break missingId;
      }

      id = R.id.upload_id_error_text;
      TextView uploadIdErrorText = ViewBindings.findChildViewById(rootView, id);
      if (uploadIdErrorText == null) {
        break missingId;
      }

      id = R.id.upload_id_photo;
      // Looked up separately from the selfie include, so each CaptureUploadPhotoBinding wraps its
      // own subtree.
      View uploadIdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadIdPhoto == null) {
        break missingId;
      }
      CaptureUploadPhotoBinding uploadIdPhotoBinding = CaptureUploadPhotoBinding.bind(uploadIdPhoto);

      id = R.id.upload_photos_container;
      LinearLayoutCompat uploadPhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotosContainer == null) {
        break missingId;
      }

      id = R.id.upload_photos_note;
      CardView uploadPhotosNote = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotosNote == null) {
        break missingId;
      }

      id = R.id.upload_selfie_error;
      CardView uploadSelfieError = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelfieError == null) {
        break missingId;
      }

      id = R.id.upload_selfie_error_text;
      TextView uploadSelfieErrorText = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelfieErrorText == null) {
        break missingId;
      }

      id = R.id.upload_selfie_photo;
      View uploadSelfiePhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelfiePhoto == null) {
        break missingId;
      }
      CaptureUploadPhotoBinding uploadSelfiePhotoBinding = CaptureUploadPhotoBinding.bind(uploadSelfiePhoto);

      id = R.id.virtual_consultation_appointment_error;
      CardView virtualConsultationAppointmentError = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationAppointmentError == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_appointment_error_image;
      ImageView virtualConsultationAppointmentErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationAppointmentErrorImage == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_error_text;
      TextView virtualConsultationErrorText = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationErrorText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the new object never holds a null
      // field; the cast of rootView happens here.
      return new IdentityValidationBinding((ConstraintLayout) rootView,
          bookAppointmentContainerBinding, content, finishButton, idValidationMethodBooking,
          idValidationMethodContainer, idValidationMethodPhotoUpload,
          idValidationMethodRadioGroup, idValidationSelectMethodLabel, idValidationTitle,
          loadingIndicatorView, noteImageView, noteTextView, progressHeaderBinding, uploadIdError,
          uploadIdErrorText, uploadIdPhotoBinding, uploadPhotosContainer, uploadPhotosNote,
          uploadSelfieError, uploadSelfieErrorText, uploadSelfiePhotoBinding,
          virtualConsultationAppointmentError, virtualConsultationAppointmentErrorImage,
          virtualConsultationErrorText);
    }
    // getResourceName gives the full package:type/entry name of the failed id, such as one ending
    // in id/finish_button; it throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers either get every view or get no
    // instance at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
