/*
 * Binds view_pharmacy_selected_item, a ConstraintLayout whose child pharmacy_list_item is itself
 * wrapped in a PharmacyListItemBinding. bind finds that child and passes it to
 * PharmacyListItemBinding.bind for its own views. The holder it returns uses the same
 * ConstraintLayout object for both container and the private root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PharmacySelectedItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PharmacyListItemBinding pharmacyListItem;

    @NonNull
    public final ConstraintLayout container;

    private PharmacySelectedItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull PharmacyListItemBinding pharmacyListItem,
            @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.pharmacyListItem = pharmacyListItem;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PharmacySelectedItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PharmacySelectedItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used here only for layout params. Attaching is done by addView, which requires
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_pharmacy_selected_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PharmacySelectedItemBinding bind(
            @NonNull View rootView) {
                int id;
        missingId: {
            id = R.id.pharmacy_list_item;
            // Only the nested item's root is looked up here. Its own child views are resolved by
            // PharmacyListItemBinding.bind, and any exception from that call propagates unchanged
            // instead of reaching the throw below.
            View pharmacyListItem = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyListItem == null) {
                break missingId;
            }

            PharmacyListItemBinding binding_pharmacyListItem = PharmacyListItemBinding.bind(
                    pharmacyListItem);

            // container is the root view itself rather than a child lookup, so it can never be
            // missing and needs no null check.
            ConstraintLayout container = (ConstraintLayout) rootView;
            return new PharmacySelectedItemBinding((ConstraintLayout) rootView,
                    binding_pharmacyListItem, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
