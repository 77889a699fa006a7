/*
 * Binds a ConstraintLayout-rooted layout with a continue button, two radio buttons and a loading
 * indicator. inflate builds the tree and bind collects the four children in order, throwing with
 * the first missing id by name; only a full set reaches the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * A view binding for R.layout.fragment_link_or_npr
 */
public final class LinkOrNprBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button continueButton;

    /**
     * Exposed as a separate RadioButton; nothing in this binding ties it to newPatientRadio, so
     * any mutual exclusion comes from the layout or the caller.
     */
    @NonNull
    public final RadioButton existingPatientRadio;

    /**
     * Uses the id loading_indicator_view, which other bindings in this package also use; each
     * binding looks it up only under its own root.
     */
    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final RadioButton newPatientRadio;

    private LinkOrNprBinding(@NonNull ConstraintLayout root, @NonNull Button continueButton,
                             @NonNull RadioButton existingPatientRadio,
                             @NonNull AVLoadingIndicatorView loadingIndicator,
                             @NonNull RadioButton newPatientRadio) {
        this.root = root;
        this.continueButton = continueButton;
        this.existingPatientRadio = existingPatientRadio;
        this.loadingIndicator = loadingIndicator;
        this.newPatientRadio = newPatientRadio;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false).
     */
    @NonNull
    public static LinkOrNprBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkOrNprBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attachToParent is true, so the root is added exactly once,
        // by the addView below.
        View root = inflater.inflate(R.layout.fragment_link_or_npr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkOrNprBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block; the block never completes normally, because it
        // ends in a return.
        missingId: {
            id = R.id.continue_button;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.existing_patient_radio;
            RadioButton existingPatientRadio = ViewBindings.findChildViewById(rootView, id);
            if (existingPatientRadio == null) {
                break missingId;
            }

            id = R.id.loading_indicator_view;
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.new_patient_radio;
            RadioButton newPatientRadio = ViewBindings.findChildViewById(rootView, id);
            if (newPatientRadio == null) {
                break missingId;
            }

            return new LinkOrNprBinding((ConstraintLayout) rootView, continueButton, existingPatientRadio,
                    loadingIndicator, newPatientRadio);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
