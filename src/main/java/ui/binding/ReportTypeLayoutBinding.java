/*
 * Wraps a layout that exposes no child views, so bind only checks for null and casts the root to
 * LinearLayout.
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
 * A view binding for R.layout.view_report_type_layout
 */
public final class ReportTypeLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * Holds only the root; no child views are looked up for this layout.
     */
    private ReportTypeLayoutBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReportTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_report_type_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportTypeLayoutBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null from a caller is rejected
        // here, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A layout whose top element is not a LinearLayout fails here with ClassCastException.
        return new ReportTypeLayoutBinding((LinearLayout) rootView);
    }
}
