/*
 * Binds a layout that has no required children: root and content both refer to the one
 * LinearLayout root, so bind performs no lookups and cannot fail on a missing view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.walmart.pharmacy.R;

/**
 * View binding for {@code R.layout.view_refill_history}.
 */
public final class RefillHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Same object as root, taken from the one cast of the root view.
     */
    @NonNull
    public final LinearLayout content;

    private RefillHistoryBinding(@NonNull LinearLayout root, @NonNull LinearLayout content) {
        this.root = root;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RefillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefillHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attaching happens below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_refill_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefillHistoryBinding bind(@NonNull View rootView) {
        // No child views are bound; the root itself is the content group.
        if (rootView == null) {
            // Without this check, a null root would pass the casts without error and yield a
            // binding whose fields are null.
            throw new NullPointerException("rootView");
        }
        // Both fields receive the same cast root; a root that is not a LinearLayout throws a
        // ClassCastException here.
        return new RefillHistoryBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }
}
