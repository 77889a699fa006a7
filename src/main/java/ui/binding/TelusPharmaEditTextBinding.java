/*
 * Binds a layout that is merged into a caller-supplied parent, so the parent itself serves as the
 * root, and bind searches it for the edit text and error label. inflate attaches the layout's
 * children to the parent and then binds that parent; there is no detached inflate, because merged
 * content needs a container.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * A view binding for the pharma edit text layout, merged into its parent.
 */
public final class TelusPharmaEditTextBinding implements ViewBinding {

    /**
     * A plain View because the root is the parent given to bind, not an element of this layout.
     */
    @NonNull
    private final View root;

    @NonNull
    public final EditText txtEditText;

    @NonNull
    public final TextView errorText;

    private TelusPharmaEditTextBinding(@NonNull View root, @NonNull EditText txtEditText, @NonNull TextView errorText) {
        this.root = root;
        this.txtEditText = txtEditText;
        this.errorText = errorText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TelusPharmaEditTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is required because the merged content has no top element of its own to
        // attach to, and @NonNull alone does not stop a null at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches to parent because parent is non-null here, adding the
        // merged children directly to it.
        inflater.inflate(R.layout.view_telus_pharma_edit_text, parent);
        return bind(parent);
    }

    @NonNull
    public static TelusPharmaEditTextBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.txt_edit_text;
            EditText txtEditText = ViewBindings.findChildViewById(rootView, id);
            if (txtEditText == null) {
                break missingId;
            }

            id = R.id.txt_error;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // rootView is stored as given, with no cast, so any container holding these two ids
            // can act as the root.
            return new TelusPharmaEditTextBinding(rootView, txtEditText, errorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
