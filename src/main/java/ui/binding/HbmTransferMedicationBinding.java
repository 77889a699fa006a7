/*
 * Wraps the inflated medication-transfer layout in one object whose final fields point at its
 * views, so callers reach each widget without repeated findViewById calls. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up every required child id in a fixed
 * order, then either constructs the binding or throws, naming the first id that is absent. The
 * root must be a ContentViewAnimator; it is kept privately and returned by getRoot. Instances are
 * only created by bind, and every field is assigned once in the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

import io.noties.markwon.R;

/**
 * Implements ViewBinding so generic code can call getRoot. Adding a view means adding a field, a
 * constructor parameter, an assignment and a lookup in bind, all kept in the same order.
 */
public final class HbmTransferMedicationBinding implements ViewBinding {
  /**
   * The layout's top view itself, cast from the View passed to bind rather than looked up. It
   * stays private and is reached through getRoot, which returns it with its concrete type.
   */
  @NonNull
  private final ContentViewAnimator root;

  /**
   * Its id is resolved through the R class imported at the top of the file, while every other id
   * in bind is read from the fully qualified app R class. Either way, the id must match a child
   * inside this layout or bind throws.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView transferFromIcon;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView specificHbmDrugsEmptyError;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText transferComment;

  @NonNull
  public final Button transferDrugsAddMoreButton;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set in this
   * class, so the caller must attach them before any items appear.
   */
  @NonNull
  public final RecyclerView transferDrugsRv;

  @NonNull
  public final TextView transferFillPreference;

  @NonNull
  public final TextView transferForUserName;

  @NonNull
  public final RelativeLayout transferFromContainer;

  @NonNull
  public final TextView transferFromLabel;

  @NonNull
  public final TextView transferFromPharmacyName;

  @NonNull
  public final TextView transferFromPharmacyPhone;

  @NonNull
  public final LinearLayout transferFromToCard;

  @NonNull
  public final CardView transferHbmAllCard;

  @NonNull
  public final TextView transferHbmAllContainer;

  /**
   * Two separate RadioGroups are held. Which of the four RadioButton fields sit inside each group
   * is decided by the layout, not by this class; bind only checks that each id exists somewhere
   * under the root.
   */
  @NonNull
  public final RadioGroup transferHbmCheckboxAllGroup;

  @NonNull
  public final RadioGroup transferHbmCheckboxFillGroup;

  @NonNull
  public final RadioButton transferHbmFirstCheckboxAll;

  @NonNull
  public final RadioButton transferHbmFourthCheckboxFillNow;

  @NonNull
  public final RadioButton transferHbmSecondCheckboxSome;

  @NonNull
  public final RadioButton transferHbmThirdCheckboxWait;

  @NonNull
  public final TextView transferMedicationFoundPrescriptionsLabel;

  @NonNull
  public final TextView transferMedicationSubtitle;

  @NonNull
  public final TextView transferNotes;

  @NonNull
  public final TextView transferPrescriptionsLabel;

  @NonNull
  public final RecyclerView transferSpecificHbmDrugsRv;

  @NonNull
  public final TextView transferWhoLabel;

  /**
   * Private, so a binding exists only after bind has found every view. Twelve parameters are
   * declared as TextView, so swapping two of them still compiles but wires the wrong views; the
   * argument order in bind must follow this list exactly.
   */
  private HbmTransferMedicationBinding(@NonNull ContentViewAnimator root,
      @NonNull NestedScrollView content, @NonNull ImageView transferFromIcon,
      @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull TextView specificHbmDrugsEmptyError, @NonNull Button submitButton,
      @NonNull TextInputEditText transferComment, @NonNull Button transferDrugsAddMoreButton,
      @NonNull RecyclerView transferDrugsRv, @NonNull TextView transferFillPreference,
      @NonNull TextView transferForUserName, @NonNull RelativeLayout transferFromContainer,
      @NonNull TextView transferFromLabel, @NonNull TextView transferFromPharmacyName,
      @NonNull TextView transferFromPharmacyPhone, @NonNull LinearLayout transferFromToCard,
      @NonNull CardView transferHbmAllCard, @NonNull TextView transferHbmAllContainer,
      @NonNull RadioGroup transferHbmCheckboxAllGroup,
      @NonNull RadioGroup transferHbmCheckboxFillGroup,
      @NonNull RadioButton transferHbmFirstCheckboxAll,
      @NonNull RadioButton transferHbmFourthCheckboxFillNow,
      @NonNull RadioButton transferHbmSecondCheckboxSome,
      @NonNull RadioButton transferHbmThirdCheckboxWait,
      @NonNull TextView transferMedicationFoundPrescriptionsLabel,
      @NonNull TextView transferMedicationSubtitle, @NonNull TextView transferNotes,
      @NonNull TextView transferPrescriptionsLabel,
      @NonNull RecyclerView transferSpecificHbmDrugsRv, @NonNull TextView transferWhoLabel) {
    this.root = root;
    this.content = content;
    this.transferFromIcon = transferFromIcon;
    this.loadingIndicatorView = loadingIndicatorView;
    this.specificHbmDrugsEmptyError = specificHbmDrugsEmptyError;
    this.submitButton = submitButton;
    this.transferComment = transferComment;
    this.transferDrugsAddMoreButton = transferDrugsAddMoreButton;
    this.transferDrugsRv = transferDrugsRv;
    this.transferFillPreference = transferFillPreference;
    this.transferForUserName = transferForUserName;
    this.transferFromContainer = transferFromContainer;
    this.transferFromLabel = transferFromLabel;
    this.transferFromPharmacyName = transferFromPharmacyName;
    this.transferFromPharmacyPhone = transferFromPharmacyPhone;
    this.transferFromToCard = transferFromToCard;
    this.transferHbmAllCard = transferHbmAllCard;
    this.transferHbmAllContainer = transferHbmAllContainer;
    this.transferHbmCheckboxAllGroup = transferHbmCheckboxAllGroup;
    this.transferHbmCheckboxFillGroup = transferHbmCheckboxFillGroup;
    this.transferHbmFirstCheckboxAll = transferHbmFirstCheckboxAll;
    this.transferHbmFourthCheckboxFillNow = transferHbmFourthCheckboxFillNow;
    this.transferHbmSecondCheckboxSome = transferHbmSecondCheckboxSome;
    this.transferHbmThirdCheckboxWait = transferHbmThirdCheckboxWait;
    this.transferMedicationFoundPrescriptionsLabel = transferMedicationFoundPrescriptionsLabel;
    this.transferMedicationSubtitle = transferMedicationSubtitle;
    this.transferNotes = transferNotes;
    this.transferPrescriptionsLabel = transferPrescriptionsLabel;
    this.transferSpecificHbmDrugsRv = transferSpecificHbmDrugsRv;
    this.transferWhoLabel = transferWhoLabel;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the
   * ContentViewAnimator without casting. The value is the same object that bind received.
   */
  @Override
  @NonNull
  public ContentViewAnimator getRoot() {
    return root;
  }

  /**
   * Passes a null parent and no attach, so the root is inflated without layout params generated
   * from any parent. Use the three-argument form when the view will be placed in a known
   * container.
   */
  @NonNull
  public static HbmTransferMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. The result's getRoot is the newly inflated view,
   * whether or not it was attached.
   */
  @NonNull
  public static HbmTransferMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is passed only so the root gets layout
    // params from it. If the inflater attached, it would return parent instead of the inflated
    // root, and bind would then receive the wrong view.
    View root = inflater.inflate(ca.walmart.pharmacy.R.layout.fragment_hbm_transfer_medication, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView is called on null and a
    // NullPointerException is thrown before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing, the exception is thrown while the view is
    // already added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ContentViewAnimator containing every listed id. Lookups stop at the
   * first failure, so later ids are never checked. A wrong root type is only noticed at the final
   * cast, after all children were found.
   */
  @NonNull
  public static HbmTransferMedicationBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block holds all lookups, and each one assigns id before searching, so the code
    // after the block can report the id that failed. Example: if submit_button is absent, the four
    // earlier lookups succeed, id is set to submit_button, the lookup returns null, and the error
    // names submit_button; transfer_comment and every later id are never searched.
    missingId: {
      id = R.id.content;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup. The result is cast to the declared local
      // type, so a view of another class under this id fails with ClassCastException.
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.ic_transfer_from_icon;
      ImageView transferFromIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferFromIcon == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.specific_hbm_drugs_empty_error;
      TextView specificHbmDrugsEmptyError = ViewBindings.findChildViewById(rootView, id);
      if (specificHbmDrugsEmptyError == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_comment;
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
      RecyclerView transferDrugsRv = ViewBindings.findChildViewById(rootView, id);
      if (transferDrugsRv == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_fill_preference;
      TextView transferFillPreference = ViewBindings.findChildViewById(rootView, id);
      if (transferFillPreference == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_for_user_name;
      TextView transferForUserName = ViewBindings.findChildViewById(rootView, id);
      if (transferForUserName == null) {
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

      id = ca.walmart.pharmacy.R.id.transfer_hbm_all_card;
      CardView transferHbmAllCard = ViewBindings.findChildViewById(rootView, id);
      if (transferHbmAllCard == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_hbm_all_container;
      TextView transferHbmAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferHbmAllContainer == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_hbm_checkbox_all_group;
      RadioGroup transferHbmCheckboxAllGroup = ViewBindings.findChildViewById(rootView, id);
      if (transferHbmCheckboxAllGroup == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_hbm_checkbox_fill_group;
      RadioGroup transferHbmCheckboxFillGroup = ViewBindings.findChildViewById(rootView, id);
      if (transferHbmCheckboxFillGroup == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_hbm_first_checkbox_all;
      RadioButton transferHbmFirstCheckboxAll = ViewBindings.findChildViewById(rootView, id);
      if (transferHbmFirstCheckboxAll == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_hbm_fourth_checkbox_fill_now;
      RadioButton transferHbmFourthCheckboxFillNow = ViewBindings.findChildViewById(rootView, id);
      if (transferHbmFourthCheckboxFillNow == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_hbm_second_checkbox_some;
      RadioButton transferHbmSecondCheckboxSome = ViewBindings.findChildViewById(rootView, id);
      if (transferHbmSecondCheckboxSome == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_hbm_third_checkbox_wait;
      RadioButton transferHbmThirdCheckboxWait = ViewBindings.findChildViewById(rootView, id);
      if (transferHbmThirdCheckboxWait == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_medication_found_prescriptions_label;
      TextView transferMedicationFoundPrescriptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (transferMedicationFoundPrescriptionsLabel == null) {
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

      id = ca.walmart.pharmacy.R.id.transfer_specific_hbm_drugs_rv;
      RecyclerView transferSpecificHbmDrugsRv = ViewBindings.findChildViewById(rootView, id);
      if (transferSpecificHbmDrugsRv == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_who_label;
      TextView transferWhoLabel = ViewBindings.findChildViewById(rootView, id);
      if (transferWhoLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast here, so a root of another type
      // throws ClassCastException even when all ids exist.
      return new HbmTransferMedicationBinding((ContentViewAnimator) rootView, content,
          transferFromIcon, loadingIndicatorView, specificHbmDrugsEmptyError, submitButton,
          transferComment, transferDrugsAddMoreButton, transferDrugsRv, transferFillPreference,
          transferForUserName, transferFromContainer, transferFromLabel, transferFromPharmacyName,
          transferFromPharmacyPhone, transferFromToCard, transferHbmAllCard, transferHbmAllContainer,
          transferHbmCheckboxAllGroup, transferHbmCheckboxFillGroup, transferHbmFirstCheckboxAll,
          transferHbmFourthCheckboxFillNow, transferHbmSecondCheckboxSome,
          transferHbmThirdCheckboxWait, transferMedicationFoundPrescriptionsLabel,
          transferMedicationSubtitle, transferNotes, transferPrescriptionsLabel,
          transferSpecificHbmDrugsRv, transferWhoLabel);
    }
    // Reached only through a break, with id holding the missing view's id. getResourceName turns
    // that id into a package:type/entry string, such as one ending in id/submit_button, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an unset
    // field, which keeps the non-null annotations on every field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
