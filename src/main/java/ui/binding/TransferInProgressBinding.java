/*
 * Binds view_transfer_in_progress_thvp, a CardView holding a transfer status icon, title, title
 * layout and body text. Callers get a holder from either inflate overload or from bind on an
 * existing view. bind checks four required children and throws a NullPointerException naming the
 * first missing one, so no holder is built with a null view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class TransferInProgressBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView transferStatusBody;

    @NonNull
    public final ImageView transferStatusIcon;

    @NonNull
    public final TextView transferStatusTitle;

    @NonNull
    public final LinearLayout transferStatusTitleLayout;

    private TransferInProgressBinding(@NonNull CardView rootView,
            @NonNull TextView transferStatusBody,
            @NonNull ImageView transferStatusIcon,
            @NonNull TextView transferStatusTitle,
            @NonNull LinearLayout transferStatusTitleLayout) {
        this.rootView = rootView;
        this.transferStatusBody = transferStatusBody;
        this.transferStatusIcon = transferStatusIcon;
        this.transferStatusTitle = transferStatusTitle;
        this.transferStatusTitleLayout = transferStatusTitleLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TransferInProgressBinding inflate(
            @NonNull LayoutInflater inflater) {
        // This overload inflates with no parent, so the root gets no container layout params and
        // is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransferInProgressBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only contributes layout params here. When attachToParent is true, addView needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_transfer_in_progress_thvp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransferInProgressBinding bind(
            @NonNull View rootView) {
                int id;
        // The four lookups run body, icon, title, then title layout. id is updated before each
        // one, so a break reports the lookup that failed.
        missingId: {
            id = R.id.transfer_status_body;
            TextView transferStatusBody = ViewBindings.findChildViewById(rootView, id);
            if (transferStatusBody == null) {
                break missingId;
            }

            id = R.id.transfer_status_icon;
            ImageView transferStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (transferStatusIcon == null) {
                break missingId;
            }

            id = R.id.transfer_status_title;
            TextView transferStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (transferStatusTitle == null) {
                break missingId;
            }

            id = R.id.transfer_status_title_layout;
            LinearLayout transferStatusTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (transferStatusTitleLayout == null) {
                break missingId;
            }

            // Arguments follow the private constructor's order: the cast root first, then body,
            // icon, title and title layout. A root of another type throws ClassCastException here.
            return new TransferInProgressBinding((CardView) rootView, transferStatusBody,
                    transferStatusIcon, transferStatusTitle, transferStatusTitleLayout);
        }
        // id here is always one of the four R.id constants assigned above, since every path to
        // this line passes through one of those assignments.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
