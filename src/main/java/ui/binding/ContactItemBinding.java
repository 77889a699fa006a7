/*
 * Wraps the contact item layout, whose root is a LinearLayout, and exposes ten named children,
 * including an ExpandableLayout from the common UI package. inflate builds the tree and always
 * routes it through bind, which looks up the children one by one and throws on the first missing
 * id. On success, the private constructor stores the views unchanged, and callers read them
 * through the public final fields.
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

import ca.lorleria.feature.common.ui.ExpandableLayout;
import ca.walmart.pharmacy.R;

/**
 * A view binding for R.layout.fragment_contact_item
 */
public final class ContactItemBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same object passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView address;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final Button email;

    /**
     * Typed as the project's ExpandableLayout, so the lookup's result is cast to that class and a
     * plain view with this id would fail with ClassCastException.
     */
    @NonNull
    public final ExpandableLayout expandableDetailsLayout;

    @NonNull
    public final TextView faxNumber;

    @NonNull
    public final TextView hours;

    @NonNull
    public final TextView license;

    @NonNull
    public final Button phoneNumber;

    @NonNull
    public final TextView serving;

    @NonNull
    public final Button title;

    /**
     * Takes the views in the same order bind finds them; it does no checks of its own and relies
     * on bind for non-null arguments.
     */
    private ContactItemBinding(@NonNull LinearLayout root, @NonNull TextView address,
                               @NonNull LinearLayout detailsLayout, @NonNull Button email,
                               @NonNull ExpandableLayout expandableDetailsLayout, @NonNull TextView faxNumber,
                               @NonNull TextView hours, @NonNull TextView license,
                               @NonNull Button phoneNumber, @NonNull TextView serving,
                               @NonNull Button title) {
        this.root = root;
        this.address = address;
        this.detailsLayout = detailsLayout;
        this.email = email;
        this.expandableDetailsLayout = expandableDetailsLayout;
        this.faxNumber = faxNumber;
        this.hours = hours;
        this.license = license;
        this.phoneNumber = phoneNumber;
        this.serving = serving;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Overload with no parent and no attachment; the caller must add the returned root to a
     * container for it to be shown.
     */
    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; whether the root is attached
        // is decided by the flag below.
        View root = inflater.inflate(R.layout.fragment_contact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in the order address, details layout, email, expandable layout, fax, hours,
        // license, phone, serving, title. The first null stops the walk, so only the earliest
        // missing view is reported even if several are absent.
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.details_layout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.email;
            Button email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.expandable_details_layout;
            ExpandableLayout expandableDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandableDetailsLayout == null) {
                break missingId;
            }

            id = R.id.fax_number;
            TextView faxNumber = ViewBindings.findChildViewById(rootView, id);
            if (faxNumber == null) {
                break missingId;
            }

            id = R.id.hours;
            TextView hours = ViewBindings.findChildViewById(rootView, id);
            if (hours == null) {
                break missingId;
            }

            id = R.id.license;
            TextView license = ViewBindings.findChildViewById(rootView, id);
            if (license == null) {
                break missingId;
            }

            id = R.id.phone_number;
            Button phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.serving;
            TextView serving = ViewBindings.findChildViewById(rootView, id);
            if (serving == null) {
                break missingId;
            }

            // The title id is read from androidx.media.R rather than the app's R class, so the
            // view is found only if its id in this layout has that constant's value.
            id = androidx.media.R.id.title;
            Button title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ContactItemBinding((LinearLayout) rootView, address, detailsLayout, email,
                    expandableDetailsLayout, faxNumber, hours, license, phoneNumber, serving, title);
        }
        // Only reached by a break, so id here is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
