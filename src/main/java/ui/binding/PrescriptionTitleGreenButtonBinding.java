/*
 * Binds a small LinearLayout-rooted view holding an add-to-cart button and a pharmacy info text.
 * bind requires both children, checks the button first, and reports the first missing one by
 * resource name; inflate always ends in bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * A view binding for R.layout.view_prescription_title_green_button
 */
public final class PrescriptionTitleGreenButtonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * Looked up by btn_add_to_cart; if both children are missing, the error names this id, because
     * it is checked first.
     */
    @NonNull
    public final Button btnAddToCart;

    @NonNull
    public final TextView pharmacyInfo;

    private PrescriptionTitleGreenButtonBinding(@NonNull LinearLayout root, @NonNull Button btnAddToCart,
                                                @NonNull TextView pharmacyInfo) {
        this.root = root;
        this.btnAddToCart = btnAddToCart;
        this.pharmacyInfo = pharmacyInfo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PrescriptionTitleGreenButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrescriptionTitleGreenButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent only for layout params; the flag decides attachment.
        View root = inflater.inflate(R.layout.view_prescription_title_green_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrescriptionTitleGreenButtonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_add_to_cart;
            Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (btnAddToCart == null) {
                break missingId;
            }

            id = R.id.pharmacy_info;
            TextView pharmacyInfo = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyInfo == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // fails here.
            return new PrescriptionTitleGreenButtonBinding((LinearLayout) rootView, btnAddToCart,
                    pharmacyInfo);
        }
        // If only pharmacy_info is absent, id is R.id.pharmacy_info at the break, and that name
        // appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
