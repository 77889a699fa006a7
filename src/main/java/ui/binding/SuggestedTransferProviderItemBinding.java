/*
 * Binds the six child views of one suggested transfer provider item, whose layout root is a
 * CardView. The inflate overloads build the layout and call bind, which resolves each view by id
 * and stops at the first missing one with a NullPointerException carrying its resource name. The
 * fields use shorter names than their ids, which all share the rx_suggested_transfer_provider
 * prefix.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class SuggestedTransferProviderItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView providerBody;

    @NonNull
    public final ImageView providerInfo;

    @NonNull
    public final RelativeLayout providerLayout;

    @NonNull
    public final Button searchButton;

    @NonNull
    public final TextView providerTitle;

    @NonNull
    public final ImageView providerTitleImage;

    /**
     * Only bind calls this, so every field is non-null. The two TextView and two ImageView
     * parameters could be swapped without a compile error, so the order must match bind's call.
     */
    private SuggestedTransferProviderItemBinding(@NonNull CardView rootView,
            @NonNull TextView providerBody, @NonNull ImageView providerInfo,
            @NonNull RelativeLayout providerLayout, @NonNull Button searchButton,
            @NonNull TextView providerTitle, @NonNull ImageView providerTitleImage) {
        this.rootView = rootView;
        this.providerBody = providerBody;
        this.providerInfo = providerInfo;
        this.providerLayout = providerLayout;
        this.searchButton = searchButton;
        this.providerTitle = providerTitle;
        this.providerTitleImage = providerTitleImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SuggestedTransferProviderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false lets the XML layout_ attributes become
     * LayoutParams without adding the view. Passing true with a null parent fails in addView.
     */
    @NonNull
    public static SuggestedTransferProviderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_suggested_rx_transfer_provider_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuggestedTransferProviderItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Each lookup searches only beneath the card, so the card itself can never match one
            // of these ids.
            id = R.id.rx_suggested_transfer_provider_body;
            TextView providerBody = ViewBindings.findChildViewById(rootView, id);
            if (providerBody == null) {
                break missingId;
            }

            id = R.id.rx_suggested_transfer_provider_info;
            ImageView providerInfo = ViewBindings.findChildViewById(rootView, id);
            if (providerInfo == null) {
                break missingId;
            }

            id = R.id.rx_suggested_transfer_provider_layout;
            RelativeLayout providerLayout = ViewBindings.findChildViewById(rootView, id);
            if (providerLayout == null) {
                break missingId;
            }

            // This is the fourth lookup. If its id is missing, binding stops here after three
            // successful lookups, and the message names the search button id.
            id = R.id.rx_suggested_transfer_provider_search_button;
            Button searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.rx_suggested_transfer_provider_title;
            TextView providerTitle = ViewBindings.findChildViewById(rootView, id);
            if (providerTitle == null) {
                break missingId;
            }

            id = R.id.rx_suggested_transfer_provider_title_image;
            ImageView providerTitleImage = ViewBindings.findChildViewById(rootView, id);
            if (providerTitleImage == null) {
                break missingId;
            }

            // The CardView cast throws ClassCastException if bind receives a tree whose root is
            // another type.
            return new SuggestedTransferProviderItemBinding((CardView) rootView, providerBody,
                    providerInfo, providerLayout, searchButton, providerTitle, providerTitleImage);
        }
        // id still holds the value assigned just before the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
