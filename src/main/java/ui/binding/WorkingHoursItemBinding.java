/*
 * Binds an item layout with a LinearLayout root holding an inner LinearLayout and two text views.
 * The inflate overloads create the tree and call bind. bind looks up the container, the
 * working-hours text and the day text in that order, and returns a binding only if all three are
 * found. Otherwise it throws a NullPointerException naming the first ID that was absent.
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
 * View binding for {@code R.layout.view_pharmacy_working_hours_item}.
 */
public final class WorkingHoursItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * A separate view from root: the lookup searches the root's descendants for the container ID,
     * so the root itself never matches.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView workingHours;

    @NonNull
    public final TextView workingHoursDay;

    private WorkingHoursItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
            @NonNull TextView workingHours, @NonNull TextView workingHoursDay) {
        this.root = root;
        this.container = container;
        this.workingHours = workingHours;
        this.workingHoursDay = workingHoursDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WorkingHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkingHoursItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the addView below attaches, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_pharmacy_working_hours_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkingHoursItemBinding bind(@NonNull View rootView) {
        int id;
        // Checks run container first, then working_hours, then working_hours_day; for example, if
        // the last two are missing, working_hours is reported.
        missingId: {
            LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
            if (container != null) {
                TextView workingHours = ViewBindings.findChildViewById(rootView, R.id.working_hours);
                if (workingHours != null) {
                    TextView workingHoursDay = ViewBindings.findChildViewById(rootView, R.id.working_hours_day);
                    if (workingHoursDay != null) {
                        // The root cast happens only after all three lookups succeed; a root that
                        // is not a LinearLayout then fails with a ClassCastException.
                        return new WorkingHoursItemBinding((LinearLayout) rootView, container,
                                workingHours, workingHoursDay);
                    }
                    id = R.id.working_hours_day;
                    break missingId;
                }
                id = R.id.working_hours;
                break missingId;
            }
            id = R.id.container;
        }
        // Shared failure path that resolves the first missing ID to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
