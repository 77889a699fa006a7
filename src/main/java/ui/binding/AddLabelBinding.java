/*
 * Gives typed access to the views of the add-label screen layout: inflate creates the view tree
 * and hands it to bind, which finds six required children by id and passes them with the root to
 * the private constructor. bind checks the children in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names that id, so a binding either holds
 * every field or is never created.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * A view binding for R.layout.fragment_add_label
 */
public final class AddLabelBinding implements ViewBinding {

    /**
     * Root of the inflated tree; bind casts the given view to ConstraintLayout, so a layout with
     * another top element fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final LinearLayout editTextContainer;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextInputEditText userInput;

    /**
     * Private so that instances come only from bind, after each view has been checked to be
     * non-null.
     */
    private AddLabelBinding(@NonNull ConstraintLayout root, @NonNull Button saveButton,
                            @NonNull LinearLayout editTextContainer,
                            @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull TextView subtitle,
                            @NonNull TextView title, @NonNull TextInputEditText userInput) {
        this.root = root;
        this.saveButton = saveButton;
        this.editTextContainer = editTextContainer;
        this.loadingIndicator = loadingIndicator;
        this.subtitle = subtitle;
        this.title = title;
        this.userInput = userInput;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static AddLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent to build the
        // root's layout params, while attaching is left to the next step.
        View root = inflater.inflate(R.layout.fragment_add_label, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddLabelBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break from this block skips the constructor call and falls through to the error path,
        // with id still holding the id that failed. For example, if txt_subtitle is absent,
        // saveButton through loadingIndicator are found, id is set to R.id.txt_subtitle, and the
        // exception names it.
        missingId: {
            id = R.id.btn_save;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.container_edit_txt;
            LinearLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (editTextContainer == null) {
                break missingId;
            }

            id = R.id.loading_indicator_view;
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.txt_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txt_user_input;
            TextInputEditText userInput = ViewBindings.findChildViewById(rootView, id);
            if (userInput == null) {
                break missingId;
            }

            return new AddLabelBinding((ConstraintLayout) rootView, saveButton, editTextContainer,
                    loadingIndicator, subtitle, title, userInput);
        }
        // getResourceName turns the int id into its full resource name, so the message shows a
        // package-qualified name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
