/*
 * Gives typed, non-null access to the views of the profile-type choice layout, and refuses to
 * build unless all of them are present. Both inflate overloads create the view tree from the
 * layout resource and hand its root to bind. bind looks up eleven descendant views by id in a
 * fixed order. The first failed lookup stops the scan and turns the remembered id into a
 * NullPointerException message; otherwise the views go to the private constructor, which stores
 * them in final fields tied to that one tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import io.noties.markwon.R;

public final class ChooseProfileTypeBinding implements ViewBinding {
  /**
   * Holds the inflated view itself rather than a child. bind casts it to ConstraintLayout, so a
   * layout whose top element has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up with the content id of the imported io.noties.markwon R class, while every other id
   * in this file comes from the fully qualified R class.
   */
  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView profileTypeCaregiver;

  /**
   * The lookup that fills each field takes its target type from the declared variable, so a view
   * of an incompatible class under the same id fails in bind with a ClassCastException rather than
   * a null.
   */
  @NonNull
  public final Button profileTypeCaregiverButton;

  @NonNull
  public final TextView profileTypeCaregiverDescription;

  @NonNull
  public final CardView profileTypeContainer;

  @NonNull
  public final TextView profileTypePatient;

  @NonNull
  public final Button profileTypePatientButton;

  @NonNull
  public final TextView profileTypePatientDescription;

  @NonNull
  public final TextView profileTypeTitle;

  @NonNull
  public final View separator;

  private ChooseProfileTypeBinding(@NonNull ConstraintLayout root,
      @NonNull NestedScrollView contentScroll,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull TextView profileTypeCaregiver,
      @NonNull Button profileTypeCaregiverButton,
      @NonNull TextView profileTypeCaregiverDescription, @NonNull CardView profileTypeContainer,
      @NonNull TextView profileTypePatient, @NonNull Button profileTypePatientButton,
      @NonNull TextView profileTypePatientDescription, @NonNull TextView profileTypeTitle,
      @NonNull View separator) {
    this.root = root;
    this.contentScroll = contentScroll;
    this.loadingIndicatorView = loadingIndicatorView;
    this.profileTypeCaregiver = profileTypeCaregiver;
    this.profileTypeCaregiverButton = profileTypeCaregiverButton;
    this.profileTypeCaregiverDescription = profileTypeCaregiverDescription;
    this.profileTypeContainer = profileTypeContainer;
    this.profileTypePatient = profileTypePatient;
    this.profileTypePatientButton = profileTypePatientButton;
    this.profileTypePatientDescription = profileTypePatientDescription;
    this.profileTypeTitle = profileTypeTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With a null parent the inflated root gets no layout params from a container and is not
   * attached anywhere; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ChooseProfileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseProfileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root that bind expects;
    // with true, LayoutInflater would return the parent instead. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(ca.walmart.pharmacy.R.layout.fragment_choose_profile_type, parent,
        false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, such as a view handed to a fragment, as long as it
   * contains every required id.
   */
  @NonNull
  public static ChooseProfileTypeBinding bind(@NonNull View rootView) {
    // The block is left with the id of the first required view that was not found.
    int id;
    // Each step stores the id before looking it up, so when a break leaves the block, id names
    // exactly the absent view. If content and the loading indicator are found but
    // profile_type_caregiver is not, id holds profile_type_caregiver and no later lookups run.
    missingId: {
      id = R.id.content;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.profile_type_caregiver;
      TextView profileTypeCaregiver = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeCaregiver == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.profile_type_caregiver_button;
      Button profileTypeCaregiverButton = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeCaregiverButton == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.profile_type_caregiver_description;
      TextView profileTypeCaregiverDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeCaregiverDescription == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.profile_type_container;
      CardView profileTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeContainer == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.profile_type_patient;
      TextView profileTypePatient = ViewBindings.findChildViewById(rootView, id);
      if (profileTypePatient == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.profile_type_patient_button;
      Button profileTypePatientButton = ViewBindings.findChildViewById(rootView, id);
      if (profileTypePatientButton == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.profile_type_patient_description;
      TextView profileTypePatientDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileTypePatientDescription == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.profile_type_title;
      TextView profileTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView itself becomes the root, not one
      // of the looked-up children.
      return new ChooseProfileTypeBinding((ConstraintLayout) rootView, contentScroll,
          loadingIndicatorView, profileTypeCaregiver, profileTypeCaregiverButton,
          profileTypeCaregiverDescription, profileTypeContainer, profileTypePatient,
          profileTypePatientButton, profileTypePatientDescription, profileTypeTitle, separator);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // separator gives a message ending in id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
