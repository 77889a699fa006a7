/*
 * Collects the views of the allergies and diagnoses screen into one object with a typed field per
 * view, so callers avoid repeated id lookups and casts. The inflate overloads create the layout
 * and pass its root to bind. bind looks up every required child by id, wraps the two included
 * layouts in their own binding classes, and builds the instance only when all eleven children are
 * present. Any missing child aborts with an exception naming its id, so a binding that exists has
 * no null fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesInputView;
import ca.walmart.pharmacy.R;

public final class AllergiesAndDiagnosesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView AllergiesAndDiagnosesDescription;

  @NonNull
  public final AllergiesAndDiagnosesInputView allergies;

  @NonNull
  public final TextView allergiesAndDiagnosesTitle;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView errorAlertCardTextView1;

  @NonNull
  public final TextView errorAlertCardTextView2;

  @NonNull
  public final CardView errorAlertCardView1;

  @NonNull
  public final CardView errorAlertCardView2;

  @NonNull
  public final AllergiesAndDiagnosesInputView medicalConditions;

  /**
   * Holds the binding of the included progress bar layout rather than its root view; its root is
   * reached through progressBarSecond.getRoot().
   */
  @NonNull
  public final CompleteProfileProgressBarSecondBinding progressBarSecond;

  /**
   * Likewise wraps the included continue button layout in its own binding class.
   */
  @NonNull
  public final ContinueButtonNextTextBinding viewContinueButtonNextText;

  private AllergiesAndDiagnosesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView AllergiesAndDiagnosesDescription,
      @NonNull AllergiesAndDiagnosesInputView allergies,
      @NonNull TextView allergiesAndDiagnosesTitle, @NonNull LinearLayout content,
      @NonNull TextView errorAlertCardTextView1, @NonNull TextView errorAlertCardTextView2,
      @NonNull CardView errorAlertCardView1, @NonNull CardView errorAlertCardView2,
      @NonNull AllergiesAndDiagnosesInputView medicalConditions,
      @NonNull CompleteProfileProgressBarSecondBinding progressBarSecond,
      @NonNull ContinueButtonNextTextBinding viewContinueButtonNextText) {
    this.rootView = rootView;
    this.AllergiesAndDiagnosesDescription = AllergiesAndDiagnosesDescription;
    this.allergies = allergies;
    this.allergiesAndDiagnosesTitle = allergiesAndDiagnosesTitle;
    this.content = content;
    this.errorAlertCardTextView1 = errorAlertCardTextView1;
    this.errorAlertCardTextView2 = errorAlertCardTextView2;
    this.errorAlertCardView1 = errorAlertCardView1;
    this.errorAlertCardView2 = errorAlertCardView2;
    this.medicalConditions = medicalConditions;
    this.progressBarSecond = progressBarSecond;
    this.viewContinueButtonNextText = viewContinueButtonNextText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllergiesAndDiagnosesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllergiesAndDiagnosesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root while still using
    // parent for layout parameters. Attaching is then done by hand, so a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_allergies_and_diagnoses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllergiesAndDiagnosesFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried. Only the return at the end of the block skips the throw below.
    missingId: {
      id = R.id.AllergiesAndDiagnosesDescription;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches. A found view of another class throws ClassCastException at this
      // assignment.
      TextView AllergiesAndDiagnosesDescription = ViewBindings.findChildViewById(rootView, id);
      if (AllergiesAndDiagnosesDescription == null) {
        break missingId;
      }

      id = R.id.allergies;
      AllergiesAndDiagnosesInputView allergies = ViewBindings.findChildViewById(rootView, id);
      if (allergies == null) {
        break missingId;
      }

      id = R.id.allergiesAndDiagnosesTitle;
      TextView allergiesAndDiagnosesTitle = ViewBindings.findChildViewById(rootView, id);
      if (allergiesAndDiagnosesTitle == null) {
        break missingId;
      }

      // This id is taken from the R class of the io.noties.markwon library instead of the app's R
      // class; the lookup matches whichever child carries that integer.
      id = io.noties.markwon.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_alert_card_text_view_1;
      TextView errorAlertCardTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertCardTextView1 == null) {
        break missingId;
      }

      id = R.id.error_alert_card_text_view_2;
      TextView errorAlertCardTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertCardTextView2 == null) {
        break missingId;
      }

      id = R.id.error_alert_card_view_1;
      CardView errorAlertCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertCardView1 == null) {
        break missingId;
      }

      id = R.id.error_alert_card_view_2;
      CardView errorAlertCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertCardView2 == null) {
        break missingId;
      }

      id = R.id.medical_conditions;
      AllergiesAndDiagnosesInputView medicalConditions = ViewBindings.findChildViewById(rootView, id);
      if (medicalConditions == null) {
        break missingId;
      }

      id = R.id.progress_bar_second;
      // The included layout is fetched as a plain View because its own binding class, not this
      // one, maps its inner structure.
      View progressBarSecond = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSecond == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates unchanged, since nothing here
      // catches it.
      CompleteProfileProgressBarSecondBinding binding_progressBarSecond = CompleteProfileProgressBarSecondBinding.bind(progressBarSecond);

      id = R.id.view_continue_button_next_text;
      View viewContinueButtonNextText = ViewBindings.findChildViewById(rootView, id);
      if (viewContinueButtonNextText == null) {
        break missingId;
      }
      ContinueButtonNextTextBinding binding_viewContinueButtonNextText = ContinueButtonNextTextBinding.bind(viewContinueButtonNextText);

      // The root is cast to FrameLayout, the type getRoot() returns. A layout with a different
      // root class fails with ClassCastException here, after all child lookups have succeeded.
      return new AllergiesAndDiagnosesFragmentBinding((FrameLayout) rootView,
          AllergiesAndDiagnosesDescription, allergies, allergiesAndDiagnosesTitle, content,
          errorAlertCardTextView1, errorAlertCardTextView2, errorAlertCardView1, errorAlertCardView2,
          medicalConditions, binding_progressBarSecond, binding_viewContinueButtonNextText);
    }
    // For example, if error_alert_card_view_2 is absent, id still equals
    // R.id.error_alert_card_view_2. Because getResourceName returns the package:type/entry form,
    // the message ends with id/error_alert_card_view_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
