/*
 * Binds a small layout with a dismiss text and a message text under a LinearLayout root. bind
 * checks the dismiss view first and the message second, returning the binding only when both
 * exist, and otherwise throws naming the first one missing. PaymentListBinding calls this bind on
 * an included view, so failures here can surface while that screen is being bound.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * View binding for {@code R.layout.view_offline_store}.
 */
public final class OfflineStoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView txtDismiss;

    @NonNull
    public final TextView txtOfflineMessage;

    private OfflineStoreBinding(@NonNull LinearLayout root, @NonNull TextView txtDismiss,
            @NonNull TextView txtOfflineMessage) {
        this.root = root;
        this.txtDismiss = txtDismiss;
        this.txtOfflineMessage = txtOfflineMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static OfflineStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attaching is done below when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_offline_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfflineStoreBinding bind(@NonNull View rootView) {
        int id;
        // If both children are absent, txt_dismiss is the one reported, since it is checked first.
        missingId: {
            TextView txtDismiss = ViewBindings.findChildViewById(rootView, R.id.txt_dismiss);
            if (txtDismiss != null) {
                TextView txtOfflineMessage = ViewBindings.findChildViewById(rootView, R.id.txt_offline_message);
                if (txtOfflineMessage != null) {
                    // The LinearLayout cast comes after both lookups succeed, so a root of the
                    // wrong type throws a ClassCastException only when both children exist.
                    return new OfflineStoreBinding((LinearLayout) rootView, txtDismiss, txtOfflineMessage);
                }
                id = R.id.txt_offline_message;
                break missingId;
            }
            id = R.id.txt_dismiss;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
