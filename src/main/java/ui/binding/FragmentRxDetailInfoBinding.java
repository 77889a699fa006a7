/*
 * Holds direct references to the views of the fragment_rx_detail_info layout, so callers reach
 * them through fields instead of repeated id lookups. A caller either inflates the layout through
 * one of the two inflate methods, which both end in bind, or passes an already inflated view
 * straight to bind. bind looks up each required child by id, in field order, and calls the private
 * constructor only when all of them are found, so every public field of a returned instance refers
 * to a view. If a lookup fails, bind throws a NullPointerException naming the resource of the
 * first id that was not found. The layout's outer view must be a NestedScrollView, because bind
 * casts it to that type.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ExpandableLayout;
import ca.walmart.pharmacy.R;

/**
 * Meets the ViewBinding contract by returning the stored NestedScrollView from getRoot. All fields
 * are final, so an instance never changes after construction and keeps the views it was built with
 * for its whole life.
 */
public final class FragmentRxDetailInfoBinding implements ViewBinding {
    /**
     * The layout's outer view. It is private, so callers reach it only through getRoot, which
     * returns it as a NestedScrollView rather than a plain View.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Bound to R.id.btn_add_to_cart. Like every public field below, it is assigned once in the
     * constructor and is never null on a binding returned by bind.
     */
    @NonNull
    public final Button btnAddToCart;

    @NonNull
    public final Button btnCallDoctor;

    @NonNull
    public final Button btnCallPharmacy;

    @NonNull
    public final Button btnDrugInfo;

    @NonNull
    public final Button btnRemoveFromOrder;

    /**
     * Found under R.id.card_view and typed as FrameLayout. The view declared in the layout at that
     * id must therefore be a FrameLayout or a subclass, or the assignment in bind fails.
     */
    @NonNull
    public final FrameLayout cardView;

    /**
     * This LinearLayout, like containerTransferredPharmacy and contentStatusTile, is looked up by
     * id and bound only when it is present. Nothing here sets its visibility or content.
     */
    @NonNull
    public final LinearLayout containerPrescriptionInformation;

    @NonNull
    public final LinearLayout containerTransferredPharmacy;

    @NonNull
    public final LinearLayout contentStatusTile;

    /**
     * This ImageView is found at R.id.doctor_info_arrow, and the FrameLayout in the next field at
     * R.id.doctor_info_card_content. The drug, patient and pharmacy fields follow the same id
     * pattern.
     */
    @NonNull
    public final ImageView doctorInfoArrow;

    @NonNull
    public final FrameLayout doctorInfoCardContent;

    @NonNull
    public final ImageView drugInfoArrow;

    @NonNull
    public final FrameLayout drugInfoCardContent;

    /**
     * One of four fields of the ExpandableLayout class imported from the common ui package. The
     * layout must declare that class, or a subclass, at R.id.expandable_doctor_info.
     */
    @NonNull
    public final ExpandableLayout expandableDoctorInfo;

    @NonNull
    public final ExpandableLayout expandableDrugInfo;

    @NonNull
    public final ExpandableLayout expandablePatientInfo;

    @NonNull
    public final ExpandableLayout expandablePharmacyInfo;

    @NonNull
    public final ImageView iconPharmacyLocation;

    @NonNull
    public final LinearLayout linearLayoutWorkingTime;

    @NonNull
    public final ImageView patientInfoArrow;

    @NonNull
    public final FrameLayout patientInfoCardContent;

    @NonNull
    public final ImageView pharmacyInfoArrow;

    @NonNull
    public final FrameLayout pharmacyInfoCardContent;

    /**
     * This field is looked up from R.id.prescription_status, not from an id spelled like its own
     * name. The similarly named txtPrescriptionStatus field uses R.id.txt_prescription_status, so
     * mixing the two up would write text into the other view.
     */
    @NonNull
    public final TextView txtPrescriptionStatusLabel;

    /**
     * An AppCompatSpinner found at R.id.refill_notification_spinner. It is a separate view from
     * the spinner field, which uses the plain id R.id.spinner.
     */
    @NonNull
    public final AppCompatSpinner refillNotificationSpinner;

    /**
     * Typed only as View, so bind accepts a view of any class at R.id.separator_pharmacy_info.
     */
    @NonNull
    public final View separatorPharmacyInfo;

    /**
     * Bound to the id R.id.spinner. The same lookup and null check in bind apply as for every
     * other field.
     */
    @NonNull
    public final AppCompatSpinner spinner;

    /**
     * The TextView fields from here down are assigned from ids that mostly match their names in
     * snake case. The exceptions are noted where the spelling differs.
     */
    @NonNull
    public final TextView txtDinNumber;

    @NonNull
    public final TextView txtDoctorCity;

    @NonNull
    public final TextView txtDoctorInformation;

    @NonNull
    public final TextView txtDoctorLicence;

    @NonNull
    public final TextView txtDoctorName;

    @NonNull
    public final TextView txtDoctorStreet;

    /**
     * Maps to R.id.txt_doctor_street_2, with an underscore before the digit. txtPatientStreet2
     * maps to R.id.txt_patient_street2 without one, so renaming an id in the layout has to follow
     * each spelling separately.
     */
    @NonNull
    public final TextView txtDoctorStreet2;

    @NonNull
    public final TextView txtDrugInformation;

    @NonNull
    public final TextView txtLastFilled;

    @NonNull
    public final TextView txtNextRefill;

    @NonNull
    public final TextView txtPatientCity;

    @NonNull
    public final TextView txtPatientInformation;

    @NonNull
    public final TextView txtPatientName;

    @NonNull
    public final TextView txtPatientStreet;

    @NonNull
    public final TextView txtPatientStreet2;

    /**
     * Maps to R.id.txt_pharmacy_address2. The other pharmacy address fields use street and city
     * ids instead.
     */
    @NonNull
    public final TextView txtPharmacyAddress2;

    @NonNull
    public final TextView txtPharmacyCity;

    @NonNull
    public final TextView txtPharmacyInformation;

    @NonNull
    public final TextView txtPharmacyName;

    @NonNull
    public final TextView txtPharmacyStreet;

    @NonNull
    public final TextView txtPharmacyWorkingHours;

    @NonNull
    public final TextView txtPharmacyWorkingStatus;

    @NonNull
    public final TextView txtPrescriptionStatus;

    @NonNull
    public final TextView txtPrescriptionSubstatus;

    /**
     * The id is spelled the same way as the field, R.id.txt_prescription_transfered. The three
     * transferred-pharmacy fields below use the double-r spelling in both field and id.
     */
    @NonNull
    public final TextView txtPrescriptionTransfered;

    @NonNull
    public final TextView txtRefillRemaining;

    @NonNull
    public final TextView txtRxNumber;

    @NonNull
    public final TextView txtSuggestion;

    @NonNull
    public final TextView txtTransferredPharmacyLocationCity;

    @NonNull
    public final TextView txtTransferredPharmacyLocationStreet;

    @NonNull
    public final TextView txtTransferredPharmacyName;

    /**
     * Private, so instances come only from bind, which passes a checked non-null view for every
     * parameter. The argument order in bind must match this parameter list exactly: most
     * parameters share the type TextView, so a swapped pair would still compile but bind the wrong
     * views.
     */
    private FragmentRxDetailInfoBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnAddToCart, @NonNull Button btnCallDoctor,
            @NonNull Button btnCallPharmacy, @NonNull Button btnDrugInfo,
            @NonNull Button btnRemoveFromOrder, @NonNull FrameLayout cardView,
            @NonNull LinearLayout containerPrescriptionInformation,
            @NonNull LinearLayout containerTransferredPharmacy,
            @NonNull LinearLayout contentStatusTile, @NonNull ImageView doctorInfoArrow,
            @NonNull FrameLayout doctorInfoCardContent, @NonNull ImageView drugInfoArrow,
            @NonNull FrameLayout drugInfoCardContent,
            @NonNull ExpandableLayout expandableDoctorInfo,
            @NonNull ExpandableLayout expandableDrugInfo,
            @NonNull ExpandableLayout expandablePatientInfo,
            @NonNull ExpandableLayout expandablePharmacyInfo,
            @NonNull ImageView iconPharmacyLocation,
            @NonNull LinearLayout linearLayoutWorkingTime,
            @NonNull ImageView patientInfoArrow,
            @NonNull FrameLayout patientInfoCardContent,
            @NonNull ImageView pharmacyInfoArrow,
            @NonNull FrameLayout pharmacyInfoCardContent,
            @NonNull TextView txtPrescriptionStatusLabel,
            @NonNull AppCompatSpinner refillNotificationSpinner,
            @NonNull View separatorPharmacyInfo, @NonNull AppCompatSpinner spinner,
            @NonNull TextView txtDinNumber, @NonNull TextView txtDoctorCity,
            @NonNull TextView txtDoctorInformation, @NonNull TextView txtDoctorLicence,
            @NonNull TextView txtDoctorName, @NonNull TextView txtDoctorStreet,
            @NonNull TextView txtDoctorStreet2, @NonNull TextView txtDrugInformation,
            @NonNull TextView txtLastFilled, @NonNull TextView txtNextRefill,
            @NonNull TextView txtPatientCity, @NonNull TextView txtPatientInformation,
            @NonNull TextView txtPatientName, @NonNull TextView txtPatientStreet,
            @NonNull TextView txtPatientStreet2, @NonNull TextView txtPharmacyAddress2,
            @NonNull TextView txtPharmacyCity, @NonNull TextView txtPharmacyInformation,
            @NonNull TextView txtPharmacyName, @NonNull TextView txtPharmacyStreet,
            @NonNull TextView txtPharmacyWorkingHours,
            @NonNull TextView txtPharmacyWorkingStatus, @NonNull TextView txtPrescriptionStatus,
            @NonNull TextView txtPrescriptionSubstatus,
            @NonNull TextView txtPrescriptionTransfered,
            @NonNull TextView txtRefillRemaining, @NonNull TextView txtRxNumber,
            @NonNull TextView txtSuggestion,
            @NonNull TextView txtTransferredPharmacyLocationCity,
            @NonNull TextView txtTransferredPharmacyLocationStreet,
            @NonNull TextView txtTransferredPharmacyName) {
        // Plain field assignment, with no lookup or check. The @NonNull promises on the fields
        // rest entirely on the null checks bind makes before calling here.
        this.rootView = rootView;
        this.btnAddToCart = btnAddToCart;
        this.btnCallDoctor = btnCallDoctor;
        this.btnCallPharmacy = btnCallPharmacy;
        this.btnDrugInfo = btnDrugInfo;
        this.btnRemoveFromOrder = btnRemoveFromOrder;
        this.cardView = cardView;
        this.containerPrescriptionInformation = containerPrescriptionInformation;
        this.containerTransferredPharmacy = containerTransferredPharmacy;
        this.contentStatusTile = contentStatusTile;
        this.doctorInfoArrow = doctorInfoArrow;
        this.doctorInfoCardContent = doctorInfoCardContent;
        this.drugInfoArrow = drugInfoArrow;
        this.drugInfoCardContent = drugInfoCardContent;
        this.expandableDoctorInfo = expandableDoctorInfo;
        this.expandableDrugInfo = expandableDrugInfo;
        this.expandablePatientInfo = expandablePatientInfo;
        this.expandablePharmacyInfo = expandablePharmacyInfo;
        this.iconPharmacyLocation = iconPharmacyLocation;
        this.linearLayoutWorkingTime = linearLayoutWorkingTime;
        this.patientInfoArrow = patientInfoArrow;
        this.patientInfoCardContent = patientInfoCardContent;
        this.pharmacyInfoArrow = pharmacyInfoArrow;
        this.pharmacyInfoCardContent = pharmacyInfoCardContent;
        this.txtPrescriptionStatusLabel = txtPrescriptionStatusLabel;
        this.refillNotificationSpinner = refillNotificationSpinner;
        this.separatorPharmacyInfo = separatorPharmacyInfo;
        this.spinner = spinner;
        this.txtDinNumber = txtDinNumber;
        this.txtDoctorCity = txtDoctorCity;
        this.txtDoctorInformation = txtDoctorInformation;
        this.txtDoctorLicence = txtDoctorLicence;
        this.txtDoctorName = txtDoctorName;
        this.txtDoctorStreet = txtDoctorStreet;
        this.txtDoctorStreet2 = txtDoctorStreet2;
        this.txtDrugInformation = txtDrugInformation;
        this.txtLastFilled = txtLastFilled;
        this.txtNextRefill = txtNextRefill;
        this.txtPatientCity = txtPatientCity;
        this.txtPatientInformation = txtPatientInformation;
        this.txtPatientName = txtPatientName;
        this.txtPatientStreet = txtPatientStreet;
        this.txtPatientStreet2 = txtPatientStreet2;
        this.txtPharmacyAddress2 = txtPharmacyAddress2;
        this.txtPharmacyCity = txtPharmacyCity;
        this.txtPharmacyInformation = txtPharmacyInformation;
        this.txtPharmacyName = txtPharmacyName;
        this.txtPharmacyStreet = txtPharmacyStreet;
        this.txtPharmacyWorkingHours = txtPharmacyWorkingHours;
        this.txtPharmacyWorkingStatus = txtPharmacyWorkingStatus;
        this.txtPrescriptionStatus = txtPrescriptionStatus;
        this.txtPrescriptionSubstatus = txtPrescriptionSubstatus;
        this.txtPrescriptionTransfered = txtPrescriptionTransfered;
        this.txtRefillRemaining = txtRefillRemaining;
        this.txtRxNumber = txtRxNumber;
        this.txtSuggestion = txtSuggestion;
        this.txtTransferredPharmacyLocationCity = txtTransferredPharmacyLocationCity;
        this.txtTransferredPharmacyLocationStreet = txtTransferredPharmacyLocationStreet;
        this.txtTransferredPharmacyName = txtTransferredPharmacyName;
    }

    /**
     * Returns the same NestedScrollView on every call. This is the view a fragment hands back as
     * its content.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the outer view gets no layout params built from the layout's
     * layout_* attributes. A parent supplies those params later when the view is added to one.
     */
    @NonNull
    public static FragmentRxDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the addView branch in the
        // three-argument overload is never taken from here.
        return inflate(inflater, null, false);
    }

    /**
     * Works with or without a parent. When one is given, the inflater uses it to build layout
     * params for the outer view, and this method decides separately whether to attach.
     */
    @NonNull
    public static FragmentRxDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so parent is used only to build layout params and
        // never to attach. Attaching is done explicitly in the next step, so the result of inflate
        // is always the new outer view and never the parent.
        View root = inflater.inflate(R.layout.fragment_rx_detail_info, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly. With false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. If a required view is missing, the exception is
        // thrown after the outer view has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view, but it succeeds only when rootView is a NestedScrollView that contains a
     * view at each required id. Every lookup goes through the local id variable, so the catch-all
     * throw at the end knows which one failed.
     */
    @NonNull
    public static FragmentRxDetailInfoBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, reported if it is missing
        int id;
        // The labeled block lets each failed lookup jump straight to the throw after the block
        // with break, with id still holding the failing resource. Control leaves the block
        // normally only through its closing return, so the code after the block runs only on a
        // failed lookup.
        missingId: {
            // Lookups run in field order. For example, if both R.id.btn_add_to_cart and
            // R.id.card_view are absent, the first break happens here, and only the
            // btn_add_to_cart name is reported.
            id = R.id.btn_add_to_cart;
            // ViewBindings.findChildViewById searches the children of rootView and returns null
            // when none has the id, or when rootView is not a ViewGroup. In that second case the
            // very first id, btn_add_to_cart, is the one reported. The result is cast to the
            // declared type without a check, so a view of the wrong class fails with
            // ClassCastException rather than with the missing-view message.
            Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
            // A null here means the id is absent from this view tree. Breaking out leaves id set
            // to R.id.btn_add_to_cart for the message built after the block.
            if (btnAddToCart == null) {
                break missingId;
            }

            id = R.id.btn_call_doctor;
            Button btnCallDoctor = ViewBindings.findChildViewById(rootView, id);
            if (btnCallDoctor == null) {
                break missingId;
            }

            id = R.id.btn_call_pharmacy;
            Button btnCallPharmacy = ViewBindings.findChildViewById(rootView, id);
            if (btnCallPharmacy == null) {
                break missingId;
            }

            id = R.id.btn_drug_info;
            Button btnDrugInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnDrugInfo == null) {
                break missingId;
            }

            id = R.id.btn_remove_from_order;
            Button btnRemoveFromOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveFromOrder == null) {
                break missingId;
            }

            // From here the lookups move from buttons to containers. Each still assigns id before
            // its lookup, which keeps the reported name accurate if that lookup fails.
            id = R.id.card_view;
            FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.container_prescription_information;
            LinearLayout containerPrescriptionInformation = ViewBindings.findChildViewById(rootView, id);
            if (containerPrescriptionInformation == null) {
                break missingId;
            }

            id = R.id.container_transferred_pharmacy;
            LinearLayout containerTransferredPharmacy = ViewBindings.findChildViewById(rootView, id);
            if (containerTransferredPharmacy == null) {
                break missingId;
            }

            id = R.id.content_status_tile;
            LinearLayout contentStatusTile = ViewBindings.findChildViewById(rootView, id);
            if (contentStatusTile == null) {
                break missingId;
            }

            id = R.id.doctor_info_arrow;
            ImageView doctorInfoArrow = ViewBindings.findChildViewById(rootView, id);
            if (doctorInfoArrow == null) {
                break missingId;
            }

            id = R.id.doctor_info_card_content;
            FrameLayout doctorInfoCardContent = ViewBindings.findChildViewById(rootView, id);
            if (doctorInfoCardContent == null) {
                break missingId;
            }

            id = R.id.drug_info_arrow;
            ImageView drugInfoArrow = ViewBindings.findChildViewById(rootView, id);
            if (drugInfoArrow == null) {
                break missingId;
            }

            id = R.id.drug_info_card_content;
            FrameLayout drugInfoCardContent = ViewBindings.findChildViewById(rootView, id);
            if (drugInfoCardContent == null) {
                break missingId;
            }

            // The declared type ExpandableLayout comes from the common ui package. A plain layout
            // class at this id would pass the null check and then fail the unchecked cast.
            id = R.id.expandable_doctor_info;
            ExpandableLayout expandableDoctorInfo = ViewBindings.findChildViewById(rootView, id);
            if (expandableDoctorInfo == null) {
                break missingId;
            }

            id = R.id.expandable_drug_info;
            ExpandableLayout expandableDrugInfo = ViewBindings.findChildViewById(rootView, id);
            if (expandableDrugInfo == null) {
                break missingId;
            }

            id = R.id.expandable_patient_info;
            ExpandableLayout expandablePatientInfo = ViewBindings.findChildViewById(rootView, id);
            if (expandablePatientInfo == null) {
                break missingId;
            }

            id = R.id.expandable_pharmacy_info;
            ExpandableLayout expandablePharmacyInfo = ViewBindings.findChildViewById(rootView, id);
            if (expandablePharmacyInfo == null) {
                break missingId;
            }

            id = R.id.icon_pharmacy_location;
            ImageView iconPharmacyLocation = ViewBindings.findChildViewById(rootView, id);
            if (iconPharmacyLocation == null) {
                break missingId;
            }

            id = R.id.linear_layout_working_time;
            LinearLayout linearLayoutWorkingTime = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutWorkingTime == null) {
                break missingId;
            }

            id = R.id.patient_info_arrow;
            ImageView patientInfoArrow = ViewBindings.findChildViewById(rootView, id);
            if (patientInfoArrow == null) {
                break missingId;
            }

            id = R.id.patient_info_card_content;
            FrameLayout patientInfoCardContent = ViewBindings.findChildViewById(rootView, id);
            if (patientInfoCardContent == null) {
                break missingId;
            }

            id = R.id.pharmacy_info_arrow;
            ImageView pharmacyInfoArrow = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyInfoArrow == null) {
                break missingId;
            }

            id = R.id.pharmacy_info_card_content;
            FrameLayout pharmacyInfoCardContent = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyInfoCardContent == null) {
                break missingId;
            }

            // The id looked up here is R.id.prescription_status, and the result goes into
            // txtPrescriptionStatusLabel. The txt_prescription_status id is looked up much later,
            // for txtPrescriptionStatus.
            id = R.id.prescription_status;
            TextView txtPrescriptionStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtPrescriptionStatusLabel == null) {
                break missingId;
            }

            id = R.id.refill_notification_spinner;
            AppCompatSpinner refillNotificationSpinner = ViewBindings.findChildViewById(rootView, id);
            if (refillNotificationSpinner == null) {
                break missingId;
            }

            // Declared as View, so any widget class at R.id.separator_pharmacy_info satisfies this
            // lookup.
            id = R.id.separator_pharmacy_info;
            View separatorPharmacyInfo = ViewBindings.findChildViewById(rootView, id);
            if (separatorPharmacyInfo == null) {
                break missingId;
            }

            // Uses the plain id R.id.spinner, looked up after refill_notification_spinner. If both
            // are missing, only refill_notification_spinner is reported, because it comes first.
            id = R.id.spinner;
            AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.txt_din_number;
            TextView txtDinNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtDinNumber == null) {
                break missingId;
            }

            id = R.id.txt_doctor_city;
            TextView txtDoctorCity = ViewBindings.findChildViewById(rootView, id);
            if (txtDoctorCity == null) {
                break missingId;
            }

            id = R.id.txt_doctor_information;
            TextView txtDoctorInformation = ViewBindings.findChildViewById(rootView, id);
            if (txtDoctorInformation == null) {
                break missingId;
            }

            id = R.id.txt_doctor_licence;
            TextView txtDoctorLicence = ViewBindings.findChildViewById(rootView, id);
            if (txtDoctorLicence == null) {
                break missingId;
            }

            id = R.id.txt_doctor_name;
            TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (txtDoctorName == null) {
                break missingId;
            }

            id = R.id.txt_doctor_street;
            TextView txtDoctorStreet = ViewBindings.findChildViewById(rootView, id);
            if (txtDoctorStreet == null) {
                break missingId;
            }

            // The id used here has an underscore before the 2, R.id.txt_doctor_street_2. The
            // patient lookup below uses R.id.txt_patient_street2 without one.
            id = R.id.txt_doctor_street_2;
            TextView txtDoctorStreet2 = ViewBindings.findChildViewById(rootView, id);
            if (txtDoctorStreet2 == null) {
                break missingId;
            }

            id = R.id.txt_drug_information;
            TextView txtDrugInformation = ViewBindings.findChildViewById(rootView, id);
            if (txtDrugInformation == null) {
                break missingId;
            }

            id = R.id.txt_last_filled;
            TextView txtLastFilled = ViewBindings.findChildViewById(rootView, id);
            if (txtLastFilled == null) {
                break missingId;
            }

            id = R.id.txt_next_refill;
            TextView txtNextRefill = ViewBindings.findChildViewById(rootView, id);
            if (txtNextRefill == null) {
                break missingId;
            }

            id = R.id.txt_patient_city;
            TextView txtPatientCity = ViewBindings.findChildViewById(rootView, id);
            if (txtPatientCity == null) {
                break missingId;
            }

            id = R.id.txt_patient_information;
            TextView txtPatientInformation = ViewBindings.findChildViewById(rootView, id);
            if (txtPatientInformation == null) {
                break missingId;
            }

            id = R.id.txt_patient_name;
            TextView txtPatientName = ViewBindings.findChildViewById(rootView, id);
            if (txtPatientName == null) {
                break missingId;
            }

            id = R.id.txt_patient_street;
            TextView txtPatientStreet = ViewBindings.findChildViewById(rootView, id);
            if (txtPatientStreet == null) {
                break missingId;
            }

            // The id used here has no underscore before the 2, unlike the doctor street lookup
            // above.
            id = R.id.txt_patient_street2;
            TextView txtPatientStreet2 = ViewBindings.findChildViewById(rootView, id);
            if (txtPatientStreet2 == null) {
                break missingId;
            }

            id = R.id.txt_pharmacy_address2;
            TextView txtPharmacyAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (txtPharmacyAddress2 == null) {
                break missingId;
            }

            id = R.id.txt_pharmacy_city;
            TextView txtPharmacyCity = ViewBindings.findChildViewById(rootView, id);
            if (txtPharmacyCity == null) {
                break missingId;
            }

            id = R.id.txt_pharmacy_information;
            TextView txtPharmacyInformation = ViewBindings.findChildViewById(rootView, id);
            if (txtPharmacyInformation == null) {
                break missingId;
            }

            id = R.id.txt_pharmacy_name;
            TextView txtPharmacyName = ViewBindings.findChildViewById(rootView, id);
            if (txtPharmacyName == null) {
                break missingId;
            }

            id = R.id.txt_pharmacy_street;
            TextView txtPharmacyStreet = ViewBindings.findChildViewById(rootView, id);
            if (txtPharmacyStreet == null) {
                break missingId;
            }

            id = R.id.txt_pharmacy_working_hours;
            TextView txtPharmacyWorkingHours = ViewBindings.findChildViewById(rootView, id);
            if (txtPharmacyWorkingHours == null) {
                break missingId;
            }

            id = R.id.txt_pharmacy_working_status;
            TextView txtPharmacyWorkingStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtPharmacyWorkingStatus == null) {
                break missingId;
            }

            id = R.id.txt_prescription_status;
            TextView txtPrescriptionStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtPrescriptionStatus == null) {
                break missingId;
            }

            id = R.id.txt_prescription_substatus;
            TextView txtPrescriptionSubstatus = ViewBindings.findChildViewById(rootView, id);
            if (txtPrescriptionSubstatus == null) {
                break missingId;
            }

            // Looks up R.id.txt_prescription_transfered, spelled the same as its field. A layout
            // id with a different spelling would not be found, and bind would report this id as
            // missing.
            id = R.id.txt_prescription_transfered;
            TextView txtPrescriptionTransfered = ViewBindings.findChildViewById(rootView, id);
            if (txtPrescriptionTransfered == null) {
                break missingId;
            }

            id = R.id.txt_refill_remaining;
            TextView txtRefillRemaining = ViewBindings.findChildViewById(rootView, id);
            if (txtRefillRemaining == null) {
                break missingId;
            }

            id = R.id.txt_rx_number;
            TextView txtRxNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtRxNumber == null) {
                break missingId;
            }

            id = R.id.txt_suggestion;
            TextView txtSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (txtSuggestion == null) {
                break missingId;
            }

            id = R.id.txt_transferred_pharmacy_location_city;
            TextView txtTransferredPharmacyLocationCity = ViewBindings.findChildViewById(rootView, id);
            if (txtTransferredPharmacyLocationCity == null) {
                break missingId;
            }

            id = R.id.txt_transferred_pharmacy_location_street;
            TextView txtTransferredPharmacyLocationStreet = ViewBindings.findChildViewById(rootView, id);
            if (txtTransferredPharmacyLocationStreet == null) {
                break missingId;
            }

            // The last lookup. Once it succeeds, every local passed to the constructor below is
            // known to be non-null.
            id = R.id.txt_transferred_pharmacy_name;
            TextView txtTransferredPharmacyName = ViewBindings.findChildViewById(rootView, id);
            if (txtTransferredPharmacyName == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a NestedScrollView. It runs
            // only after all lookups succeed, so a wrong outer type with every child present is
            // reported here and not as a missing view. The argument list has to follow the
            // constructor's parameter order one for one.
            return new FragmentRxDetailInfoBinding((NestedScrollView) rootView, btnAddToCart,
                    btnCallDoctor, btnCallPharmacy, btnDrugInfo, btnRemoveFromOrder, cardView,
                    containerPrescriptionInformation, containerTransferredPharmacy,
                    contentStatusTile, doctorInfoArrow, doctorInfoCardContent, drugInfoArrow,
                    drugInfoCardContent, expandableDoctorInfo, expandableDrugInfo,
                    expandablePatientInfo, expandablePharmacyInfo, iconPharmacyLocation,
                    linearLayoutWorkingTime, patientInfoArrow, patientInfoCardContent,
                    pharmacyInfoArrow, pharmacyInfoCardContent, txtPrescriptionStatusLabel,
                    refillNotificationSpinner, separatorPharmacyInfo, spinner, txtDinNumber,
                    txtDoctorCity, txtDoctorInformation, txtDoctorLicence, txtDoctorName,
                    txtDoctorStreet, txtDoctorStreet2, txtDrugInformation, txtLastFilled,
                    txtNextRefill, txtPatientCity, txtPatientInformation, txtPatientName,
                    txtPatientStreet, txtPatientStreet2, txtPharmacyAddress2, txtPharmacyCity,
                    txtPharmacyInformation, txtPharmacyName, txtPharmacyStreet,
                    txtPharmacyWorkingHours, txtPharmacyWorkingStatus, txtPrescriptionStatus,
                    txtPrescriptionSubstatus, txtPrescriptionTransfered, txtRefillRemaining,
                    txtRxNumber, txtSuggestion, txtTransferredPharmacyLocationCity,
                    txtTransferredPharmacyLocationStreet, txtTransferredPharmacyName);
        }
        // Reached only through a break. getResources().getResourceName turns the numeric id left
        // by the failing lookup into its full package:type/entry name, so the message names the
        // view rather than a bare integer.
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException whose message ends with the resource
        // name from the line above. Callers that want to handle a failed bind must catch that
        // type, as no other exception is thrown for a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
