/*
 * Binds the view_profile_details_pharmacy_item layout, a ConstraintLayout that groups a pharmacy
 * header, an alert tile, editable information cards, profile-sharing controls and status panels.
 * Both inflate overloads only build the tree and pass it to bind, so bind carries all the logic.
 * It looks up each child by id in alphabetical field order, and for an included layout it builds
 * the nested binding right after finding that view. The first failed lookup leaves its id in one
 * shared local, which the code after the labelled block turns into a NullPointerException. Every
 * field is final and is set only in the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * Binding for view_profile_details_pharmacy_item. Seven fields are nested bindings over included
 * layouts: four EditInformationCardBinding, plus CompleteLinkingBinding, PatientLinkStatusBinding and
 * StoreOfflineBinding. The rest are direct child views.
 */
public final class ProfileDetailsPharmacyItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it is given, so the layout's root must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessLabelText;

  /**
   * Typed as the nested binding rather than as a View; bind builds it from the view found under
   * addresses_card.
   */
  @NonNull
  public final EditInformationCardBinding addressesCard;

  @NonNull
  public final TextView alertUpdateBody;

  @NonNull
  public final ImageView alertUpdateIcon;

  /**
   * Looked up under alert_update_Title, with a capital T unlike the other alert ids, so the layout
   * must use that exact spelling.
   */
  @NonNull
  public final TextView alertUpdateTitle;

  @NonNull
  public final CompleteLinkingBinding completeLinking;

  @NonNull
  public final EditInformationCardBinding coverageDetailsCard;

  /**
   * A LinearLayout bound on its own. The four card bindings come from separate lookups from the
   * root, not from this container.
   */
  @NonNull
  public final LinearLayout editableDataContainer;

  @NonNull
  public final EditInformationCardBinding medicalIssuesCard;

  @NonNull
  public final PatientLinkStatusBinding patientLinkStatus;

  @NonNull
  public final CardView pendingUpdateTile;

  @NonNull
  public final ConstraintLayout pharmacyDetailsContainer;

  @NonNull
  public final TextView pharmacyDetailsText;

  @NonNull
  public final ImageView pharmacyIcon;

  @NonNull
  public final EditInformationCardBinding phoneNumbersCard;

  /**
   * A CardView bound like any other direct child; bind does not decide whether it is shown.
   */
  @NonNull
  public final CardView profileLoadingErrorContainer;

  @NonNull
  public final TextView profileSharedEmptyText;

  @NonNull
  public final Button removeMyAccessButton;

  /**
   * Typed as LinearLayout, not Button, so the view carrying share_profile_button must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout shareProfileButton;

  @NonNull
  public final LinearLayout shareProfileContainer;

  @NonNull
  public final RecyclerView sharedProfileRecyclerview;

  @NonNull
  public final StoreOfflineBinding storeOffline;

  /**
   * Private, so instances are made only by bind in this class. Its parameters follow the fields in
   * alphabetical order.
   */
  private ProfileDetailsPharmacyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessLabelText, @NonNull EditInformationCardBinding addressesCard,
      @NonNull TextView alertUpdateBody, @NonNull ImageView alertUpdateIcon,
      @NonNull TextView alertUpdateTitle, @NonNull CompleteLinkingBinding completeLinking,
      @NonNull EditInformationCardBinding coverageDetailsCard,
      @NonNull LinearLayout editableDataContainer, @NonNull EditInformationCardBinding medicalIssuesCard,
      @NonNull PatientLinkStatusBinding patientLinkStatus, @NonNull CardView pendingUpdateTile,
      @NonNull ConstraintLayout pharmacyDetailsContainer, @NonNull TextView pharmacyDetailsText,
      @NonNull ImageView pharmacyIcon, @NonNull EditInformationCardBinding phoneNumbersCard,
      @NonNull CardView profileLoadingErrorContainer, @NonNull TextView profileSharedEmptyText,
      @NonNull Button removeMyAccessButton, @NonNull LinearLayout shareProfileButton,
      @NonNull LinearLayout shareProfileContainer,
      @NonNull RecyclerView sharedProfileRecyclerview, @NonNull StoreOfflineBinding storeOffline) {
    this.rootView = rootView;
    this.accessLabelText = accessLabelText;
    this.addressesCard = addressesCard;
    this.alertUpdateBody = alertUpdateBody;
    this.alertUpdateIcon = alertUpdateIcon;
    this.alertUpdateTitle = alertUpdateTitle;
    this.completeLinking = completeLinking;
    this.coverageDetailsCard = coverageDetailsCard;
    this.editableDataContainer = editableDataContainer;
    this.medicalIssuesCard = medicalIssuesCard;
    this.patientLinkStatus = patientLinkStatus;
    this.pendingUpdateTile = pendingUpdateTile;
    this.pharmacyDetailsContainer = pharmacyDetailsContainer;
    this.pharmacyDetailsText = pharmacyDetailsText;
    this.pharmacyIcon = pharmacyIcon;
    this.phoneNumbersCard = phoneNumbersCard;
    this.profileLoadingErrorContainer = profileLoadingErrorContainer;
    this.profileSharedEmptyText = profileSharedEmptyText;
    this.removeMyAccessButton = removeMyAccessButton;
    this.shareProfileButton = shareProfileButton;
    this.shareProfileContainer = shareProfileContainer;
    this.sharedProfileRecyclerview = sharedProfileRecyclerview;
    this.storeOffline = storeOffline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailsPharmacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from. The root's
    // layout_width and layout_height are therefore not turned into parameters until the caller
    // adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailsPharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout parameters. Adding is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_details_pharmacy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailsPharmacyItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.access_label_text;
      // findChildViewById is generic and its result is assigned to the declared type. A view with
      // this id but of another class therefore throws ClassCastException instead of taking the
      // missing-view path.
      TextView accessLabelText = ViewBindings.findChildViewById(rootView, id);
      if (accessLabelText == null) {
        break missingId;
      }

      id = R.id.addresses_card;
      // Included sections are fetched as a plain View; only the nested binding made from that view
      // is kept in a field.
      View addressesCard = ViewBindings.findChildViewById(rootView, id);
      if (addressesCard == null) {
        break missingId;
      }
      // Each card is bound from its own included view. The four EditInformationCardBinding fields
      // therefore hold separate child views even though they share one type.
      EditInformationCardBinding addressesCardBinding = EditInformationCardBinding.bind(addressesCard);

      id = R.id.alert_update_body;
      TextView alertUpdateBody = ViewBindings.findChildViewById(rootView, id);
      if (alertUpdateBody == null) {
        break missingId;
      }

      id = R.id.alert_update_icon;
      ImageView alertUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertUpdateIcon == null) {
        break missingId;
      }

      id = R.id.alert_update_Title;
      TextView alertUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertUpdateTitle == null) {
        break missingId;
      }

      id = R.id.complete_linking;
      View completeLinking = ViewBindings.findChildViewById(rootView, id);
      if (completeLinking == null) {
        break missingId;
      }
      // The nested bind runs here, in the middle of the sequence, so whatever it throws surfaces
      // before coverage_details_card and the later ids are checked.
      CompleteLinkingBinding completeLinkingBinding = CompleteLinkingBinding.bind(completeLinking);

      id = R.id.coverage_details_card;
      View coverageDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (coverageDetailsCard == null) {
        break missingId;
      }
      EditInformationCardBinding coverageDetailsCardBinding = EditInformationCardBinding.bind(coverageDetailsCard);

      id = R.id.editable_data_container;
      LinearLayout editableDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (editableDataContainer == null) {
        break missingId;
      }

      id = R.id.medical_issues_card;
      View medicalIssuesCard = ViewBindings.findChildViewById(rootView, id);
      if (medicalIssuesCard == null) {
        break missingId;
      }
      EditInformationCardBinding medicalIssuesCardBinding = EditInformationCardBinding.bind(medicalIssuesCard);

      id = R.id.patient_link_status;
      View patientLinkStatus = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkStatus == null) {
        break missingId;
      }
      PatientLinkStatusBinding patientLinkStatusBinding = PatientLinkStatusBinding.bind(patientLinkStatus);

      id = R.id.pending_update_tile;
      CardView pendingUpdateTile = ViewBindings.findChildViewById(rootView, id);
      if (pendingUpdateTile == null) {
        break missingId;
      }

      id = R.id.pharmacy_details_container;
      // Bound as a plain ConstraintLayout; pharmacy_details_text and pharmacy_icon are looked up
      // from the root, not through this container.
      ConstraintLayout pharmacyDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDetailsContainer == null) {
        break missingId;
      }

      id = R.id.pharmacy_details_text;
      TextView pharmacyDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDetailsText == null) {
        break missingId;
      }

      id = R.id.pharmacy_icon;
      ImageView pharmacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyIcon == null) {
        break missingId;
      }

      id = R.id.phone_numbers_card;
      View phoneNumbersCard = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumbersCard == null) {
        break missingId;
      }
      EditInformationCardBinding phoneNumbersCardBinding = EditInformationCardBinding.bind(phoneNumbersCard);

      id = R.id.profile_loading_error_container;
      CardView profileLoadingErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileLoadingErrorContainer == null) {
        break missingId;
      }

      id = R.id.profile_shared_empty_text;
      TextView profileSharedEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (profileSharedEmptyText == null) {
        break missingId;
      }

      id = R.id.remove_my_access_button;
      // Any Button subclass assigns here, for instance a MaterialButton. An ImageButton is not a
      // Button and would throw ClassCastException.
      Button removeMyAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (removeMyAccessButton == null) {
        break missingId;
      }

      id = R.id.share_profile_button;
      LinearLayout shareProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileButton == null) {
        break missingId;
      }

      id = R.id.share_profile_container;
      LinearLayout shareProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileContainer == null) {
        break missingId;
      }

      id = R.id.shared_profile_recyclerview;
      // Only the RecyclerView itself is bound; no adapter or layout manager is set here.
      RecyclerView sharedProfileRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileRecyclerview == null) {
        break missingId;
      }

      id = R.id.store_offline;
      // This is the last lookup. If it succeeds the labelled block returns, so the code after the
      // block runs only after a break.
      View storeOffline = ViewBindings.findChildViewById(rootView, id);
      if (storeOffline == null) {
        break missingId;
      }
      StoreOfflineBinding storeOfflineBinding = StoreOfflineBinding.bind(storeOffline);

      // Arguments must follow the constructor's parameter order. Neighbours often share a type
      // (TextView, LinearLayout, CardView, EditInformationCardBinding), so a swap would still compile
      // and bind the wrong view.
      return new ProfileDetailsPharmacyItemBinding((ConstraintLayout) rootView,
          accessLabelText, addressesCardBinding, alertUpdateBody, alertUpdateIcon, alertUpdateTitle,
          completeLinkingBinding, coverageDetailsCardBinding, editableDataContainer,
          medicalIssuesCardBinding, patientLinkStatusBinding, pendingUpdateTile,
          pharmacyDetailsContainer, pharmacyDetailsText, pharmacyIcon, phoneNumbersCardBinding,
          profileLoadingErrorContainer, profileSharedEmptyText, removeMyAccessButton,
          shareProfileButton, shareProfileContainer, sharedProfileRecyclerview,
          storeOfflineBinding);
    }
    // id still holds the lookup that failed. For example, if pharmacy_icon and store_offline are
    // both absent, the break happens at pharmacy_icon, and the message ends with that resource
    // name in the form package:id/pharmacy_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
