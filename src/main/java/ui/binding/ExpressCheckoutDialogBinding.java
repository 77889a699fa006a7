/*
 * Gives typed access to a dialog layout with a title, body text, a close button, positive and
 * negative buttons, and an embedded card view bound through its own binding. The inflate overloads
 * create the view tree and defer to bind. bind looks up six children in a fixed order and builds
 * the binding only when all of them are present. On the first absent child, control leaves the
 * labeled block with that ID and a NullPointerException naming it is thrown. Callers therefore get
 * either a fully populated binding or none.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * View binding for {@code R.layout.fragment_express_checkout_dialog}.
 */
public final class ExpressCheckoutDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Child binding of the included card view; its own fields are resolved when this binding is
     * created.
     */
    @NonNull
    public final ExpressCheckoutCardBinding expressCardContainer;

    @NonNull
    public final TextView expressDialogBodyText;

    /**
     * Typed as ImageButton, unlike the two action buttons, which are plain Buttons; each lookup is
     * assigned to its declared type, so the layout must use matching widgets or a
     * ClassCastException follows.
     */
    @NonNull
    public final ImageButton expressDialogCloseButton;

    @NonNull
    public final Button expressDialogNegativeButton;

    @NonNull
    public final Button expressDialogPositiveButton;

    @NonNull
    public final TextView expressDialogTitle;

    private ExpressCheckoutDialogBinding(@NonNull ConstraintLayout root,
            @NonNull ExpressCheckoutCardBinding expressCardContainer,
            @NonNull TextView expressDialogBodyText,
            @NonNull ImageButton expressDialogCloseButton,
            @NonNull Button expressDialogNegativeButton,
            @NonNull Button expressDialogPositiveButton,
            @NonNull TextView expressDialogTitle) {
        this.root = root;
        this.expressCardContainer = expressCardContainer;
        this.expressDialogBodyText = expressDialogBodyText;
        this.expressDialogCloseButton = expressDialogCloseButton;
        this.expressDialogNegativeButton = expressDialogNegativeButton;
        this.expressDialogPositiveButton = expressDialogPositiveButton;
        this.expressDialogTitle = expressDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExpressCheckoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressCheckoutDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params that fit the
        // parent; the explicit addView below does the attaching, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_express_checkout_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressCheckoutDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each nested check either moves on to the next lookup or stores the missing ID and breaks
        // out; the order (card container, body text, close, negative, positive, title) decides
        // which ID is reported when several are missing.
        missingId: {
            View expressCardContainer = ViewBindings.findChildViewById(rootView, R.id.express_card_container);
            if (expressCardContainer != null) {
                // The card binding is built before the remaining lookups, so a missing view inside
                // the card layout throws from its own bind first.
                ExpressCheckoutCardBinding expressCardContainerBinding = ExpressCheckoutCardBinding.bind(expressCardContainer);
                TextView expressDialogBodyText = ViewBindings.findChildViewById(rootView, R.id.expressDialogBodyText);
                if (expressDialogBodyText != null) {
                    ImageButton expressDialogCloseButton = ViewBindings.findChildViewById(rootView, R.id.expressDialogCloseButton);
                    if (expressDialogCloseButton != null) {
                        Button expressDialogNegativeButton = ViewBindings.findChildViewById(rootView, R.id.expressDialogNegativeButton);
                        if (expressDialogNegativeButton != null) {
                            Button expressDialogPositiveButton = ViewBindings.findChildViewById(rootView, R.id.expressDialogPositiveButton);
                            if (expressDialogPositiveButton != null) {
                                TextView expressDialogTitle = ViewBindings.findChildViewById(rootView, R.id.expressDialogTitle);
                                if (expressDialogTitle != null) {
                                    // The root cast happens last, only after every child is found;
                                    // a root of another type then fails with a ClassCastException.
                                    return new ExpressCheckoutDialogBinding((ConstraintLayout) rootView,
                                            expressCardContainerBinding, expressDialogBodyText,
                                            expressDialogCloseButton, expressDialogNegativeButton,
                                            expressDialogPositiveButton, expressDialogTitle);
                                }
                                id = R.id.expressDialogTitle;
                                break missingId;
                            }
                            id = R.id.expressDialogPositiveButton;
                            break missingId;
                        }
                        id = R.id.expressDialogNegativeButton;
                        break missingId;
                    }
                    id = R.id.expressDialogCloseButton;
                    break missingId;
                }
                id = R.id.expressDialogBodyText;
                break missingId;
            }
            id = R.id.express_card_container;
        }
        // Turns the stored ID into its resource name, so the exception text identifies the view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
