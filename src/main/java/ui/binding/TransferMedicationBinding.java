/*
 * Binds the fragment_transfer_medication layout to thirty-two typed child views plus its root,
 * which bind casts to ContentViewAnimator. Inflation runs through the two inflate overloads into
 * bind, and bind alone calls the private constructor. It first looks up every child in a fixed
 * order, stopping at the first id it cannot find. A missing child ends in a NullPointerException
 * carrying that id's resource name; a child or root of the wrong type ends in ClassCastException.
 * Once built, the binding hands out the same view objects and never changes them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

import io.noties.markwon.R;

/**
 * Exposes views as public final fields rather than getters; every field except rootView is public,
 * and none can be reassigned after bind builds the instance.
 */
public final class TransferMedicationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose covariant return type lets callers use it as a
   * ContentViewAnimator without a cast.
   */
  @NonNull
  private final ContentViewAnimator rootView;

  /**
   * Bound by the first lookup in bind, so if it is missing, the exception names it before any
   * other view is checked.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView icTransferFromIcon;

  @NonNull
  public final ImageView icTransferToIcon;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RadioGroup transferCheckboxAllGroup;

  @NonNull
  public final RadioGroup transferCheckboxFillGroup;

  @NonNull
  public final TextInputEditText transferComment;

  @NonNull
  public final Button transferDrugsAddMoreButton;

  @NonNull
  public final RecyclerView transferDrugsRv;

  @NonNull
  public final RadioButton transferFirstCheckboxAll;

  @NonNull
  public final TextView transferForUserName;

  @NonNull
  public final RadioButton transferFourthCheckboxFillNow;

  @NonNull
  public final RelativeLayout transferFromContainer;

  @NonNull
  public final TextView transferFromLabel;

  @NonNull
  public final TextView transferFromPharmacyFax;

  @NonNull
  public final TextView transferFromPharmacyName;

  @NonNull
  public final TextView transferFromPharmacyPhone;

  @NonNull
  public final LinearLayout transferFromToCard;

  @NonNull
  public final TextView transferMedicationSubtitle;

  @NonNull
  public final TextView transferNotes;

  @NonNull
  public final TextView transferPrescriptionsLabel;

  @NonNull
  public final RadioButton transferSecondCheckboxSome;

  @NonNull
  public final View transferSecondDivider;

  @NonNull
  public final RadioButton transferThirdCheckboxWait;

  @NonNull
  public final RelativeLayout transferToContainer;

  @NonNull
  public final TextView transferToLabel;

  @NonNull
  public final TextView transferToPharmacyAddress1;

  @NonNull
  public final TextView transferToPharmacyAddress2;

  @NonNull
  public final TextView transferToPharmacyCityProvPostal;

  @NonNull
  public final TextView transferToPharmacyName;

  @NonNull
  public final TextView transferWhoLabel;

  /**
   * Receives views in the same order bind looks them up. Because it is private and bind passes
   * only checked, non-null references, the NonNull annotations on the fields hold for every
   * instance.
   */
  private TransferMedicationBinding(@NonNull ContentViewAnimator rootView,
      @NonNull NestedScrollView content, @NonNull ImageView icTransferFromIcon,
      @NonNull ImageView icTransferToIcon, @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull Button submitButton, @NonNull RadioGroup transferCheckboxAllGroup,
      @NonNull RadioGroup transferCheckboxFillGroup, @NonNull TextInputEditText transferComment,
      @NonNull Button transferDrugsAddMoreButton, @NonNull RecyclerView transferDrugsRv,
      @NonNull RadioButton transferFirstCheckboxAll, @NonNull TextView transferForUserName,
      @NonNull RadioButton transferFourthCheckboxFillNow,
      @NonNull RelativeLayout transferFromContainer, @NonNull TextView transferFromLabel,
      @NonNull TextView transferFromPharmacyFax, @NonNull TextView transferFromPharmacyName,
      @NonNull TextView transferFromPharmacyPhone, @NonNull LinearLayout transferFromToCard,
      @NonNull TextView transferMedicationSubtitle, @NonNull TextView transferNotes,
      @NonNull TextView transferPrescriptionsLabel, @NonNull RadioButton transferSecondCheckboxSome,
      @NonNull View transferSecondDivider, @NonNull RadioButton transferThirdCheckboxWait,
      @NonNull RelativeLayout transferToContainer, @NonNull TextView transferToLabel,
      @NonNull TextView transferToPharmacyAddress1,
      @NonNull TextView transferToPharmacyAddress2,
      @NonNull TextView transferToPharmacyCityProvPostal,
      @NonNull TextView transferToPharmacyName, @NonNull TextView transferWhoLabel) {
    this.rootView = rootView;
    this.content = content;
    this.icTransferFromIcon = icTransferFromIcon;
    this.icTransferToIcon = icTransferToIcon;
    this.loadingIndicatorView = loadingIndicatorView;
    this.submitButton = submitButton;
    this.transferCheckboxAllGroup = transferCheckboxAllGroup;
    this.transferCheckboxFillGroup = transferCheckboxFillGroup;
    this.transferComment = transferComment;
    this.transferDrugsAddMoreButton = transferDrugsAddMoreButton;
    this.transferDrugsRv = transferDrugsRv;
    this.transferFirstCheckboxAll = transferFirstCheckboxAll;
    this.transferForUserName = transferForUserName;
    this.transferFourthCheckboxFillNow = transferFourthCheckboxFillNow;
    this.transferFromContainer = transferFromContainer;
    this.transferFromLabel = transferFromLabel;
    this.transferFromPharmacyFax = transferFromPharmacyFax;
    this.transferFromPharmacyName = transferFromPharmacyName;
    this.transferFromPharmacyPhone = transferFromPharmacyPhone;
    this.transferFromToCard = transferFromToCard;
    this.transferMedicationSubtitle = transferMedicationSubtitle;
    this.transferNotes = transferNotes;
    this.transferPrescriptionsLabel = transferPrescriptionsLabel;
    this.transferSecondCheckboxSome = transferSecondCheckboxSome;
    this.transferSecondDivider = transferSecondDivider;
    this.transferThirdCheckboxWait = transferThirdCheckboxWait;
    this.transferToContainer = transferToContainer;
    this.transferToLabel = transferToLabel;
    this.transferToPharmacyAddress1 = transferToPharmacyAddress1;
    this.transferToPharmacyAddress2 = transferToPharmacyAddress2;
    this.transferToPharmacyCityProvPostal = transferToPharmacyCityProvPostal;
    this.transferToPharmacyName = transferToPharmacyName;
    this.transferWhoLabel = transferWhoLabel;
  }

  @Override
  @NonNull
  public ContentViewAnimator getRoot() {
    // Returns the root that was given to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static TransferMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot makes inflate return the layout's root instead of the parent, while a
    // non-null parent still supplies that root's layout params.
    View root = inflater.inflate(ca.walmart.pharmacy.R.layout.fragment_transfer_medication, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; with a null parent, this call throws
      // NullPointerException and no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on any already inflated tree; that tree must contain each of the
   * thirty-two ids below and have a ContentViewAnimator root.
   */
  @NonNull
  public static TransferMedicationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup rather than after, which lets the code after the block
    // know which lookup failed without a second variable.
    missingId: {
      // Lookups follow the alphabetical order of the field names, so when several views are
      // missing, the exception names the one whose field comes first.
      id = R.id.content;
      // findChildViewById returns null for an absent id, which triggers the break; a present view
      // that is not a NestedScrollView throws ClassCastException on this assignment instead.
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.ic_transfer_from_icon;
      ImageView icTransferFromIcon = ViewBindings.findChildViewById(rootView, id);
      if (icTransferFromIcon == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.ic_transfer_to_icon;
      ImageView icTransferToIcon = ViewBindings.findChildViewById(rootView, id);
      if (icTransferToIcon == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_checkbox_all_group;
      // The two RadioGroup lookups and the four RadioButton lookups are independent id searches;
      // bind does not check which group, if any, holds each button.
      RadioGroup transferCheckboxAllGroup = ViewBindings.findChildViewById(rootView, id);
      if (transferCheckboxAllGroup == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_checkbox_fill_group;
      RadioGroup transferCheckboxFillGroup = ViewBindings.findChildViewById(rootView, id);
      if (transferCheckboxFillGroup == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_comment;
      // As with the other lookups, a view of another class than TextInputEditText under this id
      // fails the cast rather than the null check.
      TextInputEditText transferComment = ViewBindings.findChildViewById(rootView, id);
      if (transferComment == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_drugs_add_more_button;
      Button transferDrugsAddMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (transferDrugsAddMoreButton == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_drugs_rv;
      // Only the RecyclerView itself is bound; no adapter or layout manager is set here.
      RecyclerView transferDrugsRv = ViewBindings.findChildViewById(rootView, id);
      if (transferDrugsRv == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_first_checkbox_all;
      RadioButton transferFirstCheckboxAll = ViewBindings.findChildViewById(rootView, id);
      if (transferFirstCheckboxAll == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_for_user_name;
      TextView transferForUserName = ViewBindings.findChildViewById(rootView, id);
      if (transferForUserName == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_fourth_checkbox_fill_now;
      // The fourth radio button is looked up before the second and third because the order follows
      // field names, not the first-to-fourth numbering in them.
      RadioButton transferFourthCheckboxFillNow = ViewBindings.findChildViewById(rootView, id);
      if (transferFourthCheckboxFillNow == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_from_container;
      RelativeLayout transferFromContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferFromContainer == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_from_label;
      TextView transferFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (transferFromLabel == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_from_pharmacy_fax;
      TextView transferFromPharmacyFax = ViewBindings.findChildViewById(rootView, id);
      if (transferFromPharmacyFax == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_from_pharmacy_name;
      TextView transferFromPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (transferFromPharmacyName == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_from_pharmacy_phone;
      TextView transferFromPharmacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (transferFromPharmacyPhone == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_from_to_card;
      LinearLayout transferFromToCard = ViewBindings.findChildViewById(rootView, id);
      if (transferFromToCard == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_medication_subtitle;
      TextView transferMedicationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (transferMedicationSubtitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_notes;
      TextView transferNotes = ViewBindings.findChildViewById(rootView, id);
      if (transferNotes == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_prescriptions_label;
      TextView transferPrescriptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (transferPrescriptionsLabel == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_second_checkbox_some;
      RadioButton transferSecondCheckboxSome = ViewBindings.findChildViewById(rootView, id);
      if (transferSecondCheckboxSome == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_second_divider;
      // Because this local is typed as plain View, any view type with this id is accepted and the
      // assignment cannot throw ClassCastException; this lookup fails only through the null check.
      View transferSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (transferSecondDivider == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_third_checkbox_wait;
      RadioButton transferThirdCheckboxWait = ViewBindings.findChildViewById(rootView, id);
      if (transferThirdCheckboxWait == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_to_container;
      RelativeLayout transferToContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferToContainer == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_to_label;
      TextView transferToLabel = ViewBindings.findChildViewById(rootView, id);
      if (transferToLabel == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_to_pharmacy_address1;
      TextView transferToPharmacyAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (transferToPharmacyAddress1 == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_to_pharmacy_address2;
      TextView transferToPharmacyAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (transferToPharmacyAddress2 == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_to_pharmacy_city_prov_postal;
      TextView transferToPharmacyCityProvPostal = ViewBindings.findChildViewById(rootView, id);
      if (transferToPharmacyCityProvPostal == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_to_pharmacy_name;
      TextView transferToPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (transferToPharmacyName == null) {
        break missingId;
      }

      // Last of the thirty-two lookups; a missing transfer_who_label is reported only when every
      // view before it was found.
      id = ca.walmart.pharmacy.R.id.transfer_who_label;
      TextView transferWhoLabel = ViewBindings.findChildViewById(rootView, id);
      if (transferWhoLabel == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups returned non-null views. The root cast to
      // ContentViewAnimator runs last, so a missing child is reported before a wrong root type.
      return new TransferMedicationBinding((ContentViewAnimator) rootView, content,
          icTransferFromIcon, icTransferToIcon, loadingIndicatorView, submitButton,
          transferCheckboxAllGroup, transferCheckboxFillGroup, transferComment,
          transferDrugsAddMoreButton, transferDrugsRv, transferFirstCheckboxAll, transferForUserName,
          transferFourthCheckboxFillNow, transferFromContainer, transferFromLabel,
          transferFromPharmacyFax, transferFromPharmacyName, transferFromPharmacyPhone,
          transferFromToCard, transferMedicationSubtitle, transferNotes, transferPrescriptionsLabel,
          transferSecondCheckboxSome, transferSecondDivider, transferThirdCheckboxWait,
          transferToContainer, transferToLabel, transferToPharmacyAddress1,
          transferToPharmacyAddress2, transferToPharmacyCityProvPostal, transferToPharmacyName,
          transferWhoLabel);
    }
    // Worked example: if transfer_notes is absent but the twenty lookups before it succeed, the
    // break leaves id equal to R.id.transfer_notes. getResourceName then renders it in
    // package:id/transfer_notes form, prefixed with the resource's own package.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so callers never receive a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
