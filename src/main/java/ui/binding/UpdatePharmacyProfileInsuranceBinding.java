/*
 * Binds the insurance-editing screen's layout, holding a typed reference to each child view and
 * included sub-layout it looks up, so callers reach them as fields instead of searching the view
 * tree each time. Control enters through either inflate overload, which creates the layout's view
 * tree and hands its root to bind; bind can also be called on a root inflated elsewhere. bind
 * resolves each id in a fixed order, wraps included sub-layouts in their own binding types, and
 * either builds the instance or throws an exception that names the first id it could not find. The
 * instance holds only final references set once in the constructor, so it carries no changing
 * state of its own.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Every public field is final and annotated non-null, and the only constructor is private and
 * reached solely from bind after all lookups succeed, so a caller never sees a partly filled
 * instance.
 */
public final class UpdatePharmacyProfileInsuranceBinding implements ViewBinding {
    @NonNull
    public final TextView addHealthCard;
    @NonNull
    public final Button addMainInsurance;
    @NonNull
    public final Button addSecondaryInsurance;
    @NonNull
    public final Button addUpdateHealthCard;
    /**
     * Holds a nested binding for an included sub-layout rather than a raw view; its own children
     * are reached through that binding's fields.
     */
    @NonNull
    public final ViewOfflineBannerBinding containerOfflineBanner;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final CardView coverageCostsMessage;
    @NonNull
    public final LinearLayout editInsuranceRecyclerContainer;
    @NonNull
    public final RecyclerView editInsuranceRecyclerView;
    @NonNull
    public final TextView errorAlertCardTextView;
    @NonNull
    public final CardView errorAlertCardView;
    @NonNull
    public final Button exampleToolTip;
    @NonNull
    public final InsuranceHealthCardInfoBinding existingHealthCardInfo;
    @NonNull
    public final TextView healthCardDetails;
    @NonNull
    public final LinearLayout healthCardInfoContainer;
    @NonNull
    public final TextInputEditText healthCardNumberInput;
    @NonNull
    public final TextView healthCardNumberInputError;
    @NonNull
    public final TextView healthInsuranceTitle;
    @NonNull
    public final TextView insuranceDetails;
    @NonNull
    public final TextView insuranceDetailsText;
    @NonNull
    public final AVLoadingIndicatorView loadingIndicatorView;
    @NonNull
    public final LinearLayout mainContent;
    /**
     * Uses the same binding type as secondaryInsurance, but each is bound to a different included
     * view, so the two objects are independent and changes through one do not touch the other.
     */
    @NonNull
    public final InsuranceCardElementBinding mainInsurance;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView noPromiseReadyDateTextView;
    @NonNull
    public final PendingTileBinding pendingTile;
    @NonNull
    public final ProfileSelectedItemsBinding profilesView;
    @NonNull
    public final AppCompatSpinner provinceSpinner;
    @NonNull
    public final TextView provinceSpinnerError;
    @NonNull
    public final TextView provincialTitle;
    @NonNull
    public final RamqTileBinding ramqTile;
    @NonNull
    public final InsuranceCardElementBinding secondaryInsurance;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView subtitleTextView;
    /**
     * Kept private and exposed through getRoot, which narrows the declared type to
     * ConstraintLayout so callers get the concrete root type without casting.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Only stores its arguments; all null checks happen in bind before this is called, so the
     * constructor itself validates nothing.
     */
    private UpdatePharmacyProfileInsuranceBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView addHealthCard, @NonNull Button addMainInsurance, @NonNull Button addSecondaryInsurance, @NonNull Button addUpdateHealthCard, @NonNull ViewOfflineBannerBinding containerOfflineBanner, @NonNull RelativeLayout content, @NonNull CardView coverageCostsMessage, @NonNull LinearLayout editInsuranceRecyclerContainer, @NonNull RecyclerView editInsuranceRecyclerView, @NonNull TextView errorAlertCardTextView, @NonNull CardView errorAlertCardView, @NonNull Button exampleToolTip, @NonNull InsuranceHealthCardInfoBinding existingHealthCardInfo, @NonNull TextView healthCardDetails, @NonNull LinearLayout healthCardInfoContainer, @NonNull TextInputEditText healthCardNumberInput, @NonNull TextView healthCardNumberInputError, @NonNull TextView healthInsuranceTitle, @NonNull TextView insuranceDetails, @NonNull TextView insuranceDetailsText, @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull LinearLayout mainContent, @NonNull InsuranceCardElementBinding mainInsurance, @NonNull NestedScrollView nestedScrollView, @NonNull TextView noPromiseReadyDateTextView, @NonNull PendingTileBinding pendingTile, @NonNull ProfileSelectedItemsBinding profilesView, @NonNull AppCompatSpinner provinceSpinner, @NonNull TextView provinceSpinnerError, @NonNull TextView provincialTitle, @NonNull RamqTileBinding ramqTile, @NonNull InsuranceCardElementBinding secondaryInsurance, @NonNull Button submitButton, @NonNull TextView subtitleTextView) {
        this.rootLayout = rootLayout;
        this.addHealthCard = addHealthCard;
        this.addMainInsurance = addMainInsurance;
        this.addSecondaryInsurance = addSecondaryInsurance;
        this.addUpdateHealthCard = addUpdateHealthCard;
        this.containerOfflineBanner = containerOfflineBanner;
        this.content = content;
        this.coverageCostsMessage = coverageCostsMessage;
        this.editInsuranceRecyclerContainer = editInsuranceRecyclerContainer;
        this.editInsuranceRecyclerView = editInsuranceRecyclerView;
        this.errorAlertCardTextView = errorAlertCardTextView;
        this.errorAlertCardView = errorAlertCardView;
        this.exampleToolTip = exampleToolTip;
        this.existingHealthCardInfo = existingHealthCardInfo;
        this.healthCardDetails = healthCardDetails;
        this.healthCardInfoContainer = healthCardInfoContainer;
        this.healthCardNumberInput = healthCardNumberInput;
        this.healthCardNumberInputError = healthCardNumberInputError;
        this.healthInsuranceTitle = healthInsuranceTitle;
        this.insuranceDetails = insuranceDetails;
        this.insuranceDetailsText = insuranceDetailsText;
        this.loadingIndicatorView = loadingIndicatorView;
        this.mainContent = mainContent;
        this.mainInsurance = mainInsurance;
        this.nestedScrollView = nestedScrollView;
        this.noPromiseReadyDateTextView = noPromiseReadyDateTextView;
        this.pendingTile = pendingTile;
        this.profilesView = profilesView;
        this.provinceSpinner = provinceSpinner;
        this.provinceSpinnerError = provinceSpinnerError;
        this.provincialTitle = provincialTitle;
        this.ramqTile = ramqTile;
        this.secondaryInsurance = secondaryInsurance;
        this.submitButton = submitButton;
        this.subtitleTextView = subtitleTextView;
    }

    /**
     * Returns the same root view object passed to bind, so adding it to a hierarchy or setting it
     * as a screen's content uses the exact tree these fields point into.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Shortcut with no parent, so the root's layout parameters are not resolved against any
     * container and the result is left unattached; suited to callers that attach the root
     * themselves.
     */
    @NonNull
    public static UpdatePharmacyProfileInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, since it is dereferenced to add the
     * root; when false, a non-null parent is still used during inflation to resolve the root's
     * layout parameters.
     */
    @NonNull
    public static UpdatePharmacyProfileInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachment off so the returned view is the layout's own root, which
        // bind expects; inflating with attachment on would return the parent instead and the root
        // cast in bind would fail.
        View root = inflater.inflate(R.layout.fragment_update_pharmacy_profile_insurance, parent, false);
        // Attaching by hand after inflation gives the same end result as attaching during
        // inflation while keeping the root, not the parent, as the value passed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the whole subtree under rootView, not only direct children, and returns
     * null when no descendant has the id. The lookups run in a fixed order and stop at the first
     * miss, so if several ids are absent only the earliest one in this sequence is reported.
     */
    @NonNull
    public static UpdatePharmacyProfileInsuranceBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the last attempted id when control
        // jumps to the error path; each step overwrites it just before its lookup.
        int id;
        // A break from anywhere inside this labeled block skips the constructor call and lands on
        // the error code below, which avoids repeating the same throw at every lookup.
        missingId: {
            id = R.id.add_health_card;
            TextView addHealthCard = ViewBindings.findChildViewById(rootView, id);
            if (addHealthCard == null) {
                break missingId;
            }

            id = R.id.add_main_insurance;
            Button addMainInsurance = ViewBindings.findChildViewById(rootView, id);
            if (addMainInsurance == null) {
                break missingId;
            }

            id = R.id.add_secondary_insurance;
            Button addSecondaryInsurance = ViewBindings.findChildViewById(rootView, id);
            if (addSecondaryInsurance == null) {
                break missingId;
            }

            id = R.id.add_update_health_card;
            Button addUpdateHealthCard = ViewBindings.findChildViewById(rootView, id);
            if (addUpdateHealthCard == null) {
                break missingId;
            }

            // Included sub-layouts are found as plain views first, since only their root's id is
            // known here; the typed wrapping happens on the following line.
            id = R.id.container_offline_banner;
            View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
            if (containerOfflineBanner == null) {
                break missingId;
            }
            // Binding happens only after the null check, so the nested bind always receives a
            // found view; its own children are then resolved by that type's bind, not by this
            // method.
            ViewOfflineBannerBinding binding_containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

            id = io.noties.markwon.R.id.content;
            RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.coverage_costs_message;
            CardView coverageCostsMessage = ViewBindings.findChildViewById(rootView, id);
            if (coverageCostsMessage == null) {
                break missingId;
            }

            id = R.id.edit_insurance_recycler_container;
            LinearLayout editInsuranceRecyclerContainer = ViewBindings.findChildViewById(rootView, id);
            if (editInsuranceRecyclerContainer == null) {
                break missingId;
            }

            id = R.id.edit_insurance_recycler_view;
            RecyclerView editInsuranceRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (editInsuranceRecyclerView == null) {
                break missingId;
            }

            id = R.id.error_alert_card_text_view;
            TextView errorAlertCardTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorAlertCardTextView == null) {
                break missingId;
            }

            id = R.id.error_alert_card_view;
            CardView errorAlertCardView = ViewBindings.findChildViewById(rootView, id);
            if (errorAlertCardView == null) {
                break missingId;
            }

            id = R.id.example_tool_tip;
            Button exampleToolTip = ViewBindings.findChildViewById(rootView, id);
            if (exampleToolTip == null) {
                break missingId;
            }

            // Same pattern as the offline banner: find the include's root, reject a miss, then
            // wrap it in its dedicated binding type.
            id = R.id.existing_health_card_info;
            View existingHealthCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (existingHealthCardInfo == null) {
                break missingId;
            }
            InsuranceHealthCardInfoBinding binding_existingHealthCardInfo = InsuranceHealthCardInfoBinding.bind(existingHealthCardInfo);

            id = R.id.health_card_details;
            TextView healthCardDetails = ViewBindings.findChildViewById(rootView, id);
            if (healthCardDetails == null) {
                break missingId;
            }

            id = R.id.health_card_info_container;
            LinearLayout healthCardInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (healthCardInfoContainer == null) {
                break missingId;
            }

            id = R.id.health_card_number_input;
            TextInputEditText healthCardNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (healthCardNumberInput == null) {
                break missingId;
            }

            id = R.id.health_card_number_input_error;
            TextView healthCardNumberInputError = ViewBindings.findChildViewById(rootView, id);
            if (healthCardNumberInputError == null) {
                break missingId;
            }

            id = R.id.health_insurance_title;
            TextView healthInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
            if (healthInsuranceTitle == null) {
                break missingId;
            }

            id = R.id.insurance_details;
            TextView insuranceDetails = ViewBindings.findChildViewById(rootView, id);
            if (insuranceDetails == null) {
                break missingId;
            }

            id = R.id.insurance_details_text;
            TextView insuranceDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (insuranceDetailsText == null) {
                break missingId;
            }

            id = R.id.loading_indicator_view;
            AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicatorView == null) {
                break missingId;
            }

            id = R.id.main_content;
            LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            // First of the two insurance card includes; the secondary one is resolved further down
            // with the same binding type against its own id.
            id = R.id.main_insurance;
            View mainInsurance = ViewBindings.findChildViewById(rootView, id);
            if (mainInsurance == null) {
                break missingId;
            }
            InsuranceCardElementBinding binding_mainInsurance = InsuranceCardElementBinding.bind(mainInsurance);

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.no_promise_ready_date_textview;
            TextView noPromiseReadyDateTextview = ViewBindings.findChildViewById(rootView, id);
            if (noPromiseReadyDateTextview == null) {
                break missingId;
            }

            id = R.id.pending_tile;
            View pendingTile = ViewBindings.findChildViewById(rootView, id);
            if (pendingTile == null) {
                break missingId;
            }
            PendingTileBinding binding_pendingTile = PendingTileBinding.bind(pendingTile);

            // Another include wrapped in its own binding, so the profile selection views are
            // reached through profilesView's fields rather than directly on this class.
            id = R.id.profiles_view;
            View profilesView = ViewBindings.findChildViewById(rootView, id);
            if (profilesView == null) {
                break missingId;
            }
            ProfileSelectedItemsBinding binding_profilesView = ProfileSelectedItemsBinding.bind(profilesView);

            id = R.id.province_spinner;
            AppCompatSpinner provinceSpinner = ViewBindings.findChildViewById(rootView, id);
            if (provinceSpinner == null) {
                break missingId;
            }

            id = R.id.province_spinner_error;
            TextView provinceSpinnerError = ViewBindings.findChildViewById(rootView, id);
            if (provinceSpinnerError == null) {
                break missingId;
            }

            id = R.id.provincial_title;
            TextView provincialTitle = ViewBindings.findChildViewById(rootView, id);
            if (provincialTitle == null) {
                break missingId;
            }

            id = R.id.ramq_tile;
            View ramqTile = ViewBindings.findChildViewById(rootView, id);
            if (ramqTile == null) {
                break missingId;
            }
            RamqTileBinding binding_ramqTile = RamqTileBinding.bind(ramqTile);

            // The last include looked up; after this only the submit button and subtitle remain
            // before every reference is known to be non-null.
            id = R.id.secondary_insurance;
            View secondaryInsurance = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInsurance == null) {
                break missingId;
            }
            InsuranceCardElementBinding binding_secondaryInsurance = InsuranceCardElementBinding.bind(secondaryInsurance);

            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.subtitle_text_view;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            // Reached only when no lookup failed, so every argument is non-null. The cast assumes
            // the root passed in is a ConstraintLayout, as the inflate path supplies; a root of
            // any other type would fail here with a ClassCastException.
            return new UpdatePharmacyProfileInsuranceBinding((ConstraintLayout) rootView, addHealthCard, addMainInsurance, addSecondaryInsurance, addUpdateHealthCard, binding_containerOfflineBanner, content, coverageCostsMessage, editInsuranceRecyclerContainer, editInsuranceRecyclerView, errorAlertCardTextView, errorAlertCardView, exampleToolTip, binding_existingHealthCardInfo, healthCardDetails, healthCardInfoContainer, healthCardNumberInput, healthCardNumberInputError, healthInsuranceTitle, insuranceDetails, insuranceDetailsText, loadingIndicatorView, mainContent, binding_mainInsurance, nestedScrollView, noPromiseReadyDateTextview, binding_pendingTile, binding_profilesView, provinceSpinner, provinceSpinnerError, provincialTitle, binding_ramqTile, binding_secondaryInsurance, submitButton, subtitleTextView);
        }
        // Turns the numeric id of the failed lookup into its resource name, of the form
        // package:id/entry, so a missing submit button, for example, produces a message ending in
        // id/submit_button rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked exception, so callers of bind or inflate are
        // not forced to catch it, and an incomplete layout fails at bind time instead of producing
        // a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
