/*
 * Binds a layout with two ImageView children under a ConstraintLayout root. The inflate overloads
 * create the view tree and call bind. bind finds image_button_active and then
 * image_button_inactive, building the binding only if both exist, and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * View binding for {@code R.layout.view_slip_pager}.
 */
public final class SlipPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView imageButtonActive;

    @NonNull
    public final ImageView imageButtonInactive;

    private SlipPagerBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageButtonActive,
            @NonNull ImageView imageButtonInactive) {
        this.root = root;
        this.imageButtonActive = imageButtonActive;
        this.imageButtonInactive = imageButtonInactive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SlipPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlipPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; the addView below attaches, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_slip_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlipPagerBinding bind(@NonNull View rootView) {
        int id;
        // image_button_active is checked first, so it is the ID reported when both views are
        // missing.
        missingId: {
            ImageView imageButtonActive = ViewBindings.findChildViewById(rootView, R.id.image_button_active);
            if (imageButtonActive != null) {
                ImageView imageButtonInactive = ViewBindings.findChildViewById(rootView, R.id.image_button_inactive);
                if (imageButtonInactive != null) {
                    // The root is cast only after both lookups succeed; a root that is not a
                    // ConstraintLayout then throws a ClassCastException.
                    return new SlipPagerBinding((ConstraintLayout) rootView, imageButtonActive, imageButtonInactive);
                }
                id = R.id.image_button_inactive;
                break missingId;
            }
            id = R.id.image_button_active;
        }
        // Resolves the stored ID to its resource name, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
