/*
 * Binds view_profile_selected_items: a LinearLayout root holding an avatar ImageView and a
 * LinearLayout found by selected_users_container. inflate produces the view tree, and bind
 * resolves both children, throwing if either is absent. Callers therefore get a holder whose
 * public fields are non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ProfileSelectedItemsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by profile_avatar_img, an id that differs from the field name.
     */
    @NonNull
    public final ImageView avatarImg;

    @NonNull
    public final LinearLayout selectedUsersContainer;

    private ProfileSelectedItemsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView avatarImg,
            @NonNull LinearLayout selectedUsersContainer) {
        this.rootView = rootView;
        this.avatarImg = avatarImg;
        this.selectedUsersContainer = selectedUsersContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileSelectedItemsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileSelectedItemsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the root gets layout params from it. When attachToParent is
        // true, parent must be non-null for addView to succeed.
        View root = inflater.inflate(R.layout.view_profile_selected_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileSelectedItemsBinding bind(
            @NonNull View rootView) {
                int id;
        // Checks the avatar first, then the container. For example, with the avatar present and
        // the container absent, id ends as selected_users_container and the NullPointerException
        // message names it.
        missingId: {
            id = R.id.profile_avatar_img;
            ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
            if (avatarImg == null) {
                break missingId;
            }

            id = R.id.selected_users_container;
            LinearLayout selectedUsersContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectedUsersContainer == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a LinearLayout.
            return new ProfileSelectedItemsBinding((LinearLayout) rootView, avatarImg,
                    selectedUsersContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
