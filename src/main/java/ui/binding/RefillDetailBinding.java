/*
 * Maps the views of an inflated refill-detail layout onto typed, final fields, so callers can
 * reach each widget without repeated lookups. A caller either inflates the layout through one of
 * the two inflate overloads or passes an already inflated root to bind. Both routes end in bind,
 * which resolves every required view by id in a fixed order. If any lookup fails, bind stops at
 * that view and throws a NullPointerException naming its resource, so an instance is only built
 * once all required views are found. The private constructor only stores what bind found, and
 * getRoot hands back the root, which must be a SwipeRefreshLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.lorleria.feature.common.ui.ExpandableLayout;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements ViewBinding, so getRoot must return the top view of the layout. The constructor is
 * private, so instances can only come from bind, and every field is final and assigned once.
 */
public final class RefillDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It holds the same SwipeRefreshLayout object as
   * the public refreshLayout field, because bind passes the cast root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootLayout;

  @NonNull
  public final Button btnCallPharmacy;

  @NonNull
  public final Button btnDirections;

  @NonNull
  public final LinearLayout containerDrugInfo;

  /**
   * Holds a nested binding for an included layout rather than the raw view. bind finds the view
   * with the container_offline_banner id and passes it to ViewOfflineBannerBinding.bind, so
   * callers reach the banner's children through this object.
   */
  @NonNull
  public final ViewOfflineBannerBinding offlineBanner;

  @NonNull
  public final LinearLayout containerPatientPays;

  /**
   * Resolved in bind through a content id taken from a different package's R class than the other
   * lookups. The view found under that id must be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ConstraintLayout costFeeContainer;

  @NonNull
  public final TextView drugCustomLabel;

  @NonNull
  public final TextView drugGenericNameTxt;

  @NonNull
  public final TextView drugNameTxt;

  @NonNull
  public final TextView drugQuantityTxt;

  @NonNull
  public final ExpandableLayout expandableDrugInfo;

  @NonNull
  public final ImageView iconPharmacyLocation;

  /**
   * Like offlineBanner, this is a nested binding built by DataLastUpdatedBinding.bind from the
   * view found under last_update_date, not the view itself.
   */
  @NonNull
  public final DataLastUpdatedBinding lastUpdateDate;

  @NonNull
  public final LinearLayout linearLayoutWorkingTime;

  @NonNull
  public final AVLoadingIndicatorView mainProgressView;

  @NonNull
  public final ConstraintLayout patientPaysContainer;

  /**
   * The binding only locates this list; nothing shown here sets a layout manager or adapter on it,
   * so that is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView paymentBreakdownList;

  @NonNull
  public final FrameLayout screenError;

  /**
   * Typed as plain View, so the layout may use any view class under this id without breaking the
   * lookup in bind.
   */
  @NonNull
  public final View separatorLineMarkAsCompleted;

  @NonNull
  public final TextView statusDescription;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtCommentTitle;

  @NonNull
  public final TextView txtCostBreakdown;

  @NonNull
  public final TextView txtCostDots;

  @NonNull
  public final TextView txtCostPrice;

  @NonNull
  public final TextView txtCostText;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtDinNumber;

  @NonNull
  public final TextView txtDoctorAddress1;

  @NonNull
  public final TextView txtDoctorAddress2;

  @NonNull
  public final TextView txtDoctorCityProvince;

  @NonNull
  public final TextView txtDoctorLicence;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtFeeDots;

  @NonNull
  public final TextView txtFeePrice;

  @NonNull
  public final TextView txtFeeText;

  @NonNull
  public final TextView txtInstruction;

  @NonNull
  public final TextView txtInstructionTitle;

  @NonNull
  public final TextView txtMarkAsCompleted;

  @NonNull
  public final TextView txtMarkupDots;

  @NonNull
  public final TextView txtMarkupPrice;

  @NonNull
  public final TextView txtMarkupText;

  @NonNull
  public final TextView txtMfr;

  @NonNull
  public final TextView txtNewRx;

  @NonNull
  public final TextView txtPatientPaysPrice;

  @NonNull
  public final TextView txtPatientPaysText;

  @NonNull
  public final TextView txtPaymentBreakdown;

  @NonNull
  public final TextView txtPharmacyCity;

  @NonNull
  public final TextView txtPharmacyName;

  @NonNull
  public final TextView txtPharmacyPhoneNumber;

  @NonNull
  public final TextView txtPharmacyStreet;

  @NonNull
  public final TextView txtPharmacyStreet2;

  @NonNull
  public final TextView txtPharmacyWorkingHours;

  @NonNull
  public final TextView txtPharmacyWorkingStatus;

  @NonNull
  public final TextView txtPrescribedToCity;

  @NonNull
  public final TextView txtPrescribedToName;

  @NonNull
  public final TextView txtPrescribedToStreet;

  @NonNull
  public final TextView txtPrescribedToStreet2;

  @NonNull
  public final TextView txtPrescriptionStatus;

  @NonNull
  public final TextView txtPrescriptionSubstatus;

  @NonNull
  public final TextView txtRefillDetail;

  @NonNull
  public final TextView txtRefillsRemaining;

  @NonNull
  public final TextView txtRxNumber;

  @NonNull
  public final TextView txtShippedVia;

  @NonNull
  public final TextView txtTotal;

  /**
   * Filled by the last lookup in bind; if this view is missing, every other required view has
   * already been found.
   */
  @NonNull
  public final ContentViewAnimator viewAnimator;

  private RefillDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnCallPharmacy, @NonNull Button btnDirections,
      @NonNull LinearLayout containerDrugInfo,
      @NonNull ViewOfflineBannerBinding offlineBanner,
      @NonNull LinearLayout containerPatientPays, @NonNull NestedScrollView content,
      @NonNull ConstraintLayout costFeeContainer, @NonNull TextView drugCustomLabel,
      @NonNull TextView drugGenericNameTxt, @NonNull TextView drugNameTxt,
      @NonNull TextView drugQuantityTxt, @NonNull ExpandableLayout expandableDrugInfo,
      @NonNull ImageView iconPharmacyLocation, @NonNull DataLastUpdatedBinding lastUpdateDate,
      @NonNull LinearLayout linearLayoutWorkingTime,
      @NonNull AVLoadingIndicatorView mainProgressView,
      @NonNull ConstraintLayout patientPaysContainer, @NonNull RecyclerView paymentBreakdownList,
      @NonNull FrameLayout screenError, @NonNull View separatorLineMarkAsCompleted,
      @NonNull TextView statusDescription, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView txtComment, @NonNull TextView txtCommentTitle,
      @NonNull TextView txtCostBreakdown, @NonNull TextView txtCostDots,
      @NonNull TextView txtCostPrice, @NonNull TextView txtCostText, @NonNull TextView txtDays,
      @NonNull TextView txtDinNumber, @NonNull TextView txtDoctorAddress1,
      @NonNull TextView txtDoctorAddress2, @NonNull TextView txtDoctorCityProvince,
      @NonNull TextView txtDoctorLicence, @NonNull TextView txtDoctorName,
      @NonNull TextView txtFeeDots, @NonNull TextView txtFeePrice, @NonNull TextView txtFeeText,
      @NonNull TextView txtInstruction, @NonNull TextView txtInstructionTitle,
      @NonNull TextView txtMarkAsCompleted, @NonNull TextView txtMarkupDots,
      @NonNull TextView txtMarkupPrice, @NonNull TextView txtMarkupText, @NonNull TextView txtMfr,
      @NonNull TextView txtNewRx, @NonNull TextView txtPatientPaysPrice,
      @NonNull TextView txtPatientPaysText, @NonNull TextView txtPaymentBreakdown,
      @NonNull TextView txtPharmacyCity, @NonNull TextView txtPharmacyName,
      @NonNull TextView txtPharmacyPhoneNumber, @NonNull TextView txtPharmacyStreet,
      @NonNull TextView txtPharmacyStreet2, @NonNull TextView txtPharmacyWorkingHours,
      @NonNull TextView txtPharmacyWorkingStatus, @NonNull TextView txtPrescribedToCity,
      @NonNull TextView txtPrescribedToName, @NonNull TextView txtPrescribedToStreet,
      @NonNull TextView txtPrescribedToStreet2, @NonNull TextView txtPrescriptionStatus,
      @NonNull TextView txtPrescriptionSubstatus, @NonNull TextView txtRefillDetail,
      @NonNull TextView txtRefillsRemaining, @NonNull TextView txtRxNumber,
      @NonNull TextView txtShippedVia, @NonNull TextView txtTotal,
      @NonNull ContentViewAnimator viewAnimator) {
    // rootView and refreshLayout arrive as the same object, so rootLayout and refreshLayout end up
    // pointing at one view.
    this.rootLayout = rootView;
    this.btnCallPharmacy = btnCallPharmacy;
    this.btnDirections = btnDirections;
    this.containerDrugInfo = containerDrugInfo;
    this.offlineBanner = offlineBanner;
    this.containerPatientPays = containerPatientPays;
    this.content = content;
    this.costFeeContainer = costFeeContainer;
    this.drugCustomLabel = drugCustomLabel;
    this.drugGenericNameTxt = drugGenericNameTxt;
    this.drugNameTxt = drugNameTxt;
    this.drugQuantityTxt = drugQuantityTxt;
    this.expandableDrugInfo = expandableDrugInfo;
    this.iconPharmacyLocation = iconPharmacyLocation;
    this.lastUpdateDate = lastUpdateDate;
    this.linearLayoutWorkingTime = linearLayoutWorkingTime;
    this.mainProgressView = mainProgressView;
    this.patientPaysContainer = patientPaysContainer;
    this.paymentBreakdownList = paymentBreakdownList;
    this.screenError = screenError;
    this.separatorLineMarkAsCompleted = separatorLineMarkAsCompleted;
    this.statusDescription = statusDescription;
    this.refreshLayout = refreshLayout;
    this.txtComment = txtComment;
    this.txtCommentTitle = txtCommentTitle;
    this.txtCostBreakdown = txtCostBreakdown;
    this.txtCostDots = txtCostDots;
    this.txtCostPrice = txtCostPrice;
    this.txtCostText = txtCostText;
    this.txtDays = txtDays;
    this.txtDinNumber = txtDinNumber;
    this.txtDoctorAddress1 = txtDoctorAddress1;
    this.txtDoctorAddress2 = txtDoctorAddress2;
    this.txtDoctorCityProvince = txtDoctorCityProvince;
    this.txtDoctorLicence = txtDoctorLicence;
    this.txtDoctorName = txtDoctorName;
    this.txtFeeDots = txtFeeDots;
    this.txtFeePrice = txtFeePrice;
    this.txtFeeText = txtFeeText;
    this.txtInstruction = txtInstruction;
    this.txtInstructionTitle = txtInstructionTitle;
    this.txtMarkAsCompleted = txtMarkAsCompleted;
    this.txtMarkupDots = txtMarkupDots;
    this.txtMarkupPrice = txtMarkupPrice;
    this.txtMarkupText = txtMarkupText;
    this.txtMfr = txtMfr;
    this.txtNewRx = txtNewRx;
    this.txtPatientPaysPrice = txtPatientPaysPrice;
    this.txtPatientPaysText = txtPatientPaysText;
    this.txtPaymentBreakdown = txtPaymentBreakdown;
    this.txtPharmacyCity = txtPharmacyCity;
    this.txtPharmacyName = txtPharmacyName;
    this.txtPharmacyPhoneNumber = txtPharmacyPhoneNumber;
    this.txtPharmacyStreet = txtPharmacyStreet;
    this.txtPharmacyStreet2 = txtPharmacyStreet2;
    this.txtPharmacyWorkingHours = txtPharmacyWorkingHours;
    this.txtPharmacyWorkingStatus = txtPharmacyWorkingStatus;
    this.txtPrescribedToCity = txtPrescribedToCity;
    this.txtPrescribedToName = txtPrescribedToName;
    this.txtPrescribedToStreet = txtPrescribedToStreet;
    this.txtPrescribedToStreet2 = txtPrescribedToStreet2;
    this.txtPrescriptionStatus = txtPrescriptionStatus;
    this.txtPrescriptionSubstatus = txtPrescriptionSubstatus;
    this.txtRefillDetail = txtRefillDetail;
    this.txtRefillsRemaining = txtRefillsRemaining;
    this.txtRxNumber = txtRxNumber;
    this.txtShippedVia = txtShippedVia;
    this.txtTotal = txtTotal;
    this.viewAnimator = viewAnimator;
  }

  /**
   * Returns the inflated top view stored at construction. Because it is the same object as
   * refreshLayout, refresh listeners or state set through either reference act on one view.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is available to build them,
   * layout_ attributes on the layout's root do not become LayoutParams, and the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static RefillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. With a null parent, the same caveat about root LayoutParams applies as in the
   * one-argument overload.
   */
  @NonNull
  public static RefillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from another package's R class. parent is passed so the inflater can
    // build LayoutParams for the root, but attachToRoot is always false. With attachToRoot true,
    // LayoutInflater.inflate would return the parent instead of the layout's root, and bind needs
    // the root.
    View root = inflater.inflate(ca.walmart.pharmacy.R.layout.fragment_refill_detail, parent, false);
    // Attaching is done here by hand, so that the value handed to bind is always the newly
    // inflated root.
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing view, the root
      // has already been attached to parent.
      parent.addView(root);
    }
    // All view lookups happen in bind; inflate only creates the view and, optionally, attaches it.
    return bind(root);
  }

  /**
   * Accepts any root that is a SwipeRefreshLayout and has every required id among its descendants,
   * whether it was inflated here or elsewhere. Lookups run in a fixed order and the first missing
   * one ends the method, so only one missing id is reported even when several are absent. Each
   * local's declared type acts as a cast on the found view, so a view of the wrong class throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static RefillDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code after it, with id
    // still holding the id being looked up. The return inside the block is the only way out
    // without an exception.
    missingId: {
      // Example: if every view is present except drug_name_txt, the lookups from btn_call_pharmacy
      // through drug_generic_name_txt succeed. id is then set to drug_name_txt, its lookup returns
      // null, and the break leads to an exception whose message ends in id/drug_name_txt.
      id = ca.walmart.pharmacy.R.id.btn_call_pharmacy;
      Button btnCallPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (btnCallPharmacy == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.btn_directions;
      Button btnDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnDirections == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_drug_info;
      LinearLayout containerDrugInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerDrugInfo == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_offline_banner;
      // Typed as plain View because it is the root of an included layout; its children are mapped
      // on the next step. The null check comes first, so the nested bind only ever receives a view
      // that was found.
      View offlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (offlineBanner == null) {
        break missingId;
      }
      // If the nested bind fails, the exception comes from that call, not from the missing-id
      // report at the end of this method.
      ViewOfflineBannerBinding binding_offlineBanner = ViewOfflineBannerBinding.bind(offlineBanner);

      id = ca.walmart.pharmacy.R.id.container_patient_pays;
      LinearLayout containerPatientPays = ViewBindings.findChildViewById(rootView, id);
      if (containerPatientPays == null) {
        break missingId;
      }

      // Only the R class differs from the other lookups; the search still runs against rootView in
      // the same way.
      id = io.noties.markwon.R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.cost_fee_container;
      ConstraintLayout costFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (costFeeContainer == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.drug_custom_label;
      TextView drugCustomLabel = ViewBindings.findChildViewById(rootView, id);
      if (drugCustomLabel == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.drug_generic_name_txt;
      TextView drugGenericNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (drugGenericNameTxt == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.drug_name_txt;
      TextView drugNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (drugNameTxt == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.drug_quantity_txt;
      TextView drugQuantityTxt = ViewBindings.findChildViewById(rootView, id);
      if (drugQuantityTxt == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.expandable_drug_info;
      ExpandableLayout expandableDrugInfo = ViewBindings.findChildViewById(rootView, id);
      if (expandableDrugInfo == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.icon_pharmacy_location;
      ImageView iconPharmacyLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconPharmacyLocation == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.last_update_date;
      View lastUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateDate == null) {
        break missingId;
      }
      // As with the offline banner, the field receives this nested binding, not the raw view found
      // above.
      DataLastUpdatedBinding binding_lastUpdateDate = DataLastUpdatedBinding.bind(lastUpdateDate);

      id = ca.walmart.pharmacy.R.id.linear_layout_working_time;
      LinearLayout linearLayoutWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWorkingTime == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.main_progress_view;
      AVLoadingIndicatorView mainProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressView == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.patient_pays_container;
      ConstraintLayout patientPaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (patientPaysContainer == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.payment_breakdown_list;
      RecyclerView paymentBreakdownList = ViewBindings.findChildViewById(rootView, id);
      if (paymentBreakdownList == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.screen_error;
      FrameLayout screenError = ViewBindings.findChildViewById(rootView, id);
      if (screenError == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.separator_line_mark_as_completed;
      View separatorLineMarkAsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (separatorLineMarkAsCompleted == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.status_description;
      TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      // This step is not a lookup and records no id, because the root itself is the refresh
      // layout. A root of another class fails here with ClassCastException, and only after all the
      // lookups above have succeeded.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = ca.walmart.pharmacy.R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_comment_title;
      TextView txtCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_cost_breakdown;
      TextView txtCostBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCostBreakdown == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_cost_dots;
      TextView txtCostDots = ViewBindings.findChildViewById(rootView, id);
      if (txtCostDots == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_cost_price;
      TextView txtCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCostPrice == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_cost_text;
      TextView txtCostText = ViewBindings.findChildViewById(rootView, id);
      if (txtCostText == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_days;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_din_number;
      TextView txtDinNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDinNumber == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_doctor_address_1;
      TextView txtDoctorAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorAddress1 == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_doctor_address_2;
      TextView txtDoctorAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorAddress2 == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_doctor_city_province;
      TextView txtDoctorCityProvince = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorCityProvince == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_doctor_licence;
      TextView txtDoctorLicence = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorLicence == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_doctor_name;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_fee_dots;
      TextView txtFeeDots = ViewBindings.findChildViewById(rootView, id);
      if (txtFeeDots == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_fee_price;
      TextView txtFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtFeePrice == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_fee_text;
      TextView txtFeeText = ViewBindings.findChildViewById(rootView, id);
      if (txtFeeText == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_instruction;
      TextView txtInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtInstruction == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_instruction_title;
      TextView txtInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructionTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_mark_as_completed;
      TextView txtMarkAsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkAsCompleted == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_markup_dots;
      TextView txtMarkupDots = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkupDots == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_markup_price;
      TextView txtMarkupPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkupPrice == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_markup_text;
      TextView txtMarkupText = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkupText == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_mfr;
      TextView txtMfr = ViewBindings.findChildViewById(rootView, id);
      if (txtMfr == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_new_rx;
      TextView txtNewRx = ViewBindings.findChildViewById(rootView, id);
      if (txtNewRx == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_patient_pays_price;
      TextView txtPatientPaysPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientPaysPrice == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_patient_pays_text;
      TextView txtPatientPaysText = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientPaysText == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_payment_breakdown;
      TextView txtPaymentBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentBreakdown == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_pharmacy_city;
      TextView txtPharmacyCity = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyCity == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_pharmacy_name;
      TextView txtPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyName == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_pharmacy_phone_number;
      TextView txtPharmacyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyPhoneNumber == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_pharmacy_street;
      TextView txtPharmacyStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyStreet == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_pharmacy_street2;
      TextView txtPharmacyStreet2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyStreet2 == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_pharmacy_working_hours;
      TextView txtPharmacyWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyWorkingHours == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_pharmacy_working_status;
      TextView txtPharmacyWorkingStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyWorkingStatus == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_prescribed_to_city;
      TextView txtPrescribedToCity = ViewBindings.findChildViewById(rootView, id);
      if (txtPrescribedToCity == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_prescribed_to_name;
      TextView txtPrescribedToName = ViewBindings.findChildViewById(rootView, id);
      if (txtPrescribedToName == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_prescribed_to_street;
      TextView txtPrescribedToStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtPrescribedToStreet == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_prescribed_to_street2;
      TextView txtPrescribedToStreet2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrescribedToStreet2 == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_prescription_status;
      TextView txtPrescriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPrescriptionStatus == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_prescription_substatus;
      TextView txtPrescriptionSubstatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPrescriptionSubstatus == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_refill_detail;
      TextView txtRefillDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtRefillDetail == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_refills_remaining;
      TextView txtRefillsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtRefillsRemaining == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_rx_number;
      TextView txtRxNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtRxNumber == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_shipped_via;
      TextView txtShippedVia = ViewBindings.findChildViewById(rootView, id);
      if (txtShippedVia == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every required view has been found and
      // construction can go ahead.
      id = ca.walmart.pharmacy.R.id.view_animator;
      ContentViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast again here for
      // rootView and also passed as refreshLayout through the earlier local, so both fields hold
      // the same view.
      return new RefillDetailBinding((SwipeRefreshLayout) rootView, btnCallPharmacy, btnDirections,
          containerDrugInfo, binding_offlineBanner, containerPatientPays, content, costFeeContainer,
          drugCustomLabel, drugGenericNameTxt, drugNameTxt, drugQuantityTxt, expandableDrugInfo,
          iconPharmacyLocation, binding_lastUpdateDate, linearLayoutWorkingTime, mainProgressView,
          patientPaysContainer, paymentBreakdownList, screenError, separatorLineMarkAsCompleted,
          statusDescription, refreshLayout, txtComment, txtCommentTitle, txtCostBreakdown,
          txtCostDots, txtCostPrice, txtCostText, txtDays, txtDinNumber, txtDoctorAddress1,
          txtDoctorAddress2, txtDoctorCityProvince, txtDoctorLicence, txtDoctorName, txtFeeDots,
          txtFeePrice, txtFeeText, txtInstruction, txtInstructionTitle, txtMarkAsCompleted,
          txtMarkupDots, txtMarkupPrice, txtMarkupText, txtMfr, txtNewRx, txtPatientPaysPrice,
          txtPatientPaysText, txtPaymentBreakdown, txtPharmacyCity, txtPharmacyName,
          txtPharmacyPhoneNumber, txtPharmacyStreet, txtPharmacyStreet2, txtPharmacyWorkingHours,
          txtPharmacyWorkingStatus, txtPrescribedToCity, txtPrescribedToName, txtPrescribedToStreet,
          txtPrescribedToStreet2, txtPrescriptionStatus, txtPrescriptionSubstatus, txtRefillDetail,
          txtRefillsRemaining, txtRxNumber, txtShippedVia, txtTotal, viewAnimator);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns that integer back into the resource's full name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time with the view's name, instead of as a later null
    // dereference on one of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
