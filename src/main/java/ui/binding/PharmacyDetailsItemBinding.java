/*
 * Binds the view_thvp_profile_details_pharmacy_item layout, rooted at a ConstraintLayout, to typed
 * fields for its alert cards, pharmacy details, sharing controls and four editable information
 * cards. Those four cards are included layouts: bind finds each by id and wraps it with
 * EditInformationCardBinding.bind, so their fields are bindings of one type rather than views. The
 * inflate overloads create the tree and call bind. bind checks every required id in a fixed order,
 * throws naming the first missing one, and otherwise passes all results to the private
 * constructor.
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
 * The class name differs from the layout it inflates; the only link between them in this file is
 * the R.layout reference in inflate.
 */
public final class PharmacyDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessLabelText;

  /**
   * First of four EditInformationCardBinding fields, with coverageDetailsCard, medicalIssuesCard
   * and phoneNumbersCard; each wraps a different included card, so only the field name tells them
   * apart.
   */
  @NonNull
  public final EditInformationCardBinding addressesCard;

  @NonNull
  public final ImageView alertOfflineIcon;

  @NonNull
  public final TextView alertOfflineTitle;

  @NonNull
  public final EditInformationCardBinding coverageDetailsCard;

  @NonNull
  public final LinearLayout editableDataContainer;

  @NonNull
  public final TextView errorAlertCardTextView;

  @NonNull
  public final CardView linkExpiredCardView;

  @NonNull
  public final TextView linkExpiredTextView;

  @NonNull
  public final EditInformationCardBinding medicalIssuesCard;

  @NonNull
  public final CardView mismatchedDataContainer;

  @NonNull
  public final CardView offlineStoreAlertCardView;

  @NonNull
  public final CardView pendingUpdateTile;

  /**
   * A ConstraintLayout found by id among the descendants, so it is a different view from rootView
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout pharmacyDetailsContainer;

  @NonNull
  public final TextView pharmacyDetailsText;

  @NonNull
  public final ImageView pharmacyIcon;

  @NonNull
  public final EditInformationCardBinding phoneNumbersCard;

  @NonNull
  public final CardView profileLoadingErrorContainer;

  @NonNull
  public final TextView profileSharedEmptyText;

  @NonNull
  public final Button removeMyAccessButton;

  @NonNull
  public final Button shareProfileButton;

  @NonNull
  public final ConstraintLayout shareProfileButtonContainer;

  @NonNull
  public final ImageView shareProfileButtonImage;

  @NonNull
  public final TextView shareProfileButtonText;

  @NonNull
  public final LinearLayout shareProfileContainer;

  /**
   * Filled from the id shared_profile_recyclerview, which has no underscore before view, so
   * searching the layout for the field name's spelling misses it.
   */
  @NonNull
  public final RecyclerView sharedProfileRecyclerView;

  /**
   * Arguments match by position only; the four card bindings and the many CardView, TextView and
   * ImageView parameters can be swapped in bind without a compile error.
   */
  private PharmacyDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessLabelText, @NonNull EditInformationCardBinding addressesCard,
      @NonNull ImageView alertOfflineIcon, @NonNull TextView alertOfflineTitle,
      @NonNull EditInformationCardBinding coverageDetailsCard,
      @NonNull LinearLayout editableDataContainer, @NonNull TextView errorAlertCardTextView,
      @NonNull CardView linkExpiredCardView, @NonNull TextView linkExpiredTextView,
      @NonNull EditInformationCardBinding medicalIssuesCard,
      @NonNull CardView mismatchedDataContainer, @NonNull CardView offlineStoreAlertCardView,
      @NonNull CardView pendingUpdateTile, @NonNull ConstraintLayout pharmacyDetailsContainer,
      @NonNull TextView pharmacyDetailsText, @NonNull ImageView pharmacyIcon,
      @NonNull EditInformationCardBinding phoneNumbersCard,
      @NonNull CardView profileLoadingErrorContainer, @NonNull TextView profileSharedEmptyText,
      @NonNull Button removeMyAccessButton, @NonNull Button shareProfileButton,
      @NonNull ConstraintLayout shareProfileButtonContainer, @NonNull ImageView shareProfileButtonImage,
      @NonNull TextView shareProfileButtonText, @NonNull LinearLayout shareProfileContainer,
      @NonNull RecyclerView sharedProfileRecyclerView) {
    this.rootView = rootView;
    this.accessLabelText = accessLabelText;
    this.addressesCard = addressesCard;
    this.alertOfflineIcon = alertOfflineIcon;
    this.alertOfflineTitle = alertOfflineTitle;
    this.coverageDetailsCard = coverageDetailsCard;
    this.editableDataContainer = editableDataContainer;
    this.errorAlertCardTextView = errorAlertCardTextView;
    this.linkExpiredCardView = linkExpiredCardView;
    this.linkExpiredTextView = linkExpiredTextView;
    this.medicalIssuesCard = medicalIssuesCard;
    this.mismatchedDataContainer = mismatchedDataContainer;
    this.offlineStoreAlertCardView = offlineStoreAlertCardView;
    this.pendingUpdateTile = pendingUpdateTile;
    this.pharmacyDetailsContainer = pharmacyDetailsContainer;
    this.pharmacyDetailsText = pharmacyDetailsText;
    this.pharmacyIcon = pharmacyIcon;
    this.phoneNumbersCard = phoneNumbersCard;
    this.profileLoadingErrorContainer = profileLoadingErrorContainer;
    this.profileSharedEmptyText = profileSharedEmptyText;
    this.removeMyAccessButton = removeMyAccessButton;
    this.shareProfileButton = shareProfileButton;
    this.shareProfileButtonContainer = shareProfileButtonContainer;
    this.shareProfileButtonImage = shareProfileButtonImage;
    this.shareProfileButtonText = shareProfileButtonText;
    this.shareProfileContainer = shareProfileContainer;
    this.sharedProfileRecyclerView = sharedProfileRecyclerView;
  }

  /**
   * Returns the ConstraintLayout cast in bind, the layout root rather than
   * pharmacyDetailsContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent for layout params; the caller must add getRoot to a
   * hierarchy before it is shown.
   */
  @NonNull
  public static PharmacyDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind needs;
    // attachment is done by addView below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_thvp_profile_details_pharmacy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches only below rootView and returns
   * null for an absent id; the first null ends the search.
   */
  @NonNull
  public static PharmacyDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if addresses_card is present but alert_offline_icon is not, addressesCard has
    // already been wrapped by its nested bind when the break happens, id is left at
    // R.id.alert_offline_icon, and the later ids are never tried.
    missingId: {
      id = R.id.access_label_text;
      TextView accessLabelText = ViewBindings.findChildViewById(rootView, id);
      if (accessLabelText == null) {
        break missingId;
      }

      id = R.id.addresses_card;
      // Held as a plain View since only its nested binding needs the included layout's concrete
      // type.
      View addressesCard = ViewBindings.findChildViewById(rootView, id);
      if (addressesCard == null) {
        break missingId;
      }
      // Wrapped right after its null check and before the next id is tried; the same order of
      // find, check, then wrap repeats for the coverage, medical issues and phone numbers cards.
      EditInformationCardBinding binding_addressesCard = EditInformationCardBinding.bind(addressesCard);

      id = R.id.alert_offline_icon;
      ImageView alertOfflineIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertOfflineIcon == null) {
        break missingId;
      }

      id = R.id.alert_offline_title;
      TextView alertOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertOfflineTitle == null) {
        break missingId;
      }

      id = R.id.coverage_details_card;
      View coverageDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (coverageDetailsCard == null) {
        break missingId;
      }
      EditInformationCardBinding binding_coverageDetailsCard = EditInformationCardBinding.bind(coverageDetailsCard);

      id = R.id.editable_data_container;
      LinearLayout editableDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (editableDataContainer == null) {
        break missingId;
      }

      id = R.id.error_alert_card_text_view;
      TextView errorAlertCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertCardTextView == null) {
        break missingId;
      }

      id = R.id.link_expired_card_view;
      CardView linkExpiredCardView = ViewBindings.findChildViewById(rootView, id);
      if (linkExpiredCardView == null) {
        break missingId;
      }

      id = R.id.link_expired_text_view;
      TextView linkExpiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkExpiredTextView == null) {
        break missingId;
      }

      id = R.id.medical_issues_card;
      View medicalIssuesCard = ViewBindings.findChildViewById(rootView, id);
      if (medicalIssuesCard == null) {
        break missingId;
      }
      EditInformationCardBinding binding_medicalIssuesCard = EditInformationCardBinding.bind(medicalIssuesCard);

      id = R.id.mismatched_data_container;
      CardView mismatchedDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (mismatchedDataContainer == null) {
        break missingId;
      }

      id = R.id.offline_store_alert_card_view;
      CardView offlineStoreAlertCardView = ViewBindings.findChildViewById(rootView, id);
      if (offlineStoreAlertCardView == null) {
        break missingId;
      }

      id = R.id.pending_update_tile;
      CardView pendingUpdateTile = ViewBindings.findChildViewById(rootView, id);
      if (pendingUpdateTile == null) {
        break missingId;
      }

      id = R.id.pharmacy_details_container;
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
      // Last of the four card wrappers; the remaining lookups are all plain typed views.
      EditInformationCardBinding binding_phoneNumbersCard = EditInformationCardBinding.bind(phoneNumbersCard);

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
      Button removeMyAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (removeMyAccessButton == null) {
        break missingId;
      }

      id = R.id.share_profile_button;
      Button shareProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileButton == null) {
        break missingId;
      }

      id = R.id.share_profile_button_container;
      ConstraintLayout shareProfileButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileButtonContainer == null) {
        break missingId;
      }

      id = R.id.share_profile_button_image;
      ImageView shareProfileButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileButtonImage == null) {
        break missingId;
      }

      id = R.id.share_profile_button_text;
      TextView shareProfileButtonText = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileButtonText == null) {
        break missingId;
      }

      id = R.id.share_profile_container;
      LinearLayout shareProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileContainer == null) {
        break missingId;
      }

      id = R.id.shared_profile_recyclerview;
      RecyclerView sharedProfileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every id is found, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new PharmacyDetailsItemBinding((ConstraintLayout) rootView, accessLabelText,
          binding_addressesCard, alertOfflineIcon, alertOfflineTitle, binding_coverageDetailsCard,
          editableDataContainer, errorAlertCardTextView, linkExpiredCardView, linkExpiredTextView,
          binding_medicalIssuesCard, mismatchedDataContainer, offlineStoreAlertCardView,
          pendingUpdateTile, pharmacyDetailsContainer, pharmacyDetailsText, pharmacyIcon,
          binding_phoneNumbersCard, profileLoadingErrorContainer, profileSharedEmptyText,
          removeMyAccessButton, shareProfileButton, shareProfileButtonContainer,
          shareProfileButtonImage, shareProfileButtonText, shareProfileContainer,
          sharedProfileRecyclerView);
    }
    // getResourceName turns the numeric id into its full resource name for the message and throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, even when later lookups would fail too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
