/*
 * Binds a layout with a button, an image, and an included titles view that is wrapped in
 * UnlinkedTitlesBinding, all under a ConstraintLayout root. The inflate overloads create the view
 * tree and hand it to bind. bind checks btn_link_your_account, then img_sunflower, then
 * unlinked_titles, and reports only the first one missing. The nested bind runs last, so its
 * failures appear only once the two direct children are confirmed.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * View binding for {@code R.layout.view_unlinked_patient}.
 */
public final class UnlinkedPatientBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button btnLinkYourAccount;

    @NonNull
    public final ImageView imgSunflower;

    /**
     * Child binding for the included titles view; it is built only after that view is found.
     */
    @NonNull
    public final UnlinkedTitlesBinding unlinkedTitles;

    private UnlinkedPatientBinding(@NonNull ConstraintLayout root,
            @NonNull Button btnLinkYourAccount, @NonNull ImageView imgSunflower,
            @NonNull UnlinkedTitlesBinding unlinkedTitles) {
        this.root = root;
        this.btnLinkYourAccount = btnLinkYourAccount;
        this.imgSunflower = imgSunflower;
        this.unlinkedTitles = unlinkedTitles;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UnlinkedPatientBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate; the root stays detached, with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnlinkedPatientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides layout params; the addView below attaches, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_unlinked_patient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnlinkedPatientBinding bind(@NonNull View rootView) {
        int id;
        // The order of the checks decides the report: with both the image and the titles view
        // missing, the message names img_sunflower.
        missingId: {
            Button btnLinkYourAccount = ViewBindings.findChildViewById(rootView, R.id.btn_link_your_account);
            if (btnLinkYourAccount != null) {
                ImageView imgSunflower = ViewBindings.findChildViewById(rootView, R.id.img_sunflower);
                if (imgSunflower != null) {
                    View unlinkedTitlesView = ViewBindings.findChildViewById(rootView, R.id.unlinked_titles);
                    if (unlinkedTitlesView != null) {
                        // Any failure inside the titles layout propagates from
                        // UnlinkedTitlesBinding.bind instead of going through the missing-ID path
                        // below.
                        UnlinkedTitlesBinding unlinkedTitles = UnlinkedTitlesBinding.bind(unlinkedTitlesView);
                        // The root is cast only once every child is found; a root of another type
                        // then throws a ClassCastException.
                        return new UnlinkedPatientBinding((ConstraintLayout) rootView, btnLinkYourAccount,
                                imgSunflower, unlinkedTitles);
                    }
                    id = R.id.unlinked_titles;
                    break missingId;
                }
                id = R.id.img_sunflower;
                break missingId;
            }
            id = R.id.btn_link_your_account;
        }
        // Converts the stored ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
