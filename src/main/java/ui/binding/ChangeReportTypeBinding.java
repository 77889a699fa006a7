/*
 * Wraps a single-choice row layout made of a radio button and a text label under a
 * ConstraintLayout root. The inflate overloads end in bind, which checks the two child ids in
 * order and throws with the first missing id's resource name if one is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * Both container and rootView refer to the same root object, so either reference reaches the whole
 * row.
 */
public final class ChangeReportTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatRadioButton radioBtn;

    @NonNull
    public final TextView txtNickname;

    private ChangeReportTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull AppCompatRadioButton radioBtn,
            @NonNull TextView txtNickname) {
        this.rootView = rootView;
        this.container = container;
        this.radioBtn = radioBtn;
        this.txtNickname = txtNickname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangeReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeReportTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the row root; attachToParent then adds
        // it to parent by hand.
        View root = inflater.inflate(R.layout.view_change_report_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeReportTypeBinding bind(@NonNull View rootView) {
        // The root itself serves as the container, so it is not looked up by id; a root that is
        // not a ConstraintLayout throws ClassCastException here, before any child check.
        ConstraintLayout container = (ConstraintLayout) rootView;

        // Each missing view throws at once with its own message, so only the first absent id,
        // checked in this order, is reported.
        int id = R.id.radio_btn;
        AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
        if (radioBtn == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.txt_nickname;
        TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
        if (txtNickname == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ChangeReportTypeBinding((ConstraintLayout) rootView, container, radioBtn,
                txtNickname);
    }
}
