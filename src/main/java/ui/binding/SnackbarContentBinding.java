/*
 * Binds a snackbar content layout whose root is the Material SnackbarContentLayout, exposing its
 * action button and its text view. The inflate overloads build the tree and call bind. bind looks
 * up the action first and the text second, returning a binding only when both are found, and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * View binding for {@code R.layout.design_layout_snackbar_include}.
 */
public final class SnackbarContentBinding implements ViewBinding {
    /**
     * Typed as SnackbarContentLayout, so bind accepts only roots of that class.
     */
    @NonNull
    private final SnackbarContentLayout root;

    @NonNull
    public final Button snackbarAction;

    @NonNull
    public final TextView snackbarText;

    private SnackbarContentBinding(@NonNull SnackbarContentLayout root,
            @NonNull Button snackbarAction, @NonNull TextView snackbarText) {
        this.root = root;
        this.snackbarAction = snackbarAction;
        this.snackbarText = snackbarText;
    }

    @Override
    @NonNull
    public SnackbarContentLayout getRoot() {
        return root;
    }

    @NonNull
    public static SnackbarContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is detached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackbarContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attaching happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.design_layout_snackbar_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackbarContentBinding bind(@NonNull View rootView) {
        int id;
        // snackbar_action is looked up first, so it is the ID reported when both children are
        // missing.
        missingId: {
            Button snackbarAction = ViewBindings.findChildViewById(rootView, R.id.snackbar_action);
            if (snackbarAction != null) {
                TextView snackbarText = ViewBindings.findChildViewById(rootView, R.id.snackbar_text);
                if (snackbarText != null) {
                    // The cast of the root comes last; any other root type fails with a
                    // ClassCastException only after both children are found.
                    return new SnackbarContentBinding((SnackbarContentLayout) rootView, snackbarAction, snackbarText);
                }
                id = R.id.snackbar_text;
                break missingId;
            }
            id = R.id.snackbar_action;
        }
        // Shared failure path: id holds the first missing ID, turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
