/*
 * Wraps a card layout showing a statement entry with an icon, a title and a subtitle in a linear
 * container, an arrow and a dismiss button. The inflate overloads inflate the layout without
 * attaching, optionally add it to a parent, and then call bind. bind checks the child ids in a
 * fixed order and throws naming the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class HomeAccountStatementBinding implements ViewBinding {
    /**
     * Holds the same CardView object as statementCard, because bind passes that one cast root for
     * both constructor arguments.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout accountStatementContainer;

    @NonNull
    public final ImageView icArrow;

    @NonNull
    public final Button icDismissBtn;

    @NonNull
    public final ImageView icStatement;

    /**
     * Not found by id: it is the root view itself, cast in bind.
     */
    @NonNull
    public final CardView statementCard;

    @NonNull
    public final TextView statementSubtitle;

    @NonNull
    public final TextView statementTitle;

    @NonNull
    public final LinearLayout statementTitleContainer;

    private HomeAccountStatementBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout accountStatementContainer, @NonNull ImageView icArrow,
            @NonNull Button icDismissBtn, @NonNull ImageView icStatement,
            @NonNull CardView statementCard, @NonNull TextView statementSubtitle,
            @NonNull TextView statementTitle, @NonNull LinearLayout statementTitleContainer) {
        this.rootView = rootView;
        this.accountStatementContainer = accountStatementContainer;
        this.icArrow = icArrow;
        this.icDismissBtn = icDismissBtn;
        this.icStatement = icStatement;
        this.statementCard = statementCard;
        this.statementSubtitle = statementSubtitle;
        this.statementTitle = statementTitle;
        this.statementTitleContainer = statementTitleContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching, when asked, is done by
        // addView so that bind receives the card root.
        View root = inflater.inflate(R.layout.view_home_account_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAccountStatementBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it still holds the id whose lookup
        // failed.
        int id;
        // A break jumps past the constructor call to the throw below; only a full pass reaches the
        // return.
        missingId: {
            id = R.id.account_statement_container;
            ConstraintLayout accountStatementContainer = ViewBindings.findChildViewById(rootView, id);
            if (accountStatementContainer == null) {
                break missingId;
            }

            id = R.id.ic_arrow;
            ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
            if (icArrow == null) {
                break missingId;
            }

            id = R.id.ic_dismiss_btn;
            Button icDismissBtn = ViewBindings.findChildViewById(rootView, id);
            if (icDismissBtn == null) {
                break missingId;
            }

            id = R.id.ic_statement;
            ImageView icStatement = ViewBindings.findChildViewById(rootView, id);
            if (icStatement == null) {
                break missingId;
            }

            // The cast happens mid-sequence, so a non-CardView root throws ClassCastException only
            // after the first four child lookups succeed, and before any later missing id can be
            // reported.
            CardView statementCard = (CardView) rootView;

            id = R.id.statement_subtitle;
            TextView statementSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (statementSubtitle == null) {
                break missingId;
            }

            id = R.id.statement_title;
            TextView statementTitle = ViewBindings.findChildViewById(rootView, id);
            if (statementTitle == null) {
                break missingId;
            }

            id = R.id.statement_title_container;
            LinearLayout statementTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (statementTitleContainer == null) {
                break missingId;
            }

            // The cast root is passed twice, as rootView and as statementCard, so getRoot and
            // statementCard return the same object.
            return new HomeAccountStatementBinding(statementCard,
                    accountStatementContainer, icArrow, icDismissBtn, icStatement, statementCard,
                    statementSubtitle, statementTitle, statementTitleContainer);
        }
        // Reached only through a break; the resource name of the last id tried goes into the
        // message. For example, a missing statement_title reports that name even when later ids
        // are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
