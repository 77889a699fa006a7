/*
 * Binds the refill manual-entry layout, a FrameLayout holding buttons, text fields, a loading
 * indicator and two included sub-layouts. bind walks sixteen lookups in a fixed order. For each
 * include, it finds the container view and immediately builds a nested binding for it, so a
 * failure inside an included layout surfaces as that nested binding's exception before the outer
 * lookups finish. The constructor receives the nested bindings rather than the raw include views,
 * so callers reach included children through offlineBanner and pharmacyInfo.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * A view binding for R.layout.fragment_refill_manual_entry_current
 */
public final class RefillManualEntryCurrentBinding implements ViewBinding {

    /**
     * The FrameLayout top element of the layout; bind casts the given root view to it.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button changeButton;

    @NonNull
    public final Button continueButton;

    /**
     * A nested binding, not a view; it was built from the container found by
     * container_offline_banner.
     */
    @NonNull
    public final ViewOfflineBannerBinding offlineBanner;

    /**
     * Nested binding for the container_pharmacy_info include; its fields give access to that
     * include's children.
     */
    @NonNull
    public final ViewPharmacySelectedItemExpandedBinding pharmacyInfo;

    /**
     * Typed as plain View, so a view of any class carrying the divider id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView guestIcon;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final TextInputEditText rxNumberInput;

    @NonNull
    public final TextView rxNumberInputError;

    @NonNull
    public final TextView pharmacyInformationError;

    /**
     * Although its id is txt_prescription_manually_enter, the lookup assigns it to Button, so the
     * layout element must be a Button or a subclass.
     */
    @NonNull
    public final Button manuallyEnterButton;

    @NonNull
    public final TextView prescriptionOwner;

    @NonNull
    public final TextView refillingLabel;

    @NonNull
    public final TextView prescriptionTitle;

    @NonNull
    public final TextView rxNumber;

    /**
     * Seventeen arguments in the order bind collects them; two are nested bindings built inside
     * bind.
     */
    private RefillManualEntryCurrentBinding(@NonNull FrameLayout root, @NonNull Button cancelButton,
                                            @NonNull Button changeButton, @NonNull Button continueButton,
                                            @NonNull ViewOfflineBannerBinding offlineBanner,
                                            @NonNull ViewPharmacySelectedItemExpandedBinding pharmacyInfo,
                                            @NonNull View divider, @NonNull ImageView guestIcon,
                                            @NonNull AVLoadingIndicatorView loadingIndicator,
                                            @NonNull TextInputEditText rxNumberInput,
                                            @NonNull TextView rxNumberInputError,
                                            @NonNull TextView pharmacyInformationError,
                                            @NonNull Button manuallyEnterButton,
                                            @NonNull TextView prescriptionOwner,
                                            @NonNull TextView refillingLabel,
                                            @NonNull TextView prescriptionTitle,
                                            @NonNull TextView rxNumber) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.changeButton = changeButton;
        this.continueButton = continueButton;
        this.offlineBanner = offlineBanner;
        this.pharmacyInfo = pharmacyInfo;
        this.divider = divider;
        this.guestIcon = guestIcon;
        this.loadingIndicator = loadingIndicator;
        this.rxNumberInput = rxNumberInput;
        this.rxNumberInputError = rxNumberInputError;
        this.pharmacyInformationError = pharmacyInformationError;
        this.manuallyEnterButton = manuallyEnterButton;
        this.prescriptionOwner = prescriptionOwner;
        this.refillingLabel = refillingLabel;
        this.prescriptionTitle = prescriptionTitle;
        this.rxNumber = rxNumber;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static RefillManualEntryCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefillManualEntryCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides layout params during inflation.
        View root = inflater.inflate(R.layout.fragment_refill_manual_entry_current, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefillManualEntryCurrentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out leaves id at the failing lookup. For example, if img_guest_icon is absent,
        // the three buttons, both includes and the divider have already been found, id equals
        // R.id.img_guest_icon, and that name goes into the message.
        missingId: {
            id = R.id.btn_cancel;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_change;
            Button changeButton = ViewBindings.findChildViewById(rootView, id);
            if (changeButton == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.container_offline_banner;
            // The include is found as a plain View and then handed to
            // ViewOfflineBannerBinding.bind. The null check here covers only the container
            // id; views inside the included layout are left to that bind call.
            View offlineBanner = ViewBindings.findChildViewById(rootView, id);
            if (offlineBanner == null) {
                break missingId;
            }
            // Runs before the remaining outer lookups; if the included layout lacks one of its own
            // views, that bind throws its own exception naming the inner id, and this method's
            // error path is never reached.
            ViewOfflineBannerBinding binding_offlineBanner = ViewOfflineBannerBinding.bind(offlineBanner);

            id = R.id.container_pharmacy_info;
            View pharmacyInfo = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyInfo == null) {
                break missingId;
            }
            // Same pattern as the offline banner: the container is checked here, and the inner
            // views are checked by the nested bind.
            ViewPharmacySelectedItemExpandedBinding binding_pharmacyInfo = ViewPharmacySelectedItemExpandedBinding.bind(pharmacyInfo);

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.img_guest_icon;
            ImageView guestIcon = ViewBindings.findChildViewById(rootView, id);
            if (guestIcon == null) {
                break missingId;
            }

            id = R.id.loading_indicator_view;
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.rx_number_input;
            TextInputEditText rxNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (rxNumberInput == null) {
                break missingId;
            }

            id = R.id.rx_number_input_error;
            TextView rxNumberInputError = ViewBindings.findChildViewById(rootView, id);
            if (rxNumberInputError == null) {
                break missingId;
            }

            id = R.id.txt_pharmacy_information_error;
            TextView pharmacyInformationError = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyInformationError == null) {
                break missingId;
            }

            id = R.id.txt_prescription_manually_enter;
            Button manuallyEnterButton = ViewBindings.findChildViewById(rootView, id);
            if (manuallyEnterButton == null) {
                break missingId;
            }

            id = R.id.txt_prescription_owner;
            TextView prescriptionOwner = ViewBindings.findChildViewById(rootView, id);
            if (prescriptionOwner == null) {
                break missingId;
            }

            id = R.id.txt_prescription_refilling_label;
            TextView refillingLabel = ViewBindings.findChildViewById(rootView, id);
            if (refillingLabel == null) {
                break missingId;
            }

            id = R.id.txt_prescription_title;
            TextView prescriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (prescriptionTitle == null) {
                break missingId;
            }

            id = R.id.txt_rx_number;
            TextView rxNumber = ViewBindings.findChildViewById(rootView, id);
            if (rxNumber == null) {
                break missingId;
            }

            // Passes the nested bindings in place of the raw include views found above.
            return new RefillManualEntryCurrentBinding((FrameLayout) rootView, cancelButton, changeButton,
                    continueButton, binding_offlineBanner, binding_pharmacyInfo, divider, guestIcon,
                    loadingIndicator, rxNumberInput, rxNumberInputError, pharmacyInformationError,
                    manuallyEnterButton, prescriptionOwner, refillingLabel, prescriptionTitle, rxNumber);
        }
        // Reached only through a break, never after a nested bind throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
