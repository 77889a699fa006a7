/*
 * Binds one row of view_notification_unsubscribe_item: a LinearLayout root holding a plain divider
 * View and an AppCompatRadioButton. The static methods build the row, and bind checks each
 * required child in turn. A holder exists only when both children were found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class NotificationUnsubscribeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatRadioButton radioBtn;

    private NotificationUnsubscribeItemBinding(@NonNull LinearLayout rootView,
            @NonNull View divider,
            @NonNull AppCompatRadioButton radioBtn) {
        this.rootView = rootView;
        this.divider = divider;
        this.radioBtn = radioBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationUnsubscribeItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationUnsubscribeItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, when given, only supplies layout params here. Attaching is done by addView,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_notification_unsubscribe_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationUnsubscribeItemBinding bind(
            @NonNull View rootView) {
                int id;
        // Lookups run divider first, then radio_btn. If both are missing, id still holds divider
        // when the first break fires, so the message names divider only.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.radio_btn;
            AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
            if (radioBtn == null) {
                break missingId;
            }

            return new NotificationUnsubscribeItemBinding((LinearLayout) rootView, divider,
                    radioBtn);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        // For example, a missing radio button reports the radio_btn entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
